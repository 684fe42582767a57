package app.face.permission.activity;

import hc.mhis.paic.com.essclibrary.activity.ESSCFaceDetectActivity;
import l.a.a.a.a.dialog.TimeOutDialog;

/**
 * The time-out dialog's retry callback: the face screen whose check its retry button restarts.
 */
public class FaceDetectActivityHolder implements TimeOutDialog.TimeOutRetryCallback {
    public final ESSCFaceDetectActivity activity;

    public FaceDetectActivityHolder(ESSCFaceDetectActivity activity) {
        this.activity = activity;
    }
}
