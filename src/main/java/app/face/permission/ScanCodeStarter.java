package app.face.permission;

import android.app.Activity;
import android.content.Intent;

import hc.mhis.paic.com.essclibrary.activity.ESSCScanCodeActivity;

/**
 * Set as the onGranted handler of the permission request in startScanCode. The manager argument is not
 * kept.
 */
public class ScanCodeStarter implements com.yanzhenjie.permission.Action {

    /**
     * 界面
     */
    public final Activity activity;

    public ScanCodeStarter(FaceDetectManager manager, Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(Object obj) {
        Activity _activity = activity;
        /**
         * 打开底层activity
         */
        Intent intent = new Intent(_activity, ESSCScanCodeActivity.class);
        // Request code 1 marks the scan result in the caller's onActivityResult.
        _activity.startActivityForResult(intent, 1);
    }
}
