/*
 * Forwards a view click to the page activity's more-option handler; the clicked view is ignored,
 * so any view can trigger it.
 */
package app.weex.jhmp;

import android.view.View;

import com.eldero.android.weex.jhmp.JhmpPageActivity;

public final class JhmpMoreClickListener implements View.OnClickListener {
    public final JhmpPageActivity activity;

    public JhmpMoreClickListener(JhmpPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onMoreOption();
    }
}
