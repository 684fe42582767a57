package app.face.permission.activity;

import hc.mhis.paic.com.essclibrary.activity.ESSCFaceDetectActivity;
import l.a.a.a.a.dialog.TimeOutDialog;

/**
 * The time-out dialog's exit callback: the face screen its exit button closes.
 */
public class TimeOutActivityHolder implements TimeOutDialog.TimeOutExitCallback {
    public final ESSCFaceDetectActivity activity;

    public TimeOutActivityHolder(ESSCFaceDetectActivity activity) {
        this.activity = activity;
    }
}
