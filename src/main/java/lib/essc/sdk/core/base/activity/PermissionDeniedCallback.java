package lib.essc.sdk.core.base.activity;

import com.yanzhenjie.permission.Action;

import hc.mhis.paic.com.essclibrary.activity.ESSCMainActivity;

/**
 * The storage permission a PDF download needs was refused: asks the user to grant them.
 */
public class PermissionDeniedCallback implements Action {
    public final ESSCMainActivity activity;

    public PermissionDeniedCallback(ESSCMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(Object data) {
        activity.showToast("请先赋予权限");
    }
}
