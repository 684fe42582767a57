/*
 * Exposes login and session actions to the web page as a Cordova plugin. Each execute call checks
 * a feature flag, injects the routed share and agreement services, and then dispatches on the
 * action name. Whether a user counts as logged in depends only on whether ElderoUtils returns
 * non-empty user info. User info and tickets are released through showAgreement, which runs the
 * follow-up step at once when agreement is already stored and otherwise shows an agreement tip.
 * The login action starts a login activity for request code 1122, and onActivityResult answers
 * that call later through the callback context saved by execute.
 */
package com.eldero.android.jssdk.login;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import app.webview.listener.auth.AuthAgreeListener;
import app.webview.listener.auth.AuthDeniedListener;
import app.webview.listener.auth.AuthSuccessListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eldero.android.base.BaseConfig;
import com.eldero.android.bean.SharePlatform;
import com.eldero.android.callback.RequestCallBack;
import com.eldero.android.callback.ShareCallback;
import com.eldero.android.complat.EncryptUtils;
import com.eldero.android.complat.ElderoUtils;
import com.eldero.android.complat.SPUtils;
import com.eldero.android.complat.ToastUtils;
import com.eldero.android.http.HttpUtils;
import com.eldero.android.jssdk.JssdkConfig;
import com.eldero.android.listener.OnPositiveListener;
import com.eldero.android.service.AgreementService;
import com.eldero.android.service.ShareService;
import com.eldero.android.weex.intent.WXLoginActivity;

