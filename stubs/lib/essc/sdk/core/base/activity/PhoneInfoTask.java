// Stand-in for the ESSC SDK (not served): hands the phone information (a JSON string the screen built) to the
// page's callback.
package lib.essc.sdk.core.base.activity;

import android.app.Activity;

public class PhoneInfoTask implements Runnable {
    private final Activity activity;
    private final String callback;
    private final String result;

    public PhoneInfoTask(Activity activity, String callback, String result) {
        this.activity = activity;
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        PageCallbacks.answer(activity, callback, result);
    }
}
