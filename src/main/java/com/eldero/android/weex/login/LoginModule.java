/*
 * Exposes login features to Weex JavaScript: reading the stored user info, fetching a login
 * ticket, opening the login page, logging out, and third-party platform login and logout. Calls
 * that hand out user data first go through showAgreement. It runs the continuation at once when
 * the stored agreement flag is set, and otherwise shows the agreement prompt through
 * agreementService. loginApp saves its callback in mCallback and starts the login page with
 * request code 1122; onActivityResult then answers that same callback by chaining into getTicket.
 * The service fields are filled by the generated ARouter injector.
 */
package com.eldero.android.weex.login;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import app.weex.auth.AgreeAuthPositiveListener;
import app.weex.auth.AuthRejectNegativeListener;
import app.weex.auth.LoginSuccessListener;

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
import com.eldero.android.listener.OnPositiveListener;
import com.eldero.android.service.AgreementService;
import com.eldero.android.service.ShareService;
import com.eldero.android.weex.WeexCallback;
import com.eldero.android.weex.WeexModule;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginModule extends WeexModule {
    /**
     * Holds the callback from the latest loginApp call so onActivityResult can answer it. A second
     * loginApp call before the result arrives overwrites it.
     */
    private JSCallback mCallback;

    @Autowired(name = "/agreement/AgreementModel")
    public AgreementService agreementService;

    @Autowired(name = "/share/ShareUtils")
    public ShareService shareService;


    @JSMethod
    public void getGateway(JSCallback callback) {
        WeexCallback.success(callback, BaseConfig.JIS_API, "jis接口域名");
    }


    /**
     * Reads the stored "type" from the "user_info" prefs, defaulting to 1. Type 1 fetches a fresh
     * ticket from the server, and any other value returns the stored user info as is. A missing
     * login is reported at once, without showing the agreement prompt.
     */
    @JSMethod
    public void getTicket(JSCallback callback) {
        String userinfo = ElderoUtils.getUserInfo();
        int type = SPUtils.init("user_info").getInt("type", 1);
        if (TextUtils.isEmpty(userinfo)) {
            WeexCallback.error(callback, "未登录");
            return;
        }
        // The lambda captures userinfo and type as they were read above, so changes made while the
        // prompt is open are not seen.
        showAgreement(callback, (i,o)->{
            if (type == 1) {
                requestTicket(callback);
            } else {
                WeexCallback.success(callback, userinfo, "已登录");
            }
        });
    }


    @JSMethod
    public void getUserInfo(JSCallback callback) {
        String userinfo = ElderoUtils.getUserInfo();
        if (TextUtils.isEmpty(userinfo)) {
            WeexCallback.error(callback, "未登录");
            return;
        }
        // The user info goes to the JS side only through LoginSuccessListener, which is the
        // continuation run once the agreement check passes.
        showAgreement(callback,new LoginSuccessListener(callback, userinfo));


    }


    @JSMethod
    public void loginApp(JSCallback callback) {

        mCallback = callback;


        // When the user is already logged in, this returns a plain success with no ticket. The
        // post-login path through onActivityResult returns ticket data instead.
        if (!TextUtils.isEmpty(ElderoUtils.getUserInfo())) {
            WeexCallback.success(mCallback, "已登录");
           return;
        }
        // The Weex context must be an Activity, because navigation with a request code needs one
        // to deliver onActivityResult back here.
        Activity a = (Activity) mWXSDKInstance.getContext();
        ARouter.getInstance().build("/weex/WXLoginActivity")
                .withString("url", BaseConfig.LOGIN_WEEX_URL)
                .withString("title", "登录")
                .navigation(a, 1122);

    }

    @JSMethod
    public void logoutApp(JSCallback callback) {
        String user = ElderoUtils.getUserInfo();
        if (TextUtils.isEmpty(user)) {
            WeexCallback.error(callback, "未登录");
            return;
        }
        // The JS callback is answered before ElderoUtils.LoginOut runs.
        WeexCallback.success(callback, "注销成功");
        ElderoUtils.LoginOut();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request 1122 with RESULT_OK are handled; a cancelled login page leaves
        // mCallback unanswered.
        if (requestCode == 1122 && resultCode == Activity.RESULT_OK) {
            String user = ElderoUtils.getUserInfo();
            if (TextUtils.isEmpty(user)) {
                WeexCallback.error(mCallback, "未登录");
            } else {
                // Goes through getTicket, so the agreement check and the type switch apply here as
                // well.
                getTicket(mCallback);
            }
        }
    }

    /**
     * 第三方登录授权
     *
     * @param callback
     */
    @JSMethod
    public void platfomLogin(String platformId, JSCallback callback) {
        // With no share service injected, the method returns and the callback is never called.
        if (shareService == null) return;
        shareService.platfomLogin2(platformId, new ShareCallback<SharePlatform>() {
            @Override
            public void onCancel(SharePlatform data, int shareType) {
                WeexCallback.error(callback, "取消登录");
            }

            @Override
            public void onComplete(SharePlatform data, int shareType, HashMap<String, Object> res) {
                HashMap<String, Object> map = new HashMap<String, Object>();
                map.put("userId", data.getUserId());// 第三方id
                map.put("userName", data.getUserName());// 第三方昵称
                map.put("userIcon", data.getUserIcon());// 第三方头像
                // Stores only the third-party nickname under "userinfo" in the "user_info" prefs.
                SPUtils.init("user_info").putString("userinfo", data.getUserName());
                WeexCallback.success(callback, map, "登录成功！");
            }

            @Override
            public void onError(SharePlatform data, int shareType, Throwable error) {
                WeexCallback.error(callback, "登录失败");
            }
        });
    }

    @JSMethod
    public void platfomLogout(String platformId) {
        if (shareService == null) return;
        // The stored key is removed only when the service reports the logout as successful;
        // nothing is sent back to JS in either case.
        if (shareService.platfomLogout(platformId)) {
            SPUtils.init("user_info").remove("userinfo");
        }
    }

    /**
     * Builds an encrypted form post to the ticket service and answers succesCallBack with the
     * flattened JSON reply. With empty user info it returns without answering.
     */
    private void requestTicket(final JSCallback succesCallBack) {
        final String userinfo = ElderoUtils.getUserInfo();
        if (userinfo == null || "".equals(userinfo)) {
            return;
        }
        String json = userinfo;
        try {
            // If the user info is not valid JSON, the exception is printed and the unchanged
            // string is encrypted instead, without the proxyapp field.
            JSONObject obj = new JSONObject(userinfo);
            obj.put("proxyapp", BaseConfig.APPMARK);
            json = obj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The current epoch time in milliseconds is sent as the uniquecode form field.
        long uniquecode = System.currentTimeMillis();
        // The JSON text is passed through EncryptUtils.encryptAES2HexString with
        // BaseConfig.APPWORD, and the result goes in the params form field.
        String param = EncryptUtils.encryptAES2HexString(json, BaseConfig.APPWORD, "");
        String baseUrl = HttpUtils.getBaseUrl();
        HttpUtils.jpaasPost(baseUrl, BaseConfig.JIS_APP_ID, "generateticket", BaseConfig.DECRYPT_SECRET,
                BaseConfig.IS_DECRYPT_OUT).upForms("app_id", BaseConfig.APPMARK)
                .upForms("servicename", "generateTicket").upForms("uniquecode", uniquecode).upForms("params", param)
                .execute(new RequestCallBack<String>() {
                    @Override
                    public void onFail(int code, String failmessage) {
                        // On network failure the user sees a toast and the JS side gets an error.
                        ToastUtils.showShort("请求票据接口失败");
                        WeexCallback.error(succesCallBack, "请求票据接口失败");
                    }

                    @Override
                    public void onSuccess(String ret) {
                        try {
                            // 解析返回的json
                            JSONObject jsonObject = new JSONObject(ret);
                            // A reply that is not a JSON object fails here, and the catch below
                            // reports it with the same message as a network failure.
                            Map<String,String> map = jsonObject2Map(jsonObject);
                            WeexCallback.success(succesCallBack, map, "请求票据接口成功！");
                        } catch (Exception e) {
                            e.printStackTrace();
                            WeexCallback.error(succesCallBack, "请求票据接口失败");
                        }
                    }
                });
    }

    /**
     * Checks the "agreeUserAuth" flag in the "user_info" prefs. When it is set, the continuation
     * runs at once with (1, null). When it is not set and agreementService is null, neither the
     * continuation nor the callback is called.
     */
    private void showAgreement(JSCallback callback,OnPositiveListener positiveListener) {
        SPUtils spUtils = SPUtils.init("user_info");
        boolean isAuth = spUtils.getBoolean("agreeUserAuth", false);
        if (isAuth) {
            positiveListener.onClick(1, null);
        } else {
            if (agreementService != null) {
                agreementService.showAgreementTip(mWXSDKInstance.getContext(), new AuthRejectNegativeListener(callback), new AgreeAuthPositiveListener(positiveListener));
            }
        }
    }

    /**
     * Flattens only the top-level keys, turning each value into a string. For example,
     * {"ticket":"abc","ttl":3600,"ext":{"a":1}} becomes ticket="abc", ttl="3600" and
     * ext="{"a":1}". A JSON null becomes "null", and a key whose get fails is skipped after its
     * exception is printed.
     */
    private Map<String,String> jsonObject2Map(JSONObject jsonObject) {
        Map<String,String> map = new HashMap<>();
        Iterator<String> iterator = jsonObject.keys();
        while (iterator.hasNext()) {
            String key;
            try {
                key = iterator.next();
                map.put(key, String.valueOf(jsonObject.get(key)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return map;
    }
}
