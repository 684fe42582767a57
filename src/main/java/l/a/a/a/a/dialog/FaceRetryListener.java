package l.a.a.a.a.dialog;

import android.view.View;

import hc.mhis.paic.com.essclibrary.activity.ESSCFaceDetectActivity;

import app.face.permission.activity.ExitActivityHolder;

public class FaceRetryListener implements View.OnClickListener {

    public final FaceExitDialog dialog;

    public FaceRetryListener(FaceExitDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // callback must be an ExitActivityHolder. Detection restarts before the dialog closes, and
        // with no callback the dialog only closes.
        if (dialog.callback != null) {
            ESSCFaceDetectActivity activity = ((ExitActivityHolder) dialog.callback).activity;
            activity.startFaceDetect();
        }
        dialog.dismiss();
    }
}
