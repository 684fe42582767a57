package com.eldero.android.weex;

import com.taobao.weex.bridge.JSCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Answers a Weex page: {"result": "success" or "error", "data": data ("" without), "msg": msg}. A
 * null callback is ignored.
 */
public class WeexCallback {
    public static final String SUCCESS = "success";
    public static final String ERROR = "error";

    public static void success(JSCallback callback, String msg) {
        success(callback, "", msg);
    }

    public static void success(JSCallback callback, Object data, String msg) {
        invoke(callback, SUCCESS, data, msg);
    }

    public static void error(JSCallback callback, String msg) {
        invoke(callback, ERROR, "", msg);
    }

    private static void invoke(JSCallback callback, String result, Object data, String msg) {
        if (callback == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("result", result);
        map.put("data", data == null ? "" : data);
        map.put("msg", msg == null ? "" : msg);
        callback.invoke(map);
    }
}
