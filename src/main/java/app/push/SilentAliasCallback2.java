/*
 * A second shared push alias callback that likewise receives the success flag and message and
 * ignores both.
 */
package app.push;

import com.umeng.message.api.UPushAliasCallback;

public final class SilentAliasCallback2 implements UPushAliasCallback {
    public static final SilentAliasCallback2 INSTANCE = new SilentAliasCallback2();

    @Override
    public final void onMessage(boolean isSuccess, String message) { }
}
