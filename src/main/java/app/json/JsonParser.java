package app.json;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;

/**
 * Reads JSON text into a type with fastjson.
 */
public class JsonParser {

    /** Missing or empty text is an error, like malformed text, so callers fall back to their defaults. */
    public static <T> T parse(String text, Class<T> type) {
        T value = JSON.parseObject(text, type);
        if (value == null) {
            throw new JSONException("no JSON text");
        }
        return value;
    }
}
