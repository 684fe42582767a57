/*
 * Provides user services by ARouter route. It stores the logged-in user in the local greenDAO
 * table, runs an Alipay authorization that ends in a server lookup returning SM2-decrypted user
 * data, and extends the login token or logs out on failure. It also decrypts SM4-ECB data and
 * writes Weex storage items. Login state is spread over ElderoUtils, the user table,
 * SharedPreferences keys, Weex storage and RxBus timer events, and logout resets all of them
 * together. The Alipay flow starts on a new thread and chains two HTTP calls; every failure after
 * authorization reaches the caller as code -2.
 */
package com.eldero.android.product.appproject.innovation.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.weex.WeexStorageCallback;

import crypto.sm4.core.ByteCodec;
import crypto.sm4.core.SM4Cipher;
import crypto.sm4.core.SM4Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alipay.sdk.app.AuthTask;
import com.eldero.android.base.BaseConfig;
import com.eldero.android.callback.RequestCallBack;
import com.eldero.android.complat.EncryptUtils;
import com.eldero.android.complat.ElderoUtils;
import com.eldero.android.complat.JLog;
import com.eldero.android.complat.RxBus;
import com.eldero.android.complat.SPUtils;
import com.eldero.android.complat.StringUtils;
import com.eldero.android.complat.ToastUtils;
import com.eldero.android.complat.UtilsInit;
import com.eldero.android.http.HttpUtils;
import com.eldero.android.teldavel.util.AuthResult;
import com.eldero.android.teldavel.util.OrderInfoUtil2_0;
import com.eldero.android.product.appproject.bean.UserInfoNewBean;
import com.eldero.android.product.utils.gm2.SmCryptoUtil;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.appfram.storage.IWXStorageAdapter;
import com.taobao.weex.appfram.storage.StorageResultHandler;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.devtools.common.LogUtil;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/project/innovation/user/UserModel")
public class UserModel implements UserService {

    /**
     * Chooses how decryptDataECB reads its key. When true, the key string is decoded by ByteCodec;
     * otherwise its bytes are taken in the platform default charset.
     */
    public boolean hexString = false;

    private IWXStorageAdapter mStorageAdapter;

    /**
     * Fetches Weex's storage adapter on first use and caches it. If Weex returns none, the field
     * stays null, and setItem reports that to its callback.
     */
    private IWXStorageAdapter ability() {
        if(mStorageAdapter == null){
            mStorageAdapter= WXSDKEngine.getIWXStorageAdapter();
        }
        return mStorageAdapter;
    }

    @Override
    public void init(Context context) {

    }

    @Override
    public void initUserDb(Context context) { UserDbUtils.getInstance().init(context);
    }

    @Override
    public void saveUserInfo(UserInfoNewBean bean) {
        // The user name goes to ElderoUtils before the row is written. insertOrReplace replaces
        // any stored user that has the same key instead of adding a duplicate.
        ElderoUtils.setUserName(bean.getUserName());
        UserDbUtils.getInstance().user().insertOrReplace(bean);
    }

    @Override
    public String decryptDataECB(String src, String key) throws Exception {
        SM4Context config=new SM4Context();
        config.padding=true;
        // 解密模式
        config.mode=0;
        byte[] keybyte;
        if (hexString) {
            keybyte=ByteCodec.decode(key);
        }else {
            keybyte=key.getBytes();
        }
        SM4Cipher  sm4 = new SM4Cipher();
        // The key is set for decryption. ECB decrypts each 16-byte SM4 block on its own, with no
        // IV.
        sm4.setKeyDec( config, keybyte);
        // The MIME decoder ignores line breaks and other characters outside the Base64 alphabet,
        // so wrapped Base64 input is accepted.
        byte[] encode = java.util.Base64.getMimeDecoder().decode( src);
        byte[] decyptecode = sm4.cryptEcb(config, encode);
        // The plaintext bytes are read as UTF-8; any failure in key setup, decoding or decryption
        // propagates through throws Exception.
        return new String(decyptecode,"UTF-8");
    }

    @JSMethod(uiThread = false)
    public void setItem(final String key, final String data, final JSCallback callback) {
        // An empty key or null data is rejected with the invalid-parameter result, while an empty
        // data string is accepted.
        if (TextUtils.isEmpty(key) || data == null) {
            StorageResultHandler.handleInvalidParam(callback);
            return;
        }
        IWXStorageAdapter adapter = ability();
        if (adapter == null) {
            StorageResultHandler.handleNoHandlerError(callback);
            return;
        }
        String storedValue;
        if ("userInfo".equals(key)) {
            storedValue = EncryptUtils.encryptAES2HexString(data, BaseConfig.APPWORD, "");
        } else {
            storedValue = data;
        }
        // WeexStorageCallback wraps the JS callback so it receives the adapter's result.
        adapter.setItem(key, storedValue, new WeexStorageCallback(callback));
    }

