/*
 * Static helpers that turn coded material fields into display labels and read string values from
 * Gson objects without failing on missing keys.
 */
package com.norrovio.user;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class Utils {
    /**
     * 转换材料是否必须的名称值
     *
     * @param type 类型
     * @return 名称
     */
    public static String getWdbjMaterialNecessity(String type) {
        // Codes other than "1" and "0" give the unknown label.
        String name;
        switch (type) {
            case "1":
                name = "必须";
                break;
            case "0":
                name = "非必须";
                break;
            default:
                name = "未知";
                break;
        }
        return name;
    }

    /**
     * 转换材料提交渠道的名称值
     *
     * @param type 类型
     * @return 名称
     */
    public static String getWdbjMaterialChannel(String type) {
        String name;
        switch (type) {
            case "1":
                name = "纸质收取";
                break;
            case "2":
                name = "附件上传";
                break;
            case "3":
                name = "电子证照库";
                break;
            default:
                name = "未知";
                break;
        }
        return name;
    }

    /**
     * 取字符串值，键不存在时返回""
     *
     * @param jsonObject JSON对象
     * @param key        键
     * @return 校验过后的值
     */
    public static String checkValue(JsonObject jsonObject, String key) {
        JsonElement element = jsonObject.get(key);
        // Missing keys, JSON null and nested objects all give an empty string. A number or boolean
        // comes back as its text, e.g. 3 as "3".
        if (element == null || element.isJsonNull() || element.isJsonObject()) {
            return "";
        } else {
            return element.getAsString();
        }
    }
}
