// Stand-in for the ESSC SDK (not served): the chrome client of its page. It shows loading progress
// and the page title, and answers the page's file inputs with the system file chooser; the screen
// passes its activity results to handleActivityResult and calls cancelUpload when that fails.
package lib.essc.sdk.core.base.web;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

public class WebChromeClientImpl extends WebChromeClient {
    /** Request code of the file chooser started for the page. */
    public static final int FILE_CHOOSER_REQUEST = 1233;

    private final ProgressBar progressBar;
    private final TextView titleView;
    private final Activity activity;
    private ValueCallback<Uri[]> pendingUpload;

    public WebChromeClientImpl(ProgressBar progressBar, TextView titleView, Activity activity) {
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (progressBar != null) {
            progressBar.setProgress(newProgress);
            progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (titleView != null && title != null) {
            titleView.setText(title);
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        cancelUpload();
        pendingUpload = filePathCallback;
        try {
            activity.startActivityForResult(fileChooserParams.createIntent(), FILE_CHOOSER_REQUEST);
            return true;
        } catch (ActivityNotFoundException e) {
            pendingUpload = null;
            return false;
        }
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != FILE_CHOOSER_REQUEST || pendingUpload == null) {
            return;
        }
        ValueCallback<Uri[]> callback = pendingUpload;
        pendingUpload = null;
        callback.onReceiveValue(FileChooserParams.parseResult(resultCode, data));
    }

    /** Answers a pending file input with nothing, so the page does not wait for it. */
    public void cancelUpload() {
        if (pendingUpload != null) {
            ValueCallback<Uri[]> callback = pendingUpload;
            pendingUpload = null;
            callback.onReceiveValue(null);
        }
    }
}
