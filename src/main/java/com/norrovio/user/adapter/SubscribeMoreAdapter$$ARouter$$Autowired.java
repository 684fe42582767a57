/*
 * Supplies the theme-icon provider to a SubscribeMoreAdapter. inject looks up ARouter's
 * SerializationService, then casts the target and sets its iThemeIcon field from ARouter
 * navigation to "/transaction/themeIcon". ARouter runs it when the adapter's constructor calls
 * ARouter.getInstance().inject(this).
 */
package com.norrovio.user.adapter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bribetor.baselib.provider.IThemeIcon;

public class SubscribeMoreAdapter$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
                SubscribeMoreAdapter substitute = (SubscribeMoreAdapter)target;
                substitute.iThemeIcon = ((IThemeIcon) ARouter.getInstance().build("/transaction/themeIcon").navigation());
    }
}