import java.util.HashMap;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginPlugin extends CordovaPlugin {

    @Autowired(name = "/share/ShareUtils")
    public ShareService shareService;

    @Autowired(name = "/agreement/AgreementModel")
    public AgreementService agreementService;

    protected CallbackContext mCallbackContext;

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) {
        // Saved so onActivityResult can reply to the call that started the login activity. Each
        // execute overwrites it, so only the most recent call's context is kept.
        mCallbackContext = callbackContext;
        // With the flag off, every action counts as handled and only a toast is shown; the
        // callback is never invoked.
        if (!JssdkConfig.GOT_USER_PLUGIN) {
            ToastUtils.showShort("用户相关组件未被开启");
            return true;
        }
        // Injection runs again on every execute, before dispatch, and looks both services up
        // afresh. Code that needs a service checks it for null first.
        ARouter.getInstance().inject(this);
        // Third-party platform actions are accepted but do nothing
        if("loginSinaWeibo".equals(action)) {
            return true;
        } else if("loginQQ".equals(action)) {
            return true;
        } else if("logoutSinaWeibo".equals(action)) {
            return true;
        } else if("logoutQQ".equals(action)) {
            return true;
        } else if("loginApp".equals(action)) {
            loginMyApp(callbackContext);
            return true;
        } else if("logout".equals(action)) {
            logoutMyApp(callbackContext);
            return true;
        }else if("getUserInfo".equals(action)) {
            getUserInfo(callbackContext);
            return true;
        } else if("getTicket".equals(action)) {
            getUserTicket(callbackContext);
            return true;
        } else if("getGateway".equals(action)) {
            getGateway(callbackContext);
            return true;
        }
        // Returning false tells Cordova that the action name is unknown.
        return false;
    }

    private void getGateway(CallbackContext callbackContext) {
        if(callbackContext != null) {
            callbackContext.success(BaseConfig.JIS_API);
        }
    }

    private void getTicket(CallbackContext callbackContext) {
        // Runs only when stored user info is non-empty; otherwise no request is made and the
        // callback gets no reply. The user info gets a "proxyapp" field, is AES-encrypted to hex
        // with APPWORD as the key, and is posted to the ticket service.
        String userinfo = ElderoUtils.getUserInfo();
        if (userinfo != null && !"".equals(userinfo)) {
            try {
                JSONObject jsonObject = new JSONObject(userinfo);
                jsonObject.put("proxyapp", BaseConfig.APPMARK);
                userinfo = jsonObject.toString();
            } catch (JSONException e) {
                // When the stored text is not valid JSON, the stack trace is printed and the
                // original string goes on to be encrypted unchanged.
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
                            // On failure the user sees a toast, and the JS side also gets an error
                            // with the same text.
                            ToastUtils.showShort("请求票据接口失败");
                            if (callbackContext != null) {
                                callbackContext.error("请求票据接口失败");
                            }
                        }

                        @Override
                        public void onSuccess(String data) {
                            if (callbackContext != null) {
                                callbackContext.success(data);
                            }
                        }
                    });
        }
    }

    protected void getUserInfo(CallbackContext callbackContext) {
        String userinfo = ElderoUtils.getUserInfo();
        // Not being logged in is reported through success, not error, so the page has to inspect
        // the returned message.
        if (TextUtils.isEmpty(userinfo)) {
            callbackContext.success("未登录");
        } else {
            // AuthSuccessListener holds the context and the user info string, and runs once
            // agreement is present or has just been given.
            showAgreement(callbackContext,new AuthSuccessListener(callbackContext,userinfo));
        }
    }

    private void getUserTicket(CallbackContext callbackContext) {
        String userinfo = ElderoUtils.getUserInfo();
        SPUtils spUtils = SPUtils.init("user_info");
        // When no type has been stored, it defaults to 1, which selects the ticket request below.
        int loginType = spUtils.getInt("type", 1);
        if (TextUtils.isEmpty(userinfo)) {
            callbackContext.success("未登录");
        } else {
            // The lambda runs only after agreement. It uses the loginType and userinfo read before
            // the dialog appeared, not values re-read when it runs.
            showAgreement(callbackContext, (position, obj) -> {
                if(loginType == 1) {
                    getTicket(callbackContext);
                } else {
                    callbackContext.success(userinfo);
                }
            });
        }
    }

    protected void loginMyApp(CallbackContext callbackContext) {
        // An existing login is reported as success, and no login screen opens.
        if (!TextUtils.isEmpty(ElderoUtils.getUserInfo())) {
            callbackContext.success("已登录");
        } else {
            Intent intent = new Intent(this.cordova.getCordovaActivity(), WXLoginActivity.class);
            intent.putExtra("url", BaseConfig.LOGIN_WEEX_URL);
            intent.putExtra("title", "登录");
            // The result comes back in onActivityResult under the same request code 1122. That
            // method replies through mCallbackContext, which execute set to this same callback
            // context.
            cordova.startActivityForResult(this, intent, 1122);
        }
    }

    protected void logoutMyApp(CallbackContext callbackContext) {
        if (TextUtils.isEmpty(ElderoUtils.getUserInfo())) {
            callbackContext.success("暂无用户登录信息");
        } else {
            // Stored login data is cleared first, then success is reported. With no stored user
            // info, LoginOut is not called.
            ElderoUtils.LoginOut();
            callbackContext.success("注销成功");
        }
    }

    /**
     * Asks the share service for a third-party login. On completion it replies with userId,
     * userName and userIcon as JSON and stores the user name under "userinfo" in the user_info
     * preferences. Cancel and error each send an error string. If building the JSON throws, the
     * trace is printed and no reply is sent.
     */
    private void platfomLogin(String platfom, final CallbackContext callbackContext) {
        if(shareService == null) {
            return;
        }
        shareService.platfomLogin2(platfom, new ShareCallback<SharePlatform>() {
            @Override
            public void onCancel(SharePlatform platform, int type) {
                callbackContext.error("取消登录");
            }

            @Override
            public void onComplete(SharePlatform platform, int type, HashMap<String, Object> data) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("userId", platform.getUserId());
                    jsonObject.put("userName", platform.getUserName());
                    jsonObject.put("userIcon", platform.getUserIcon());
                    SPUtils.init("user_info").putString("userinfo", platform.getUserName());
                    callbackContext.success(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(SharePlatform platform, int type, Throwable throwable) {
                callbackContext.error("登录失败");
            }
        });
    }

    private void platfomLogout(String platfom) {
        if(shareService == null) {
            return;
        }
        // The local "userinfo" entry is removed only when the platform reports that logout
        // succeeded.
        if ( shareService.platfomLogout(platfom)) {
            SPUtils.init("user_info").remove("userinfo");
        }
    }

    protected void showAgreement(CallbackContext callbackContext, OnPositiveListener onPositiveListener) {
        // When agreeAppAuth is already stored as true, the listener is called directly with
        // position 1 and a null object, before this method returns. Otherwise the agreement tip
        // shows: denying goes to AuthDeniedListener with the callback context, and agreeing
        // forwards to the given listener. With no agreement service, neither listener runs and no
        // reply is sent.
        if (SPUtils.init("user_info").getBoolean("agreeAppAuth", false)) {
            onPositiveListener.onClick(1, null);
        } else {
            if(agreementService != null) {
                agreementService.showAgreementTip(this.cordova.getCordovaActivity(), new AuthDeniedListener(callbackContext),new AuthAgreeListener(onPositiveListener));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After an OK result, stored user info is checked again because the login screen may have
        // closed without saving any. When info exists, the ticket flow runs, including the
        // agreement step.
        if (requestCode == 1122 && resultCode == Activity.RESULT_OK ) {
            if (TextUtils.isEmpty(ElderoUtils.getUserInfo())) {
                mCallbackContext.success("未登录");
            } else {
                getUserTicket(mCallbackContext);
            }
        } else if (requestCode == 1122 && mCallbackContext != null) {
            mCallbackContext.success("未登录");
        }
    }
}
