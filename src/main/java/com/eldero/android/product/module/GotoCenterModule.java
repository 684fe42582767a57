/*
 * Exposes two methods to Weex JavaScript. changeOldModel switches the app into elderly mode: it
 * picks a page URL, stores it, opens it in a web view activity, sets the elderly flag in
 * preferences and in AppConfig, and closes the hosting activity. goLoginOrCenter routes to the
 * login page or the user center, depending on whether the injected UserService has user info.
 */
package com.eldero.android.product.module;

import android.app.Activity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.eldero.android.base.BaseConfig;
import com.eldero.android.complat.SPUtils;
import com.eldero.android.complat.StringUtils;
import com.eldero.android.product.config.AppConfig;
import com.eldero.android.service.UserService;
import com.eldero.android.weex.WeexModule;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;

public class GotoCenterModule extends WeexModule {

    /**
     * Filled by ARouter injection from the "/user/UserModel" route. If it is still null,
     * goLoginOrCenter returns without navigating.
     */
    @Autowired(name ="/user/UserModel")
    public UserService userService;


    @JSMethod
    public void changeOldModel(String json,JSCallback callback){
        // The URL falls back from the stored preference to the current AppConfig default. Null or
        // unparsable-to-object JSON keeps that value.
        String url=SPUtils.init().getString("ELDERLY_PAGE_KEY",AppConfig.ELDERLY_PAGE_URL);
        if(json!=null) {
            JSONObject jsonObject = JSON.parseObject(json);
            // Only a non-empty "url" replaces the stored one. The new value is written to
            // preferences and to the static field, so later calls without a url reuse it.
            if (jsonObject != null && !StringUtils.isEmpty(jsonObject.getString("url"))) {
                url = jsonObject.getString("url");
                SPUtils.init().putString("ELDERLY_PAGE_KEY",url);
                AppConfig.ELDERLY_PAGE_URL = url;
            }
        }

        ARouter.getInstance()
                .build("/project/innovation/jssdk/ElderlyWebviewActivity.kt")
                .withString("url", url)
                .withString("topType", "1")
                .navigation();

        // The elderly flag is set in both preferences and AppConfig after navigation has been
        // requested.
        SPUtils.init().putBoolean("IS_ELDERLY__KEY",true);
        AppConfig.IS_ELDERLY_MODEL = true;
        // The Weex context is finished only when it is an Activity; other context types are left
        // running.
        if(mWXSDKInstance.getContext() instanceof Activity){
            ((Activity)mWXSDKInstance.getContext()).finish();
        }
    }

    @JSMethod
    public void goLoginOrCenter(String json,JSCallback callback){
        if(userService==null){
            return;
        }
        // Null user info counts as logged out and opens the login page; otherwise the user center
        // opens.
        if(userService.getUserInfo()==null){
            ARouter.getInstance().build("/weex/WXLoginActivity")
                    .withString("url", BaseConfig.LOGIN_WEEX_URL)
                    .withString("title", "登录")
                    .navigation();
        }else {
            ARouter.getInstance().build("/weex/WXPageActivity")
                    .withString("url", BaseConfig.USERCENTER_WEEX_URL)
                    .withString("title", "用户中心")
                    .navigation();
        }
    }

}
