package com.eldero.android.appupdate;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Turns the map of Weex package flags to versions into the text kept in preferences, and back.
 * The text is a JSON object, e.g. {"flag1":"1.0.2"}.
 */
public class TransMapUtil {

    public static String transMapToString(Map<String, String> map) {
        return JSON.toJSONString(map == null ? new HashMap<String, String>() : map);
    }

    /**
     * The map written by transMapToString. Empty or unreadable text gives an empty map; the map
     * returned can be changed by the caller.
     */
    public static Map<String, String> transStringToMap(String mapText) {
        Map<String, String> map = new HashMap<>();
        if (mapText == null || mapText.trim().isEmpty()) {
            return map;
        }
        JSONObject jsonObject;
        try {
            jsonObject = JSON.parseObject(mapText);
        } catch (RuntimeException e) {
            return map;
        }
        if (jsonObject != null) {
            for (Map.Entry<String, Object> entry : jsonObject.entrySet()) {
                map.put(entry.getKey(), entry.getValue() == null ? null : String.valueOf(entry.getValue()));
            }
        }
        return map;
    }
}
