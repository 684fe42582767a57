package com.eldero.android.weex;

import android.content.Context;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.launcher.ARouter;
import com.taobao.weex.common.WXModule;

/**
 * Base of the app's Weex modules. A new module has its @Autowired services filled by the router;
 * before the router is initialised they stay null, which every module checks. Modules are also
 * router providers, so a route can name the module that WeexConfig registers.
 */
public abstract class WeexModule extends WXModule implements IProvider {

    public WeexModule() {
        try {
            ARouter.getInstance().inject(this);
        } catch (InitException e) {
            // no router yet: the services stay null
        }
    }

    @Override
    public void init(Context context) {
    }
}
