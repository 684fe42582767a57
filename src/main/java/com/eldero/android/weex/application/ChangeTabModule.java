package com.eldero.android.weex.application;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.eldero.android.service.HomeCenterService;
import com.eldero.android.weex.WeexCallback;
import com.eldero.android.weex.WeexModule;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;

import java.util.List;

/**
 * Weex module "application": switches the home screen's bottom tab. The router hands out a new
 * home fragment, so the one switched is the fragment of that kind shown on the page's screen.
 */
public class ChangeTabModule extends WeexModule {

    @Autowired(name = "/channel/HomeCenterFragment")
    public HomeCenterService homeCenterService;

    @JSMethod
    public void changeTab(int index, JSCallback callback) {
        HomeCenterService home = shownHome();
        if (home == null) {
            WeexCallback.error(callback, "首页不可用");
            return;
        }
        home.changeTabByIndex(index);
        WeexCallback.success(callback, "");
    }

    private HomeCenterService shownHome() {
        if (homeCenterService == null || !(mWXSDKInstance.getContext() instanceof FragmentActivity)) {
            return null;
        }
        return find(((FragmentActivity) mWXSDKInstance.getContext()).getSupportFragmentManager().getFragments());
    }

    private HomeCenterService find(List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (!f.isAdded()) {
                continue;
            }
            if (homeCenterService.getClass().isInstance(f)) {
                return (HomeCenterService) f;
            }
            HomeCenterService inner = find(f.getChildFragmentManager().getFragments());
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}
