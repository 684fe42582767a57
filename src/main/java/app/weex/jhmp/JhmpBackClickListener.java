/*
 * Forwards a view click to the page activity's back-press handling, so the view acts like the
 * system back key.
 */
package app.weex.jhmp;

import android.view.View;

import com.eldero.android.weex.jhmp.JhmpPageActivity;

public final class JhmpBackClickListener implements View.OnClickListener {
    public final JhmpPageActivity activity;

    public JhmpBackClickListener(JhmpPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
