/*
 * Opens the face-detection activity once permission is granted, passing the info string as an
 * extra and the callback through a static field.
 */
package app.face.permission;

import android.app.Activity;
import android.content.Intent;

import app.face.permission.callback.FaceCallback;

import hc.mhis.paic.com.essclibrary.activity.ESSCFaceDetectActivity;

/**
 * Set as the onGranted handler of the permission request in startFaceDetect. It opens
 * ESSCFaceDetectActivity with the given info.
 */
public class FaceStartCallback implements com.yanzhenjie.permission.Action {
    /**
     * 界面
     */
    public final Activity activity;

    /**
     * 验证信息
     */
    public final String info;

    /**
     * 回调
     */
    public final FaceCallback callback;

    /**
     * The manager argument is accepted but not stored.
     */
    public FaceStartCallback(FaceDetectManager manager, Activity activity, String info, FaceCallback callback) {
        this.activity = activity;
        this.info = info;
        this.callback = callback;
    }

    @Override
    public void onAction(Object obj) {
        Activity _activity = activity;
        String _info = info;
        // Set before the activity starts so it can read the callback, and each call overwrites the
        // one before.
        ESSCFaceDetectActivity.resultCallback = callback;
        /**
         * 打开底层activity
         */
        Intent intent = new Intent(_activity, ESSCFaceDetectActivity.class);
        // The activity reads the info under the key "info".
        intent.putExtra("info", _info);
        _activity.startActivity(intent);
    }
}
