/*
 * Dismisses the given share dialog when the view it is attached to is clicked.
 */
package app.share.dialog;

import android.view.View;

import com.eldero.android.product.widget.dialog.ShareDialog;

public final class ShareDialogDismissListener implements View.OnClickListener {
    public final ShareDialog dialog;

    public ShareDialogDismissListener(ShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
