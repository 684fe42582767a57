/*
 * Explain-reason callback run inside TransparentActivity. It splits the denied permissions with
 * PermissionUtils.checkToAsk. An empty result either shows a settings dialog or ends the flow. A
 * non-empty result either asks the scope to show a reason dialog, when the flag is true, or
 * records the denial and ends. Each path that ends clears PermissionConfig.isRequestingPermission
 * before finishing the activity.
 */
package app.permission;

import com.eldero.android.complat.StringUtils;
import com.eldero.android.product.permissionx.MyPermissionXDialog;
import com.eldero.android.product.permissionx.PermissionConfig;
import com.eldero.android.product.permissionx.PermissionUtils;
import com.eldero.android.product.permissionx.TransparentActivity;

import java.util.List;

public final class TransparentPermissionRationale implements com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam {
    /**
     * Also supplies the settings-button handling through onSettingsButtonClick.
     */
    public final TransparentActivity activity;
    /**
     * Only used when checkToAsk returns nothing, choosing the settings dialog over finishing.
     */
    public final boolean showSettings;
    /**
     * May be empty; the title then falls back to generic wording.
     */
    public final String reason;

    public TransparentPermissionRationale(TransparentActivity activity, boolean showSettings, String reason) {
        this.activity = activity;
        this.showSettings = showSettings;
        this.reason = reason;
    }

    @Override
    public final void onExplainReason(com.permissionx.guolindev.request.ExplainScope scope, List deniedList, boolean beforeRequest) {
        TransparentActivity activity = this.activity;
        boolean showSettings = this.showSettings;
        String reason = this.reason;

        // The split decides every branch below; deniedList itself is what each dialog lists.
        List tempList = PermissionUtils.checkToAsk(deniedList);
        if (tempList.isEmpty()) {
            // 仅限不再提醒处理
            if (showSettings) {
                MyPermissionXDialog dialog = new MyPermissionXDialog(activity, deniedList,
                        "请在手机系统“设置”中允许甘快办APP获取您的以下权限。", "去设置", "取消", -1, -1);
                // Outside touches cannot close it, so the flow ends only through one of the two
                // buttons.
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                dialog.getPositiveButton().setClickable(true);
                dialog.getNegativeButton().setClickable(true);
                dialog.getPositiveButton().setOnClickListener(v -> activity.onSettingsButtonClick(dialog, v));
                dialog.getNegativeButton().setOnClickListener(new PermissionDialogDismissListener(activity, dialog));
            } else {
                // The shared flag is cleared before finish, so the next request is not seen as
                // still running.
                PermissionConfig.isRequestingPermission = false;
                activity.finish();
            }
        } else {
            // 非不再提醒处理
            if (beforeRequest) {
                String reasonStr;
                // Example: a null or empty reason uses the fixed generic title, while a non-empty
                // reason is appended to the fixed prefix with no separator.
                if (StringUtils.isEmpty(reason)) {
                    reasonStr = "甘快办APP需要您开启以下权限才能正常使用。";
                } else {
                    reasonStr = "甘快办APP需要您开启以下权限才能开启" + reason;
                }
                MyPermissionXDialog dialog = new MyPermissionXDialog(activity, deniedList, reasonStr, "去开启", "暂不开启", -1, -1);
                // Handed to scope.showRequestReasonDialog, not shown directly, unlike the settings dialog above.
                scope.showRequestReasonDialog(dialog);
            } else {
                // Recording comes before the flag is cleared and the activity finishes.
                PermissionUtils.recordDeniedOnce(deniedList);
                PermissionConfig.isRequestingPermission = false;
                activity.finish();
            }
        }
    }
}
