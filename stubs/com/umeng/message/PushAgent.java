// Stand-in for Umeng push (com.umeng.umsdk:push, not served): there is no push channel here, so
// register() fails; the aliases the app sets are kept per alias type for the process, so set and
// delete answer from what was set before.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.api.UPushAliasCallback;
import com.umeng.message.api.UPushRegisterCallback;

import java.util.HashMap;
import java.util.Map;

public class PushAgent {
    private static PushAgent instance;

    private final Map<String, String> aliases = new HashMap<>();
    private int appStarts;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void register(UPushRegisterCallback callback) {
        if (callback != null) {
            callback.onFailure("-1", "push service not available");
        }
    }

    /** Counts the screens opened, as the SDK's statistics do. */
    public synchronized void onAppStart() {
        appStarts++;
    }

    public void setAlias(String alias, String aliasType, UPushAliasCallback callback) {
        boolean ok;
        String message;
        synchronized (this) {
            ok = alias != null && !alias.isEmpty() && aliasType != null && !aliasType.isEmpty();
            if (ok) {
                aliases.put(aliasType, alias);
            }
            message = ok ? "alias set" : "alias or alias type is empty";
        }
        if (callback != null) {
            callback.onMessage(ok, message);
        }
    }

    public void deleteAlias(String alias, String aliasType, UPushAliasCallback callback) {
        boolean ok;
        synchronized (this) {
            ok = alias != null && alias.equals(aliases.get(aliasType));
            if (ok) {
                aliases.remove(aliasType);
            }
        }
        if (callback != null) {
            callback.onMessage(ok, ok ? "alias deleted" : "no such alias");
        }
    }
}
