package lib.essc.sdk.core.base.activity;

import hc.mhis.paic.com.essclibrary.activity.ESSCMainActivity;

/**
 * Hands the phone's description (model, system and SDK versions) to the page's callback. Posted to the main thread, where the web view runs scripts.
 */
public class PhoneInfoTask implements Runnable {
    public final ESSCMainActivity activity;
    public final String callback;
    public final String result;

    public PhoneInfoTask(ESSCMainActivity activity, String callback, String result) {
        this.activity = activity;
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        activity.webView.loadUrl("javascript:Hybrid." + callback + "(" + result + ")");
    }
}
