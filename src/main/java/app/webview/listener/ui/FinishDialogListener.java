/*
 * Dialog button handler for WebviewActivity that dismisses the dialog and then finishes the
 * activity when finishOnDismiss is true.
 */
package app.webview.listener.ui;

import android.content.DialogInterface;

import com.eldero.android.jssdk.intent.WebviewActivity;

/**
 * 对话框关闭监听器
 */

public final class FinishDialogListener implements DialogInterface.OnClickListener {
    public final WebviewActivity activity;
    public final boolean finishOnDismiss;

    public FinishDialogListener(WebviewActivity activity, boolean finishOnDismiss) {
        this.activity = activity;
        this.finishOnDismiss = finishOnDismiss;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // When the flag is false, only the dialog closes.
        if (this.finishOnDismiss) {
            this.activity.finish();
        }
    }
}
