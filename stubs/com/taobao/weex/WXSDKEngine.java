// Stand-in for the Weex SDK (com.taobao.android:weex_sdk, not served): keeps the registry of module
// and component classes by the names Weex pages use, the custom options, and the adapters from
// initialize(); the storage adapter defaults to one kept in SharedPreferences. It runs no Weex JS
// engine: see WXSDKInstance.
package com.taobao.weex;

import android.app.Application;

import com.taobao.weex.appfram.storage.DefaultWXStorage;
import com.taobao.weex.appfram.storage.IWXStorageAdapter;
import com.taobao.weex.common.WXModule;
import com.taobao.weex.ui.component.WXComponent;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class WXSDKEngine {
    private static final Map<String, Class<? extends WXModule>> MODULES = new HashMap<>();
    private static final Map<String, Class<? extends WXComponent>> COMPONENTS = new HashMap<>();
    private static final Map<String, String> CUSTOM_OPTIONS = new HashMap<>();
    private static Application application;
    private static InitConfig config;
    private static IWXStorageAdapter storageAdapter;

    public static synchronized void initialize(Application application, InitConfig config) {
        if (WXSDKEngine.application != null) {
            return;
        }
        WXSDKEngine.application = application;
        WXSDKEngine.config = config;
        if (config != null && config.getStorageAdapter() != null) {
            storageAdapter = config.getStorageAdapter();
        }
    }

    public static boolean isInitialized() {
        return application != null;
    }

    public static InitConfig getInitConfig() {
        return config;
    }

    public static void addCustomOptions(String key, String value) {
        synchronized (CUSTOM_OPTIONS) {
            CUSTOM_OPTIONS.put(key, value);
        }
    }

    public static Map<String, String> getCustomOptions() {
        synchronized (CUSTOM_OPTIONS) {
            return Collections.unmodifiableMap(new HashMap<>(CUSTOM_OPTIONS));
        }
    }

    /** Registers a module class under the name pages use; false when the name or class is missing. */
    public static boolean registerModule(String moduleName, Class<? extends WXModule> moduleClass) {
        if (moduleName == null || moduleName.isEmpty() || moduleClass == null) {
            return false;
        }
        synchronized (MODULES) {
            MODULES.put(moduleName, moduleClass);
        }
        return true;
    }

    public static Class<? extends WXModule> getModuleClass(String moduleName) {
        synchronized (MODULES) {
            return MODULES.get(moduleName);
        }
    }

    public static boolean registerComponent(String type, Class<? extends WXComponent> clazz, boolean appendTree) {
        if (type == null || type.isEmpty() || clazz == null) {
            return false;
        }
        synchronized (COMPONENTS) {
            COMPONENTS.put(type, clazz);
        }
        return true;
    }

    public static Class<? extends WXComponent> getComponentClass(String type) {
        synchronized (COMPONENTS) {
            return COMPONENTS.get(type);
        }
    }

    /** The storage the "storage" module uses; null until initialize() has run. */
    public static synchronized IWXStorageAdapter getIWXStorageAdapter() {
        if (storageAdapter == null && application != null) {
            storageAdapter = new DefaultWXStorage(application);
        }
        return storageAdapter;
    }
}
