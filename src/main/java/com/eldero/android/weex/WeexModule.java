package com.eldero.android.weex;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.taobao.weex.common.WXModule;

/**
 * Base of the app's Weex modules. A new module has its @Autowired services filled by the router;
 * before the router is initialised they stay null, which every module checks.
 */
public abstract class WeexModule extends WXModule {

    public WeexModule() {
        try {
            ARouter.getInstance().inject(this);
        } catch (InitException e) {
            // no router yet: the services stay null
        }
    }
}
