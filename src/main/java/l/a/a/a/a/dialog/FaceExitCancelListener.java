package l.a.a.a.a.dialog;

import android.view.View;

import app.face.permission.activity.ExitActivityHolder;

public class FaceExitCancelListener implements View.OnClickListener {

    public final FaceExitDialog dialog;

    public FaceExitCancelListener(FaceExitDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // callback must be an ExitActivityHolder; without one the dialog still closes but the activity
        // stays open.
        if (dialog.callback != null) {
            ((ExitActivityHolder) dialog.callback).activity.finish();
        }
        dialog.dismiss();
    }
}