    @Override
    public void requestAlipayLogin(final Activity activity, final RequestCallBack<String> callBack) {
        String PID = "YOUR_ALIPAY_PID";
        String TARGET_ID = "YOUR_ALIPAY_APP_ID";

        // The PID, target id and a fixed tag are built into a parameter map. That map is turned
        // into the order string and also signed with the RSA private key, and authInfo is the
        // order string plus "&" plus the signature.
        Map<String, String> authInfoMap = OrderInfoUtil2_0.buildAuthInfoMap(PID, TARGET_ID, "gkb_android_alipay");

        String info = OrderInfoUtil2_0.buildOrderParam(authInfoMap);
        String privateKey = "YOUR_RSA_PRIVATE_KEY";
        String sign = OrderInfoUtil2_0.getSign(authInfoMap, privateKey);
        final String authInfo = info + "&" + sign;

        // authV2 blocks until the Alipay authorization returns, so this runnable runs on its own
        // thread. Its callbacks for cancel and failure are called on that thread, not the main
        // thread.
        Runnable authRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask(activity);
                // 调用授权接口，获取授权结果
                Map<String, String> result = authTask.authV2(authInfo, true);
                AuthResult authResult = new AuthResult(result, true);
                String resultStatus = authResult.getResultStatus();

                // resultStatus 为“9000”且result_code 为“200”时授权成功
                if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                    requestAlipayUserInfoWithAuthCode(authResult.getAuthCode(), callBack);
                } else {
                    // 6001 为用户取消，其他状态值则为授权失败
                    if("6001".equals(resultStatus)) {
                        callBack.onFail(0, "授权已取消");
                    }else {
                        callBack.onFail(-1, "授权失败");
                    }
                }
            }
        };

        // 在子线程中调用授权接口
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    /**
     * 获取支付宝userid
     * @param authCode 支付宝授权码
     */
    private void requestAlipayUserInfoWithAuthCode(String authCode, final RequestCallBack<String> callBack) {
        // Step one sends the auth code. A body with code "200" and a non-empty data field passes
        // that data unchanged to step two. Any other code, or empty data, fails with -2 and the
        // server message; an empty or unparsable body fails with -2 and an empty message.
        HttpUtils.jpaasPost("tyyhv2", "verfycodeV2")
                .upForms("code", authCode)
                .execute(new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        if(!StringUtils.isEmpty(result)) {
                            try {
                                JSONObject object = new JSONObject(result);
                                String code = object.optString("code", "");
                                String msg = object.optString("message", "");
                                if("200".equals(code)) {
                                    String data = object.optString("data", "");
                                    if(!StringUtils.isEmpty(data)) {
                                        requestTokenWithAlipayUserInfo(data, callBack);
                                    }else {
                                        callBack.onFail(-2, msg);
                                    }
                                }else {
                                    callBack.onFail(-2, msg);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                callBack.onFail(-2, "");
                            }
                        }else {
                            callBack.onFail(-2, "");
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Transport errors are logged, but the caller always gets -2 with an empty
                        // message.
                        JLog.e(code+"："+msg);
                        callBack.onFail(-2, "");
                    }

                });
    }


    private void requestTokenWithAlipayUserInfo(String userinfoStr, final RequestCallBack<String> callBack) {
        // Step two sends the step-one data as form field "params". Only code "200" with a data
        // field that SM2-decrypts to a non-empty string reaches onSuccess; every other path gives
        // onFail(-2, "").
        HttpUtils.jpaasPost("tyyhv2", "aliNaturalInfoFindV2")
                .upForms("params", userinfoStr)
                .execute(new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        if(!StringUtils.isEmpty(result)) {
                            try {
                                JSONObject object = new JSONObject(result);
                                String code = object.optString("code", "");
                                if("200".equals(code)) {
                                    String data = object.optString("data", "");
                                    if(!StringUtils.isEmpty(data)) {
                                        String decryptData = SmCryptoUtil.sm2Decode(data, "YOUR_SM2_PRIVATE_KEY");
                                        if(!StringUtils.isEmpty(decryptData)) {
                                            callBack.onSuccess(decryptData);
                                        }else {
                                            callBack.onFail(-2, "");
                                        }
                                    }else {
                                        callBack.onFail(-2, "");
                                    }
                                }else {
                                    callBack.onFail(-2, "");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                callBack.onFail(-2, "");
                            }
                        }else {
                            callBack.onFail(-2, "");
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        JLog.e(code+"："+msg);
                        callBack.onFail(-2, "");
                    }
                });
    }

    /**
     * 延期用户登录令牌，失败时登出
     */
    @Override
    public void requestTokenDelay() {
        // The token is read from ElderoUtils.getUserInfo(). If it is empty, no request is made and
        // the user is logged out at once.
        String tokenNo = ElderoUtils.getUserInfo();
        if(!StringUtils.isEmpty(tokenNo)) {
            try {
                JSONObject obj = new JSONObject();
                // The token is SM2-encrypted with the fixed key string and sent as the JSON object
                // {"tokenNo": ...} in the form body.
                String encoded = SmCryptoUtil.sm2Encode(tokenNo, "04c3fc1b4665ce498fdc670ae9227cde389e86557846579d276d4c2f38eca4f8a916987a612828811565cb250fc767af5f7ebf60a1ef646ac6bd1a3a3077d6e05c");
                obj.put("tokenNo", encoded);
                HttpUtils.jpaasPost("tyyhv2", "gsTokenDelayNewV2")
                        .upForms(obj.toString())
                        .execute(new RequestCallBack<String>() {
                            @Override
                            public void onSuccess(String result) {
                                if(result != null) {
                                    try {
                                        JSONObject object = new JSONObject(result);
                                        String code = object.optString("code");
                                        // On code "200", the current time is saved as
                                        // tokenDelayedTime and "askForTimerTask" is posted.
                                        // logout() sets that time back to 0 and posts
                                        // "askForCancelTimerTask", so the timer state stays paired
                                        // with login state.
                                        if("200".equals(code)) {
                                            LogUtil.d("用户登录令牌延期成功");
                                            SPUtils.init().putLong("tokenDelayedTime", System.currentTimeMillis());
                                            RxBus.getInstace().post("askForTimerTask", null);
                                        }else {
                                            // A non-200 code here, a null body, bad JSON, a
                                            // transport failure or an exception while building the
                                            // request all end the same way: logout plus a re-login
                                            // toast.
                                            LogUtil.d("用户登录令牌延期失败");
                                            logout();
                                            ToastUtils.showShort("用户信息已失效，请重新登录");
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        LogUtil.d("用户登录令牌延期失败");
                                        logout();
                                        ToastUtils.showShort("用户信息已失效，请重新登录");
                                    }
                                }else {
                                    LogUtil.d("用户登录令牌延期失败");
                                    logout();
                                    ToastUtils.showShort("用户信息已失效，请重新登录");
                                }
                            }

                            @Override
                            public void onFail(int code, String msg) {
                                LogUtil.d("用户登录令牌延期失败");
                                LogUtil.d(msg);
                                logout();
                                ToastUtils.showShort("用户信息已失效，请重新登录");
                            }

                        });
            }catch (Exception e) {
                e.printStackTrace();
                LogUtil.d("用户登录令牌延期失败");
                LogUtil.d(e.getMessage());
                logout();
                ToastUtils.showShort("用户信息已失效，请重新登录");
            }
        }else {
            logout();
        }
    }

    /**
     * 用户登出操作
     */
    @Override
    public void logout() {
        // The order is ElderoUtils session state, then the Weex and JS-SDK copies of userInfo,
        // then the user table, then timer cancel and preference resets. Last comes a local
        // ACTION_REFRESH_URL broadcast so that listeners reload.
        ElderoUtils.LoginOut();
        cleanUserInfoForWeex();
        // The query has no conditions, so every user row is deleted in one statement. Entities
        // already loaded stay in the session cache, since they are not detached.
        UserDbUtils.getInstance().user().queryBuilder().buildDelete().executeDeleteWithoutDetachingEntities();
        RxBus.getInstace().post("askForCancelTimerTask", null);
        SPUtils.init().putLong("tokenDelayedTime", 0L);
        SPUtils.init().putBoolean("isShowAuthUserDialog", true);
        LocalBroadcastManager.getInstance(UtilsInit.getApp()).sendBroadcast(new Intent("ACTION_REFRESH_URL"));
    }

    private void cleanUserInfoForWeex() {
        try{
            // The literal "undefined" goes through setItem, so it is AES-encrypted like any
            // userInfo value; the empty callback discards the result.
            setItem("userInfo", "undefined", new JSCallback() {
                @Override
                public void invoke(Object data) {

                }

                @Override
                public void invokeAndKeepAlive(Object data) {

                }
            });

            // The "jssdk_sp" preferences receive userInfo as the JSON text {"userInfo":""}. An
            // exception in this method is only printed, so logout continues.
            final JSONObject obj = new JSONObject();
            obj.put("userInfo", "");
            SPUtils.init("jssdk_sp").put("userInfo", obj.toString());
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取用户信息
     * @return 数据库中保存的用户信息
     */
    @Override
    public UserInfoNewBean getUserInfo() {
        // greenDAO's unique() returns null when the table is empty and throws if more than one row
        // matches, so the table must hold at most one user.
        return UserDbUtils.getInstance().user()
                .queryBuilder()
                .build()
                .unique();
    }

    /**
     * 解析用户信息
     * @param data 用户信息数据
     * @return 新的用户信息对象
     */
    @Override
    public UserInfoNewBean parseUserInfo(JSONObject data) {
        return new UserInfoNewBean();
    }

    /**
     * 更新数据库中的用户信息
     * @param bean 用户信息
     */
    @Override
    public void updateUserInfo(UserInfoNewBean bean) {
        // update matches by primary key, so the bean must already be stored, for example by
        // saveUserInfo; an unmatched key changes no row.
        UserDbUtils.getInstance().user().update(bean);
    }
}
