/*
 * Runs a ShareDialog step through its static access$201 accessor on the dialog held by listener,
 * printing any exception instead of letting it propagate.
 */
package app.share.dialog;

import com.eldero.android.product.widget.dialog.ShareDialog;
import com.eldero.android.product.widget.dialog.ShareDialog$1;

public final class ShareDialogDismissRunnable implements Runnable {
    public final ShareDialog$1 listener;

    public ShareDialogDismissRunnable(ShareDialog$1 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            ShareDialog.access$201(listener.this$0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
