// Stand-in for the ESSC SDK (not served): answers a page callback ("javascript:Hybrid.<callback>(result)")
// in the first WebView of an activity, on the main thread.
package lib.essc.sdk.core.base.activity;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

final class PageCallbacks {
    private PageCallbacks() {
    }

    static void answer(Activity activity, String callback, String result) {
        if (activity == null || callback == null || callback.isEmpty()) {
            return;
        }
        activity.runOnUiThread(() -> {
            WebView webView = findWebView(activity.getWindow().getDecorView());
            if (webView != null) {
                webView.loadUrl("javascript:Hybrid." + callback + "(" + result + ")");
            }
        });
    }

    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
