/*
 * Dialog button handler that closes the dialog and then hands the stored web view client a VIEW
 * intent for the stored URL.
 */
package app.webview.listener;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.eldero.android.jssdk.BaseWebViewClient;

/**
 * 打开URL地址监听器
 */

public final class OpenUrlDialogListener implements DialogInterface.OnClickListener {
    public final BaseWebViewClient webViewClient;
    public final String url;

    public OpenUrlDialogListener(BaseWebViewClient webViewClient, String url) {
        this.webViewClient = webViewClient;
        this.url = url;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed before the intent is built, and the URL is parsed only at click
        // time, so it is not checked when the listener is constructed.
        dialog.dismiss();
        this.webViewClient.intentActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.url)));
    }
}
