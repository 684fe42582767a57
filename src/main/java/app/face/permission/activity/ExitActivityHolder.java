package app.face.permission.activity;

import hc.mhis.paic.com.essclibrary.activity.ESSCFaceDetectActivity;
import l.a.a.a.a.dialog.FaceExitDialog;

/**
 * The exit dialog's callback: the face screen that its buttons close or restart.
 */
public class ExitActivityHolder implements FaceExitDialog.FaceExitCallback {
    public final ESSCFaceDetectActivity activity;

    public ExitActivityHolder(ESSCFaceDetectActivity activity) {
        this.activity = activity;
    }
}
