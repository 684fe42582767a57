package lib.essc.sdk.core.base.activity;

import android.view.View;

import hc.mhis.paic.com.essclibrary.activity.ESSCMainActivity;

/**
 * The toolbar's back button: goes back a page or closes the SDK, as the back key does.
 */
public class BackClickListener implements View.OnClickListener {
    public final ESSCMainActivity activity;

    public BackClickListener(ESSCMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.handleBack();
    }
}
