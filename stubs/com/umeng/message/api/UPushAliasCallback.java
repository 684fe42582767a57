// Stand-in for Umeng push (com.umeng.umsdk:push, not served): the answer to setting or adding an alias.
package com.umeng.message.api;

public interface UPushAliasCallback {
    void onMessage(boolean isSuccess, String message);
}
