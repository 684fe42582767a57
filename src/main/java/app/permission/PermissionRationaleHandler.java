/*
 * Explain-reason callback for a permission request started from a Fragment or an activity. When
 * the flag is false it only records the denied list. When the flag is true it calls
 * PermissionUtils.checkToAsk. Depending on that result it re-requests a narrower list, asks the
 * scope to show a reason dialog, opens its own settings dialog, or reports CODE_ALL_DENY. The
 * settings dialog's two buttons use PermissionSettingsActivityListener and
 * PermissionCancelListener.
 */
package app.permission;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.eldero.android.product.permissionx.MyPermissionXDialog;
import com.eldero.android.product.permissionx.PermissionUtils;

import java.util.Iterator;
import java.util.List;

public final class PermissionRationaleHandler implements com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam {
    /**
     * Fragment or FragmentActivity that started the request, used to find the host activity and
     * passed on unchanged if the request is repeated.
     */
    public final Object target;
    /**
     * When checkToAsk returns nothing, this decides between showing the settings dialog and
     * reporting denial.
     */
    public final boolean showSettings;
    /**
     * May be null; every report below is guarded, so a null callback means no code is sent.
     */
    public final PermissionUtils.CallBack callback;
    /**
     * Appended to the reason dialog title and forwarded on re-request.
     */
    public final String reason;

    public PermissionRationaleHandler(Object target, boolean showSettings, PermissionUtils.CallBack callback, String reason) {
        this.target = target;
        this.showSettings = showSettings;
        this.callback = callback;
        this.reason = reason;
    }

    @Override
    public final void onExplainReason(com.permissionx.guolindev.request.ExplainScope scope, List deniedList, boolean showRationale) {
        FragmentActivity activity;
        Object target = this.target;
        boolean showSettings = this.showSettings;
        PermissionUtils.CallBack callback = this.callback;
        String reason = this.reason;
        // A Fragment target resolves to its host activity; any other target must already be a
        // FragmentActivity.
        if (target instanceof Fragment) {
            activity = ((Fragment) target).getActivity();
        } else {
            activity = (FragmentActivity) target;
        }

        if (showRationale) {
            List deniedPermissions = PermissionUtils.checkToAsk(deniedList);
            // An empty checkToAsk result skips the explanation: settings dialog if showSettings,
            // else CODE_ALL_DENY.
            if (!deniedPermissions.isEmpty()) {
                // 有权限不在 checkToAsk 结果中时，只重新申请结果中的权限；否则弹出说明对话框
                Iterator iterator = deniedList.iterator();
                // Scans deniedList until it finds one missing from checkToAsk's result. For
                // example, denied [CAMERA, STORAGE] with checkToAsk [CAMERA] finds STORAGE and
                // re-requests only [CAMERA]. If checkToAsk returns both, the scan runs out and the
                // reason dialog is shown.
                while (true) {
                    if (iterator.hasNext()) {
                        String permission = (String) iterator.next();
                        if (!deniedPermissions.contains(permission)) {
                            // A new request is started with the same reason, flag and callback,
                            // and the current scope is left without a dialog.
                            PermissionUtils.requestPermissionByFragmentActivityOrFragment(target, deniedPermissions, reason, showSettings, callback);
                            break;
                        }
                    } else {
                        // The title is fixed text followed directly by reason, with no separator.
                        String title = "甘快办APP需要您开启以下权限才能开启" + reason;
                        MyPermissionXDialog dialog = new MyPermissionXDialog(activity, deniedList, title,
                                "去开启", "暂不开启", -1, -1);
                        // The dialog lists the full deniedList, not the narrowed list.
                        scope.showRequestReasonDialog(dialog);
                        break;
                    }
                }
            } else if (showSettings) {
                MyPermissionXDialog dialog = new MyPermissionXDialog(activity, deniedList,
                        "请在手机系统“设置”中允许甘快办APP获取您的以下权限。", "去设置", "取消", -1, -1);
                // Shown directly rather than via scope.showRequestReasonDialog, so its own buttons decide the outcome;
                // outside touches don't dismiss it.
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                dialog.getPositiveButton().setClickable(true);
                dialog.getNegativeButton().setClickable(true);
                // Both buttons dismiss first; settings then reports CODE_INTENT_SETTING, cancel
                // reports CODE_ALL_DENY, to a non-null callback.
                dialog.getPositiveButton().setOnClickListener(new PermissionSettingsActivityListener(dialog, activity, callback));
                dialog.getNegativeButton().setOnClickListener(new PermissionCancelListener(dialog, callback));
            } else if (callback != null) {
                callback.onRepCode(PermissionUtils.CODE_ALL_DENY);
            }
        } else {
            // With the flag false, no dialog is shown and the callback gets no code here; the
            // denied permissions are only recorded.
            PermissionUtils.recordDeniedOnce(deniedList);
        }
    }
}
