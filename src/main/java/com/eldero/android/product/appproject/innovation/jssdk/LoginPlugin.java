package com.eldero.android.product.appproject.innovation.jssdk;

import android.content.Intent;

import app.jssdk.AgreeAppAuthListener;
import app.webview.listener.auth.AuthDeniedListener;
import app.webview.listener.auth.AuthSuccessListener;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.eldero.android.complat.SPUtils;
import com.eldero.android.listener.OnPositiveListener;
import com.eldero.android.product.appproject.bean.UserInfoNewBean;
import com.eldero.android.product.appproject.innovation.agreement.AgreementService;
import com.eldero.android.product.appproject.innovation.user.UserService;

import org.apache.cordova.CallbackContext;

/**
 * The login plugin that config.xml names: the jssdk LoginPlugin with the current program's user
 * (UserService), sign-in screen (/project/login/LoginActivity) and agreement tip. The actions, the
 * ticket and the gateway are the jssdk plugin's.
 */
public class LoginPlugin extends com.eldero.android.jssdk.login.LoginPlugin {

    private static final int REQUEST_LOGIN = 1122;

    @Autowired(name = "/project/innovation/agreement/AgreementModel")
    public AgreementService agreementService;

    @Autowired(name = "/project/innovation/user/UserModel")
    public UserService userService;

    private UserInfoNewBean currentUser() {
        return userService == null ? null : userService.getUserInfo();
    }

    @Override
    protected void loginMyApp(CallbackContext callbackContext) {
        if (currentUser() != null) {
            callbackContext.success("已登录");
            return;
        }
        Postcard postcard = ARouter.getInstance().build("/project/login/LoginActivity");
        try {
            LogisticsCenter.completion(postcard);
        } catch (NoRouteFoundException e) {
            callbackContext.error("登录页面不可用");
            return;
        }
        Intent intent = new Intent(cordova.getCordovaActivity(), postcard.getDestination());
        cordova.startActivityForResult(this, intent, REQUEST_LOGIN);
    }

    @Override
    protected void logoutMyApp(CallbackContext callbackContext) {
        if (currentUser() == null) {
            callbackContext.success("暂无用户登录信息");
        } else {
            userService.logout();
            callbackContext.success("注销成功");
        }
    }

    @Override
    protected void getUserInfo(CallbackContext callbackContext) {
        UserInfoNewBean user = currentUser();
        if (user == null) {
            callbackContext.success("未登录");
        } else {
            showAgreement(callbackContext, new AuthSuccessListener(callbackContext, JSON.toJSONString(user)));
        }
    }

    @Override
    protected void showAgreement(CallbackContext callbackContext, OnPositiveListener onPositiveListener) {
        if (SPUtils.init("user_info").getBoolean("agreeAppAuth", false)) {
            onPositiveListener.onClick(1, null);
        } else if (agreementService != null) {
            agreementService.showAgreementTip(cordova.getCordovaActivity(), new AuthDeniedListener(callbackContext),
                    new AgreeAppAuthListener(onPositiveListener));
        } else {
            callbackContext.error("授权服务不可用");
        }
    }
}
