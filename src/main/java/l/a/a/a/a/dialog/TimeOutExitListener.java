package l.a.a.a.a.dialog;

import android.view.View;

import essc.sdk.internal.core.base.callback.TimeOutExitHandler;

public class TimeOutExitListener implements View.OnClickListener {

    public final TimeOutDialog dialog;

    public TimeOutExitListener(TimeOutDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // exitCallback must be a TimeOutExitHandler. Without one the click neither finishes the
        // activity nor closes the dialog.
        if (dialog.exitCallback != null) {
            ((TimeOutExitHandler) dialog.exitCallback).activity.finish();
            dialog.dismiss();
        }
    }
}
