/*
 * Runs one permission-request step. request() checks each permission in builder.normalPermissions,
 * moves granted ones into builder.grantedPermissions and finishes at once if none are denied.
 * Otherwise, when a rationale is needed and a callback exists, it records the denied permissions
 * and hands them to the callback with explainScope. In any other case it asks the builder for the
 * whole normal set, with this object receiving the result. requestPending() re-requests a given
 * list together with the already granted permissions.
 */
package permission.request

import common.util.ArrayUtils
import permission.library.core.callback.ReasonCallback

/**
 * @desc : 默认权限请求：过滤已授予的权限，必要时先解释申请原因，再申请运行时权限
 */
class RuntimePermissionRequest(permissionBuilder: PermissionBuilder) :
    BasePermissionRequest(permissionBuilder) {

    override fun requestPending(permissions: List<String>) {
        // 重新请求指定的权限
        val pendingPermissions = HashSet<String>(builder.grantedPermissions)
        // The HashSet drops duplicates between granted and given permissions.
        pendingPermissions.addAll(permissions)

        // 对 pendingPermissions 进行空判断，如果 pendingPermissions 为空则调用 finish() 方法结束请求，
        // 否则调用 Builder 对象的 requestPermissions() 方法发起权限请求
        if (!pendingPermissions.isEmpty()) {
            builder.requestPermissions(pendingPermissions, this)
        } else {
            finish()
        }
    }

    override fun request() {
        // 待请求的危险权限集合
        val deniedPermissions = ArrayList<String>()
        for (permission in builder.normalPermissions) {
            // 如果这个危险权限真的没有被授予，就加入到待申请的集合中
            if (ArrayUtils.isGranted(builder.activity, permission)) {
                builder.grantedPermissions.add(permission)
            } else {
                deniedPermissions.add(permission)
            }
        }

        // 所有权限都已授予，直接结束请求
        if (deniedPermissions.isEmpty()) {
            finish()
            return
        }

        // 需要先解释申请原因时回调解释，否则直接申请权限
        if (builder.needsRationale && builder.explainReasonCallback != null) {
            // Cleared first so the explanation is offered once; a later call to request() goes
            // straight to requestPermissions.
            builder.needsRationale = false
            builder.deniedPermissions.addAll(deniedPermissions)
            if (builder.explainReasonCallback != null) {
                builder.explainReasonCallback!!.onExplainReason(
                    explainScope,
                    deniedPermissions,
                    true
                )
            } else {
                val reasonCallback: ReasonCallback? = null
                reasonCallback!!.explainReason(explainScope, deniedPermissions)
            }
        } else {
            builder.requestPermissions(builder.normalPermissions, this)
        }
    }
}
