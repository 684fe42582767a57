// Stand-in for the Weex SDK (not served): one Weex page. It keeps its context and the bundle URL it
// is asked to render; the Weex JS engine is not available here, so every render ends in the render
// listener's onException.
package com.taobao.weex;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.taobao.weex.common.WXRenderStrategy;

import java.util.Map;

public class WXSDKInstance {
    /** Error code passed to onException when a page cannot be rendered. */
    public static final String ERR_RENDER_NOT_AVAILABLE = "-1002";

    private final Context context;
    private IWXRenderListener renderListener;
    private String bundleUrl;
    private boolean destroyed;

    public WXSDKInstance(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public String getBundleUrl() {
        return bundleUrl;
    }

    public void registerRenderListener(IWXRenderListener listener) {
        renderListener = listener;
    }

    public void renderByUrl(String pageName, String url, Map<String, Object> options, String jsonInitData,
                            WXRenderStrategy flag) {
        bundleUrl = url;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed && renderListener != null) {
                renderListener.onException(this, ERR_RENDER_NOT_AVAILABLE,
                        "Weex rendering is not available here: " + url);
            }
        });
    }

    /**
     * Sends an event to the page's globalEvent listeners. Without a JS engine there are none, so
     * the event is only written to the log while the page is alive.
     */
    public void fireGlobalEventCallback(String eventName, Map<String, Object> params) {
        if (!destroyed) {
            Log.d("weex", "globalEvent " + eventName + " " + params + " -> " + bundleUrl);
        }
    }

    public void onActivityDestroy() {
        destroyed = true;
        renderListener = null;
    }
}
