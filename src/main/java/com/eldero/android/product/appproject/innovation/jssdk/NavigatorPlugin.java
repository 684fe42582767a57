/*
 * Lets web pages open native screens and send account notifications through Cordova. execute first
 * injects userService through ARouter, then sends "navgtor" calls to navigator, which chooses a
 * screen from params.nativeModule, and "navnotification" calls to navNotification, which logs out,
 * reloads user info or handles a changed password. updateUserInfo fetches the profile for the
 * stored token, saves it through userService, and writes it to Weex storage with setItem; only
 * after storage reports success are the other screens told to reload and this activity closed.
 */
package com.eldero.android.product.appproject.innovation.jssdk;

import android.content.Intent;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.jssdk.StorageResultCallback;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.eldero.android.base.BaseConfig;
import com.eldero.android.bean.InfoBean;
import com.eldero.android.complat.EncryptUtils;
import com.eldero.android.complat.ElderoUtils;
import com.eldero.android.complat.RxBus;
import com.eldero.android.complat.SPUtils;
import com.eldero.android.complat.StringUtils;
import com.eldero.android.complat.ToastUtils;
import com.eldero.android.product.appproject.bean.UserInfoNewBean;
import com.eldero.android.product.appproject.innovation.user.UserService;
import com.eldero.android.product.config.AppConfig;
import com.eldero.android.product.utils.AccessTokenUtils;
import com.eldero.android.product.utils.CheckApkExist;
import com.eldero.android.utils.ListIntentMethod;
import com.eldero.android.product.utils.MiniProgramUtils;
import com.eldero.android.product.utils.gm2.SmCryptoUtil;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.appfram.storage.IWXStorageAdapter;
import com.taobao.weex.appfram.storage.StorageResultHandler;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.devtools.common.LogUtil;

import java.util.HashMap;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONObject;

public class NavigatorPlugin extends CordovaPlugin {

    public CallbackContext mCallbackContext;
    @Autowired(name = "/project/innovation/user/UserModel")
    public UserService userService;

    /**
     * Cached by ability(); it stays null until WXSDKEngine returns a storage adapter.
     */
    private IWXStorageAdapter mStorageAdapter;

