// Stand-in for the Weex SDK (not served): builds the result maps of the storage module
// ({result: "success"|"failed", data: ...}) and answers a JS callback with them.
package com.taobao.weex.appfram.storage;

import com.taobao.weex.bridge.JSCallback;

import java.util.HashMap;
import java.util.Map;

public class StorageResultHandler {
    public static final String RESULT = "result";
    public static final String DATA = "data";
    public static final String RESULT_OK = "success";
    public static final String RESULT_FAILED = "failed";
    public static final String UNDEFINED = "undefined";
    public static final String INVALID_PARAM = "invalid_param";
    public static final String NO_HANDLER = "no_handler";

    private StorageResultHandler() {
    }

    public static Map<String, Object> getItemResult(String result) {
        Map<String, Object> map = new HashMap<>(4);
        map.put(RESULT, result != null ? RESULT_OK : RESULT_FAILED);
        map.put(DATA, result != null ? result : UNDEFINED);
        return map;
    }

    public static Map<String, Object> setItemResult(boolean success) {
        Map<String, Object> map = new HashMap<>(4);
        map.put(RESULT, success ? RESULT_OK : RESULT_FAILED);
        map.put(DATA, UNDEFINED);
        return map;
    }

    public static void handleInvalidParam(JSCallback callback) {
        fail(callback, INVALID_PARAM);
    }

    public static void handleNoHandlerError(JSCallback callback) {
        fail(callback, NO_HANDLER);
    }

    private static void fail(JSCallback callback, String reason) {
        if (callback != null) {
            Map<String, Object> map = new HashMap<>(4);
            map.put(RESULT, RESULT_FAILED);
            map.put(DATA, reason);
            callback.invoke(map);
        }
    }
}
