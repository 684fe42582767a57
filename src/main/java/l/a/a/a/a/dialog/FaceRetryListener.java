package l.a.a.a.a.dialog;

import android.view.View;

import hc.mhis.paic.com.essclibrary.activity.ESSCFaceDetectActivity;

import essc.sdk.internal.core.base.callback.FaceExitHandler;

public class FaceRetryListener implements View.OnClickListener {

    public final FaceExitDialog dialog;

    public FaceRetryListener(FaceExitDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // callback must be a FaceExitHandler. Detection restarts before the dialog closes, and
        // with no callback the dialog only closes.
        if (dialog.callback != null) {
            ESSCFaceDetectActivity activity = ((FaceExitHandler) dialog.callback).activity;
            activity.restartDetect();
        }
        dialog.dismiss();
    }
}
