package lib.essc.sdk.core.base.web;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.net.util.Logger;

/**
 * Keeps http and https pages in the SDK's web view and hands other links (tel:, maps, app schemes)
 * to the app that handles them. A delegate, when given, is asked first.
 */
public class WebViewClientImpl extends WebViewClient {
    public final Activity activity;
    public final WebViewClient delegate;

    public WebViewClientImpl(Activity activity, WebViewClient delegate) {
        this.activity = activity;
        this.delegate = delegate;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (delegate != null && delegate.shouldOverrideUrlLoading(view, request)) {
            return true;
        }
        Uri uri = request.getUrl();
        String scheme = uri.getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            return false;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (Exception e) {
            Logger.logLong("url", "no app for " + uri);
        }
        return true;
    }
}
