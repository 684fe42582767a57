package app.device.util;

import android.content.SharedPreferences;

import java.lang.reflect.Method;

public class PrefsApplyMethod {
    public static final Method APPLY_METHOD = findApplyMethod();

    /**
     * @return If the Editor.apply method is loaded, return its method
     * handle; else, return null.
     */
    private static Method findApplyMethod() {
        try {
            Class<SharedPreferences.Editor> cls = SharedPreferences.Editor.class;
            return cls.getMethod("apply");
        } catch (NoSuchMethodException unused) {
            // fall through
        }
        return null;
    }
}
