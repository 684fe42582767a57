// Stand-in for Umeng push (com.umeng.umsdk:push, not served): the answer to registering the device.
package com.umeng.message.api;

public interface UPushRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
