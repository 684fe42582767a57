package l.a.a.a.a.dialog;

import android.view.View;

import app.face.permission.activity.TimeOutActivityHolder;

public class TimeOutExitListener implements View.OnClickListener {

    public final TimeOutDialog dialog;

    public TimeOutExitListener(TimeOutDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // exitCallback must be a TimeOutActivityHolder. Without one the click neither finishes the
        // activity nor closes the dialog.
        if (dialog.exitCallback != null) {
            ((TimeOutActivityHolder) dialog.exitCallback).activity.finish();
            dialog.dismiss();
        }
    }
}
