package com.eldero.android.product;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bribetor.baselib.BaseApplication;
import com.eldero.android.complat.SPUtils;
import com.eldero.android.complat.UtilsInit;
import com.eldero.android.product.appproject.innovation.user.UserService;
import com.eldero.android.product.arouter.RouteTables;
import com.eldero.android.product.config.AppConfig;
import com.eldero.android.service.JssdkService;
import com.eldero.android.service.WeexService;

/**
 * The app: sets up the older modules' application (BaseApplication.sApp), the utilities, the
 * router with its route tables, the user database, the web views' app check and the Weex engine
 * before the first screen.
 */
public class ProductApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        BaseApplication.sApp = this;
        UtilsInit.init(this);
        AppConfig.IS_ELDERLY_MODEL = SPUtils.init().getBoolean("IS_ELDERLY__KEY", false);
        RouteTables.register();
        ARouter.init(this);
        UserService userService = (UserService) ARouter.getInstance().build("/project/innovation/user/UserModel").navigation();
        if (userService != null) {
            userService.initUserDb(this);
        }
        JssdkService jssdkService = (JssdkService) ARouter.getInstance().build("/jssdk/JssdkConfig").navigation();
        if (jssdkService != null) {
            jssdkService.initJssdk(this);
        }
        WeexService weexService = ARouter.getInstance().navigation(WeexService.class);
        if (weexService != null) {
            weexService.initWeex(this);
        }
    }
}
