/*
 * Finishes the page activity when the dialog's positive button is pressed, ignoring the button
 * index, title and message passed in.
 */
package app.weex.jhmp;

import com.eldero.android.weex.jhmp.JhmpPageActivity;
import com.eldero.android.widget.dialog.JmDialog;

public final class JhmpFinishPositiveListener implements JmDialog.Builder.OnPositiveListener {
    public final JhmpPageActivity activity;

    public JhmpFinishPositiveListener(JhmpPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(int i, String title, String msg) {
        activity.finish();
    }
}
