/*
 * Closes the option dialog on a view click through its regular dismiss call; the clicked view is
 * not inspected.
 */
package app.weex.jhmp;

import android.view.View;

import com.eldero.android.weex.jhmp.JhmpOptionDialog;

public final class JhmpDismissClickListener implements View.OnClickListener {
    public final JhmpOptionDialog dialog;

    public JhmpDismissClickListener(JhmpOptionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
