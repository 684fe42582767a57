package lib.essc.sdk.core.base.activity;

import com.yanzhenjie.permission.Action;

import hc.mhis.paic.com.essclibrary.activity.ESSCMainActivity;

/**
 * The camera and storage permissions the SDK screen asks for on opening were refused: asks the user to grant them.
 */
public class InitPermissionDeniedCallback implements Action {
    public final ESSCMainActivity activity;

    public InitPermissionDeniedCallback(ESSCMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(Object data) {
        activity.showToast("请先赋予权限");
    }
}
