package com.eldero.android.weex.application;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.eldero.android.service.HomeCenterService;
import com.eldero.android.weex.WeexCallback;
import com.eldero.android.weex.WeexModule;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;

/**
 * Weex module "application": switches the home screen's bottom tab.
 */
public class ChangeTabModule extends WeexModule {

    @Autowired(name = "/channel/HomeCenterFragment")
    public HomeCenterService homeCenterService;

    @JSMethod
    public void changeTab(int index, JSCallback callback) {
        if (homeCenterService == null) {
            WeexCallback.error(callback, "首页不可用");
            return;
        }
        homeCenterService.changeTabByIndex(index);
        WeexCallback.success(callback, "");
    }
}
