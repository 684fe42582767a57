// Stand-in for the Weex plugin loader (com.alibaba.weex:weex-plugin-loader, not served): registers
// the modules and components that plugin libraries declare through Weex plugin annotations. No such
// plugin library is in this build, so loadAll finds nothing to register; it needs an initialised
// engine, as the real loader does.
package com.alibaba.weex.plugin.loader;

import android.content.Context;
import android.util.Log;

import com.taobao.weex.WXSDKEngine;

public class WeexPluginContainer {

    /** Loads every packaged plugin into the engine. */
    public static void loadAll(Context context) {
        if (context == null || !WXSDKEngine.isInitialized()) {
            Log.w("WeexPluginContainer", "engine not initialised, no plugins loaded");
        }
    }
}
