package l.a.a.a.a.dialog;

import android.view.View;

import essc.sdk.internal.core.base.callback.FaceExitHandler;

public class FaceExitCancelListener implements View.OnClickListener {

    public final FaceExitDialog dialog;

    public FaceExitCancelListener(FaceExitDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // callback must be a FaceExitHandler; without one the dialog still closes but the activity
        // stays open.
        if (dialog.callback != null) {
            ((FaceExitHandler) dialog.callback).activity.finish();
        }
        dialog.dismiss();
    }
}
