package com.eldero.android.weex.device;

import com.eldero.android.complat.PhoneUtils;
import com.eldero.android.weex.WeexCallback;
import com.eldero.android.weex.WeexModule;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;

/**
 * Weex module "DHDevice": the device's id.
 */
public class DeviceModule extends WeexModule {

    @JSMethod
    public void getUUID(JSCallback callback) {
        WeexCallback.success(callback, PhoneUtils.getUUID(), "获取成功");
    }
}
