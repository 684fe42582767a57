/*
 * Deferred task that shows a timeout dialog over WebviewCountActivity, which cannot be cancelled,
 * and whose one button closes it through FinishCountDialogListener.
 */
package app.webview.listener.ui;


import com.eldero.android.jssdk.intent.WebviewCountActivity;

import androidx.appcompat.app.AlertDialog;

/**
 * 超时重试线程
 */

public final class TimeoutCountRetryRunnable implements Runnable {
    public final WebviewCountActivity activity;
    public final boolean retry;

    public TimeoutCountRetryRunnable(WebviewCountActivity activity, boolean retry) {
        this.activity = activity;
        this.retry = retry;
    }

    @Override
    public final void run() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
            builder.setMessage("\u670d\u52a1\u94fe\u63a5\u8d85\u65f6\uff0c\u8bf7\u5237\u65b0\u91cd\u8bd5\uff01");
            // Without cancel, back or an outside tap cannot close the dialog, so the button is the
            // only way out.
            builder.setCancelable(false);
            // retry becomes finishOnDismiss, so true closes the activity along with the dialog.
            FinishCountDialogListener listener = new FinishCountDialogListener(this.activity, this.retry);
            builder.setPositiveButton("\u786e\u8ba4", listener);
            builder.create();
            builder.show();
        } catch (Exception e) {
            // If building or showing the dialog throws, the activity is finished so the user is
            // not left on a failed page.
            this.activity.finish();
        }
    }
}
