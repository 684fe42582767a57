/*
 * Shared stateless dialog button handler that only dismisses the clicked dialog; INSTANCE avoids
 * creating one per use.
 */
package app.article;

import android.content.DialogInterface;

public final class DismissArticleDialogListener implements DialogInterface.OnClickListener {
    public static final DismissArticleDialogListener INSTANCE = new DismissArticleDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
