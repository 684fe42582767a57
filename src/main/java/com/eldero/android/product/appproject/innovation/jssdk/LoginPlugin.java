package com.eldero.android.product.appproject.innovation.jssdk;

import android.app.Activity;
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
import com.eldero.android.base.BaseConfig;
import com.eldero.android.callback.RequestCallBack;
import com.eldero.android.complat.EncryptUtils;
import com.eldero.android.complat.SPUtils;
import com.eldero.android.complat.ToastUtils;
import com.eldero.android.http.HttpUtils;
import com.eldero.android.jssdk.JssdkConfig;
import com.eldero.android.listener.OnPositiveListener;
import com.eldero.android.product.appproject.bean.UserInfoNewBean;
import com.eldero.android.product.appproject.innovation.agreement.AgreementService;
import com.eldero.android.product.appproject.innovation.user.UserService;
import com.eldero.android.service.ShareService;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户相关能力：登录、注销、用户信息、票据、网关地址。用户信息与票据只在用户同意授权后返回给页面。
 */
public class LoginPlugin extends CordovaPlugin {

    private static final int REQUEST_LOGIN = 1122;

    @Autowired(name = "/share/ShareUtils")
    public ShareService shareService;

    @Autowired(name = "/project/innovation/agreement/AgreementModel")
    public AgreementService agreementService;

    @Autowired(name = "/project/innovation/user/UserModel")
    public UserService userService;

    private CallbackContext mCallbackContext;

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) {
        mCallbackContext = callbackContext;
        if (!JssdkConfig.GOT_USER_PLUGIN) {
            ToastUtils.showShort("用户相关组件未被开启");
            return true;
        }
        ARouter.getInstance().inject(this);
        // Third-party platform actions are accepted but do nothing
        if ("loginSinaWeibo".equals(action) || "loginQQ".equals(action)
                || "logoutSinaWeibo".equals(action) || "logoutQQ".equals(action)) {
            return true;
        } else if ("loginApp".equals(action)) {
            loginMyApp(callbackContext);
            return true;
        } else if ("logout".equals(action)) {
            logoutMyApp(callbackContext);
            return true;
        } else if ("getUserInfo".equals(action)) {
            getUserInfo(callbackContext);
            return true;
        } else if ("getTicket".equals(action)) {
            getUserTicket(callbackContext);
            return true;
        } else if ("getGateway".equals(action)) {
            callbackContext.success(BaseConfig.JIS_API);
            return true;
        }
        return false;
    }

    private UserInfoNewBean currentUser() {
        return userService == null ? null : userService.getUserInfo();
    }

    private void loginMyApp(CallbackContext callbackContext) {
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

    private void logoutMyApp(CallbackContext callbackContext) {
        if (currentUser() == null) {
            callbackContext.success("暂无用户登录信息");
        } else {
            userService.logout();
            callbackContext.success("注销成功");
        }
    }

    private void getUserInfo(CallbackContext callbackContext) {
        UserInfoNewBean user = currentUser();
        if (user == null) {
            callbackContext.success("未登录");
        } else {
            showAgreement(callbackContext, new AuthSuccessListener(callbackContext, JSON.toJSONString(user)));
        }
    }

    private void getUserTicket(CallbackContext callbackContext) {
        UserInfoNewBean user = currentUser();
        if (user == null) {
            callbackContext.success("未登录");
        } else {
            showAgreement(callbackContext, (position, obj) -> requestTicket(JSON.toJSONString(user), callbackContext));
        }
    }

    private void requestTicket(String userinfo, CallbackContext callbackContext) {
        try {
            JSONObject jsonObject = new JSONObject(userinfo);
            jsonObject.put("proxyapp", BaseConfig.APPMARK);
            userinfo = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String params = EncryptUtils.encryptAES2HexString(userinfo, BaseConfig.APPWORD, "");
        HttpUtils.jpaasPost(HttpUtils.getBaseUrl(), BaseConfig.JIS_APP_ID, "generateticket",
                        BaseConfig.DECRYPT_SECRET, BaseConfig.IS_DECRYPT_OUT)
                .upForms("app_id", BaseConfig.APPMARK)
                .upForms("servicename", "generateTicket")
                .upForms("uniquecode", System.currentTimeMillis())
                .upForms("params", params)
                .execute(new RequestCallBack<String>() {
                    @Override
                    public void onFail(int errorCode, String message) {
                        callbackContext.error("请求票据接口失败");
                    }

                    @Override
                    public void onSuccess(String data) {
                        callbackContext.success(data);
                    }
                });
    }

    private void showAgreement(CallbackContext callbackContext, OnPositiveListener onPositiveListener) {
        if (SPUtils.init("user_info").getBoolean("agreeAppAuth", false)) {
            onPositiveListener.onClick(1, null);
        } else if (agreementService != null) {
            agreementService.showAgreementTip(cordova.getCordovaActivity(), new AuthDeniedListener(callbackContext),
                    new AgreeAppAuthListener(onPositiveListener));
        } else {
            callbackContext.error("授权服务不可用");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_LOGIN && mCallbackContext != null) {
            if (resultCode == Activity.RESULT_OK && currentUser() != null) {
                getUserTicket(mCallbackContext);
            } else {
                mCallbackContext.success("未登录");
            }
        }
    }
}
