// Stand-in for the ESSC SDK (not served): the web client of its page. http(s) links load in the
// WebView; other schemes (tel:, map apps ...) go to the app that handles them. An optional next
// client is told about finished pages.
package lib.essc.sdk.core.base.web;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewClientImpl extends WebViewClient {
    private final Activity activity;
    private final WebViewClient next;

    public WebViewClientImpl(Activity activity, WebViewClient next) {
        this.activity = activity;
        this.next = next;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        String scheme = uri.getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            return false;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            Log.w("ESSC", "no app for " + uri);
        }
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (next != null) {
            next.onPageFinished(view, url);
        }
    }
}