    /**
     * Looks up the adapter lazily and keeps it, and tries the lookup again on the next call if it
     * returned null.
     */
    private IWXStorageAdapter ability() {
        if (mStorageAdapter == null) {
            mStorageAdapter = WXSDKEngine.getIWXStorageAdapter();
        }
        return mStorageAdapter;
    }

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) {
        this.mCallbackContext = callbackContext;
        // Injection has to run before any branch below, because navNotification and updateUserInfo
        // use userService.
        ARouter.getInstance().inject(this);

        if ("navgtor".equals(action)) {      // 详情页面跳转
            navigator(args);
        } else if ("navnotification".equals(action)) {   // 通知（登出、更新用户信息、修改密码成功）
            navNotification(args);
        } else {
            return false;
        }

        return true;
    }

    /**
     * The type comes from the first argument object; a missing type reads as an empty string and
     * matches no case, so nothing happens.
     */
    private void navNotification(JSONArray args) {
        JSONObject jsonObject = args.optJSONObject(0);
        String notificationName = jsonObject.optString("type");

        switch (notificationName) {
            case "logout":  //登出
                userService.logout();
                cordova.getCordovaActivity().finish();
                break;
            case "updateUserInfo":   //更新用户信息
                updateUserInfo();
                break;
            case "editPwdSuc":      //修改密码成功
                editPwdSuc();
                break;
        }
    }

    /**
     * 修改密码成功后，退回登录页面
     **/
    private void editPwdSuc() {
        // Order: clear the session, tell other screens to reload, post logout on the event bus,
        // open the login route, then close this activity; no reply is sent to JavaScript.
        userService.logout();
        LocalBroadcastManager.getInstance(cordova.getCordovaActivity()).sendBroadcast(new Intent("INSTANCE_RELOAD"));
        RxBus.getInstace().post("logout", null);
        ARouter.getInstance().build("/weex/WXLoginActivity").navigation();
        cordova.getCordovaActivity().finish();
    }


    /**
     * 跳转的方法
     **/
    public void navigator(JSONArray args) {

        // The first argument carries nativeModule, which picks the target, and an optional params
        // object.
        JSONObject jsonObject = args.optJSONObject(0);
        String nativeModule = jsonObject.optString("nativeModule");
        JSONObject params = jsonObject.optJSONObject("params");

        // 详情页面跳转（info 和 web）
        if ("info".equals(nativeModule)) {
            if (params != null) {
                // The bean is filled from params and handed to ListIntentMethod, which opens the
                // detail screen.
                InfoBean infoBean = parserInfoDetail(params);
                if (StringUtils.isEmpty(infoBean.getInfoType())) {
                    infoBean.setInfoType(params.optString("infoType"));
                }
                ListIntentMethod.intentActivity(infoBean, "");
                mCallbackContext.success("跳转成功");
            } else {
                mCallbackContext.error("跳转失败");
            }
        } else if ("web".equals(nativeModule)) {
            if (params != null) {
                String url = params.optString("url", "");
                String title = params.optString("title", "");
                // Opens the in-app web view with the given url and title; missing values become
                // empty strings.
                ARouter.getInstance().build("/jssdk/WebviewActivity").withString("url", url).withString("title", title).navigation();
                mCallbackContext.success("跳转成功");
            }
        } else if ("thirdPart".equals(nativeModule)) {
            if (params != null) {
                String url = params.optString("url", "");
                params.optString("title", "");

                // 只处理支付宝跳转逻辑
                if (!StringUtils.isEmpty(url) && url.startsWith("alipay")) {
                    if (CheckApkExist.checkAlipayExist(cordova.getCordovaActivity())) {
                        MiniProgramUtils.jump2AliPayLightApp(cordova.getCordovaActivity(), url);
                        mCallbackContext.success("跳转成功");
                    } else {
                        mCallbackContext.error("跳转失败");
                    }
                }
            }
        } else if ("APP".equals(nativeModule)) {
            // Switching back to the standard app clears the elderly-mode flag in storage and in
            // AppConfig before opening the main screen.
            SPUtils.init().putBoolean("IS_ELDERLY__KEY", false);
            AppConfig.IS_ELDERLY_MODEL = false;
            ARouter.getInstance().build("/main/MainActivity").navigation();
            if (cordova.getCordovaActivity() != null) {
                cordova.getCordovaActivity().finish();
            }
            mCallbackContext.success("跳转成功");
        } else {
            mCallbackContext.error("跳转失败");
        }
    }

    /**
     * Copies fields from the detail JSON into an InfoBean; missing text fields read as empty
     * strings and missing numbers as 0.
     */
    private InfoBean parserInfoDetail(JSONObject jsonObject) {
        InfoBean info = new InfoBean();
        info.setInfotitle(jsonObject.optString("titletext"));
        info.setInfoId(jsonObject.optString("titleid"));
        info.setResourceId(jsonObject.optString("resourceid"));
        info.setTime(jsonObject.optString("time"));
        String titlesubtext = jsonObject.optString("titlesubtext");
        // All spaces are removed, so "Daily  News" is stored as "DailyNews".
        titlesubtext = titlesubtext == null ? "" : titlesubtext.replaceAll(" ", "");
        info.setTitleSubtext(titlesubtext);
        info.setSource(jsonObject.optString("source"));
        info.setOrderId(jsonObject.optInt("orderid"));

        String imageurl = jsonObject.optString("imageurl");
        // Image links are switched to the medium size, so "a_source.jpg" becomes "a_middle.jpg".
        imageurl = imageurl != null ? imageurl.replaceAll("_source", "_middle") : "";
        info.setImageurl(imageurl);

        info.setUrl(jsonObject.optString("url"));
        info.setTopId(jsonObject.optInt("topid"));
        info.setPoiLocation(jsonObject.optString("poilocation"));
        info.setPoitype(jsonObject.optString("poitype"));
        info.setAddress(jsonObject.optString("address"));
        info.setInfoType(jsonObject.optString("infoType"));
        info.setListType(jsonObject.optString("listtype"));
        info.setZtid(jsonObject.optString("ztid"));
        info.setZname(jsonObject.optString("zname"));
        info.setCommentcount(jsonObject.optInt("commentcount"));
        info.setIscomment(jsonObject.optInt("iscomment"));
        info.setAudiotime(jsonObject.optString("audiotime"));
        info.setAudiourl(jsonObject.optString("audiourl"));
        info.setTagname(jsonObject.optString("tagname"));
        info.setTagcolor(jsonObject.optString("tagcolor"));
        return info;
    }


    /**
     * 更新用户信息
     **/
    private void updateUserInfo() {
        // With no stored token the user is logged out instead of refreshed.
        String tokenId = ElderoUtils.getUserInfo();
        if (!StringUtils.isEmpty(tokenId)) {
            AccessTokenUtils.getUserInfoByToken(tokenId, new AccessTokenUtils.GetUserInfoCallback() {
                @Override
                public void fail(String reason) {
                    ToastUtils.showShort("更新用户信息失败");
                }

                @Override
                public void success(String result) {
                    // The response is decrypted before parsing; its "data" object is the user
                    // record.
                    String decodeStr = SmCryptoUtil.sm2Decode(result, "YOUR_SM2_PRIVATE_KEY");
                    try {
                        JSONObject userInfo = new JSONObject(decodeStr).optJSONObject("data");
                        // Any failure from here to the end of the block, including a missing
                        // "data" object, ends in the failure toast in the catch below.
                        UserInfoNewBean userInfoBean = new Gson().fromJson(userInfo.toString(), UserInfoNewBean.class);

                        userService.saveUserInfo(userInfoBean);
                        // A user type of "10" is sent as 10; any other type, including a missing
                        // one, is sent as 20.
                        ElderoUtils.TransmittingUserInfo(userInfoBean.getTokenNo(), "10".equals(userInfoBean.getUserType()) ? 10 : 20);

                        // Goes through setItem, so the record is encrypted before it reaches Weex
                        // storage; the callback below runs when storage answers.
                        setItem("userInfo", userInfo.toString(), new JSCallback() {
                            @Override
                            public void invoke(Object o) {
                                try {
                                    // Storage answers with a map whose "result" entry is "success"
                                    // when the write worked.
                                    HashMap returnMap = (HashMap) o;
                                    if ("success".equals((String) returnMap.get("result"))) {
                                        JSONObject jsonObject = new JSONObject();
                                        jsonObject.put("userInfo", userInfo);
                                        // A second copy, wrapped as {"userInfo": record}, is kept
                                        // in the "jssdk_sp" preferences.
                                        SPUtils.init("jssdk_sp").put("userInfo", jsonObject.toString());

                                        LogUtil.d("用户信息保存成功");

                                        RxBus.getInstace().post("updateUserInfo", null);
                                        // Other screens are told to reload only after both copies
                                        // are written, and then this activity closes.
                                        LocalBroadcastManager.getInstance(cordova.getCordovaActivity()).sendBroadcast(new Intent("INSTANCE_RELOAD"));
                                        cordova.getCordovaActivity().finish();
                                    } else {
                                        LogUtil.d("用户信息保存失败");
                                        ToastUtils.showShort("更新用户信息失败");
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void invokeAndKeepAlive(Object o) {

                            }
                        });

                    } catch (Exception e) {
                        ToastUtils.showShort("更新用户信息失败");
                        e.printStackTrace();
                    }
                }
            });
        } else {
            userService.logout();
        }
    }

    @JSMethod(uiThread = false)
    public void setItem(String key, String value, JSCallback callback) {
        // An empty key or a null value is rejected through the invalid-parameter result, and
        // nothing is stored.
        if (TextUtils.isEmpty(key) || value == null) {
            StorageResultHandler.handleInvalidParam(callback);
            return;
        }

        IWXStorageAdapter adapter = ability();
        if (adapter == null) {
            // Without a storage adapter the callback gets the no-handler error.
            StorageResultHandler.handleNoHandlerError(callback);
        } else {
            // Only the "userInfo" key is AES-encrypted and hex-encoded before storage; every other
            // key is stored unchanged.
            String storedValue = "userInfo".equals(key) ? EncryptUtils.encryptAES2HexString(value, BaseConfig.APPWORD, "") : value;
            adapter.setItem(key, storedValue, new StorageResultCallback(callback));
        }
    }
}
