package app.webview.listener.ui;

import androidx.appcompat.app.AlertController;

import com.eldero.android.jssdk.intent.WebviewCountActivity;

import e.b.a.e_2;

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
        // If building or showing the dialog throws, the activity is closed instead of being left
        // on a dead page.
        try {
            e_2.a builder = new e_2.a(this.activity);
            AlertController.b_2 params = builder.a_4;
            params.f = "\u670d\u52a1\u94fe\u63a5\u8d85\u65f6\uff0c\u8bf7\u5237\u65b0\u91cd\u8bd5\uff01";
            params.k = false;
            // retry decides whether confirming the dialog also finishes the activity.
            FinishCountDialogListener listener = new FinishCountDialogListener(this.activity, this.retry);
            params.g = "\u786e\u8ba4";
            params.h = listener;
            builder.a();
            builder.j();
        } catch (Exception e) {
            this.activity.finish();
        }
    }
}
