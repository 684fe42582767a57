/*
 * Shared stateless dialog click handler whose only action is to dismiss the dialog that was
 * clicked, for any button.
 */
package app.webview.listener;

import android.content.DialogInterface;

/**
 * 对话框确定监听器
 */

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
