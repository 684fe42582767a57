/*
 * Dialog button handler that dismisses the dialog whichever button was pressed; it is stateless,
 * so INSTANCE is reused.
 */
package app.article2;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener INSTANCE = new DismissClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
