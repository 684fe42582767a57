package lib.essc.sdk.core.base.web;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.device.util.DeviceUtils2;
import app.device.util.UploadHelper;
import l.a.a.a.a.dialog.UploadPicDialog;

/**
 * Shows the page's load progress and title, and answers the page's file inputs with a picture from
 * the album or the camera (UploadPicDialog), delivered by handleActivityResult.
 */
public class WebChromeClientImpl extends WebChromeClient {
    public final ProgressBar progressBar;
    public final TextView titleView;
    public final Activity activity;
    /** The page's pending file input, answered once. */
    public ValueCallback<Uri[]> filePathCallback;

    public WebChromeClientImpl(ProgressBar progressBar, TextView titleView, Activity activity) {
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
        progressBar.setProgress(newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        titleView.setText(title);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // A dialog that closed without a choice has answered the previous input already.
        this.filePathCallback = filePathCallback;
        new UploadPicDialog(null, filePathCallback).show(activity.getFragmentManager(), null);
        return true;
    }

    /**
     * The album's or the camera's answer for the pending file input; other requests are left alone.
     * A cancelled pick answers the input with null.
     */
    public void handleActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        if (filePathCallback == null
                || (requestCode != UploadHelper.ALBUM_REQUEST && requestCode != UploadHelper.CAMERA_REQUEST)) {
            return;
        }
        Uri picked = null;
        if (resultCode == Activity.RESULT_OK) {
            picked = requestCode == UploadHelper.CAMERA_REQUEST ? UploadHelper.imageUri : data == null ? null : data.getData();
        }
        ValueCallback<Uri[]> callback = filePathCallback;
        filePathCallback = null;
        callback.onReceiveValue(picked == null ? null : new Uri[]{picked});
    }

    /** Answers the pending file input with nothing. */
    public void cancelUpload() {
        DeviceUtils2.cancelFileChooser(null, filePathCallback);
        filePathCallback = null;
    }
}
