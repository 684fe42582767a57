package lib.essc.sdk.core.base.activity;

import app.net.util.Logger;

import com.yanzhenjie.permission.Action;

import hc.mhis.paic.com.essclibrary.activity.ESSCMainActivity;

/**
 * The camera and storage permissions the SDK screen asks for on opening were granted.
 */
public class InitPermissionGrantedCallback implements Action {
    public final ESSCMainActivity activity;

    public InitPermissionGrantedCallback(ESSCMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(Object data) {
        Logger.logLong("permission", "granted " + data);
    }
}
