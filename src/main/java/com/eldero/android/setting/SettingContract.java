package com.eldero.android.setting;

/**
 * Settings screen.
 */
public class SettingContract {

    /**
     * Outcome of the cache work of SettingService.
     */
    public interface Callback {

        void clearSuccess();

        /** result is the cache size as text, e.g. "1.2MB". */
        void computeSuccess(String result);
    }
}
