/*
 * Provides one shared alias callback for the push SDK that discards every success flag and message
 * it receives.
 */
package app.push;

import com.umeng.message.api.UPushAliasCallback;

public final class SilentAliasCallback implements UPushAliasCallback {
    public static final SilentAliasCallback INSTANCE = new SilentAliasCallback();

    @Override
    public final void onMessage(boolean isSuccess, String message) { }
}
