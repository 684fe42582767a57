package l.a.a.a.a.dialog;

import android.view.View;

import hc.mhis.paic.com.essclibrary.activity.ESSCFaceDetectActivity;

import app.face.permission.activity.FaceDetectActivityHolder;

public class TimeOutRetryListener implements View.OnClickListener {

    public final TimeOutDialog dialog;

    public TimeOutRetryListener(TimeOutDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // retryCallback must be a FaceDetectActivityHolder. Without one the click does nothing and the
        // dialog stays open.
        if (dialog.retryCallback != null) {
            ESSCFaceDetectActivity activity = ((FaceDetectActivityHolder) dialog.retryCallback).activity;
            activity.startFaceDetect();
            dialog.dismiss();
        }
    }
}
