package lib.essc.sdk.core.base.activity;

import hc.mhis.paic.com.essclibrary.activity.ESSCMainActivity;

/**
 * Hands the environment check's result (root, proxy, network, hooks) to the page's callback. Posted to the main thread, where the web view runs scripts.
 */
public class EnvCheckTask implements Runnable {
    public final ESSCMainActivity activity;
    public final String callback;
    public final String result;

    public EnvCheckTask(ESSCMainActivity activity, String callback, String result) {
        this.activity = activity;
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        activity.webView.loadUrl("javascript:Hybrid." + callback + "(" + result + ")");
    }
}
