/*
 * Reports page visits and events from Weex pages. sendEnterAnalytics stores the page url, login
 * name, start time, network type and SIM operator code, then fetches a key and secret over HTTP;
 * success leads to a coarse location permission request. A granted permission starts a location
 * helper whose result reaches MyHandler, which sends the use count with province and city, while a
 * refusal sends it at once with both empty. sendLeaveAnalytics sends an exit count from the same
 * stored fields, so it relies on an earlier enter call.
 */
package com.eldero.android.weex.analytics;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.eldero.android.base.BaseConfig;
import com.eldero.android.bean.UserInfoBean;
import com.eldero.android.callback.RequestCallBack;
import com.eldero.android.complat.ElderoUtils;
import com.eldero.android.complat.NetworkUtils;
import com.eldero.android.complat.PhoneUtils;
import com.eldero.android.complat.StringUtils;
import com.eldero.android.http.HttpUtils;
import com.eldero.android.http.utils.AMapLocationUtils;
import com.eldero.android.service.AnalyticsService;
import com.eldero.android.service.UserService;
import com.eldero.android.product.config.WeexConfig;
import com.eldero.android.weex.WeexModule;
import com.eldero.android.weex.jhmp.JhmpCountService;
import com.taobao.weex.annotation.JSMethod;

import java.lang.ref.WeakReference;

import io.reactivex.disposables.Disposable;

public class AnalyticsModule extends WeexModule {

    /**
     * Route-injected services; every method that uses them null-checks first and returns early if
     * one is absent.
     */
    @Autowired(name = "/jmuba/AnalyticsModel")
    public AnalyticsService analyticsService;

    @Autowired(name = "/user/UserModel")
    public UserService userService;

    @Autowired(name = "/weex/JhmpCountModel")
    public JhmpCountService jhmpCountService;

    private MyHandler mHandler;
    private AMapLocationUtils getLocationUtil;
    private Disposable mDisposable;
    /**
     * Set only by a successful secret response; until then both are null and are passed as null to
     * the count calls.
     */
    private String jssdkkey, jssdksercret;
    private String url = "";
    private String loginname = "";
    /**
     * Epoch milliseconds taken in sendEnterAnalytics, sent as the session start in both use and
     * exit counts; 0 if no enter call ran.
     */
    private long startthetimes;
    private String net, providersnet;


    /**
     * Posts the page url and device UUID; only a response carrying a data object stores the key
     * and secret and moves on to location(), while a missing data object or onFail ends the flow
     * with no use count sent.
     */
    private void getAppSecretNew() {
        HttpUtils.jpaasPost(BaseConfig.JMOPEN_APP_ID, "hqyymy")
                .upForms("appUrl", url)
                .upForms("udid", WeexConfig.UUID)
                .execute(new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        JSONObject nativeJson = JSON.parseObject(response);
                        JSONObject data = nativeJson.getJSONObject("data");
                        if(data==null){
                            return;
                        }
                        jssdkkey = data.getString("key");
                        jssdksercret = data.getString("secret");
                        location();
                    }

                    @Override
                    public void onFail(int error, String msg) {

                    }
                });
    }

    /**
     * Casts the Weex context to Activity, which throws ClassCastException for any other context;
     * an earlier permission subscription is disposed first so repeated enter calls leave one
     * pending result.
     */
    private void location() {
        Activity activity = (Activity) mWXSDKInstance.getContext();
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        mDisposable = new com.tbruyelle.rxpermissions2.RxPermissions(activity)
                .request(Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(granted -> {
                    if (granted) {
                        if (StringUtils.isEmpty(loginname)) {
                            loginname = PhoneUtils.getUUID();
                        }
                        // A previous location helper is destroyed before a new one bound to
                        // mHandler is started; an empty login name is first replaced by the device
                        // UUID.
                        if (getLocationUtil != null) {
                            getLocationUtil.destroyLocation();
                        }
                        getLocationUtil = new AMapLocationUtils(activity, mHandler);
                        getLocationUtil.startLocation();
                    } else {
                        // Permission refused: the use count is sent straight away with empty
                        // province and city.
                        if (jhmpCountService != null) {
                            jhmpCountService.countUseInfo(jssdkkey, jssdksercret, loginname, "", "", net, providersnet, "0", startthetimes);
                        }
                    }
                });
    }

    @Override
    public void onActivityDestroy() {
        super.onActivityDestroy();
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        if (getLocationUtil != null) {
            getLocationUtil.destroyLocation();
        }
    }

    /**
     * 请求协议用户行为上传
     * @param url
     * @param json
     */
    @JSMethod
    public void reportAnalytics(String url, String json) {
        // Without both services the event is dropped silently.
        if(userService == null || analyticsService == null){
            return;
        }
        UserInfoBean userInfoBean = userService.getUserInfo();
        JSONObject reqeustJsonObj = JSON.parseObject(json);
        String username = userInfoBean == null ? "" : userInfoBean.getName();
        String userid = userInfoBean == null ? "" : userInfoBean.getUuid();
        String phoneid = PhoneUtils.getUUID();
        reqeustJsonObj.put("username", username);
        // The user id falls back to the device UUID when there is no user info or its uuid is
        // empty; with no one logged in, username is "" and userid is the device UUID.
        if(StringUtils.isEmpty(userid)){
            userid = phoneid;
        }
        reqeustJsonObj.put("userid", userid);
        analyticsService.reqeustAnalytics(url, reqeustJsonObj, new RequestCallBack<String>() {
            @Override
            public void onSuccess(String response) {
            }

            @Override
            public void onFail(int error, String msg) {
            }
        });
    }

    /**
     * 普通用户行为上传
     * @param json
     */
    @JSMethod
    public void reportNormalAnalytics(String json){
        if(userService == null || analyticsService == null){
            return;
        }
        // Province and city come from static fields of AMapLocationUtils, holding whatever those
        // fields contain at call time.
        String province = AMapLocationUtils.province;
        String city = AMapLocationUtils.locationCity;
        UserInfoBean userInfoBean = userService.getUserInfo();
        JSONObject reqeustJsonObj = JSON.parseObject(json);
        String type = reqeustJsonObj.getString("type");
        String username = userInfoBean == null?"":userInfoBean.getName();
        // Here the device UUID replaces the user id only when user info is null; an empty uuid
        // from a present user is sent as is.
        String userid = userInfoBean == null?PhoneUtils.getUUID():userInfoBean.getUuid();
        String cardid = "";
        String mobile = "";
        if(userInfoBean != null){
            // User type 2 sends cardid as the card id; any other type sends papersnumber.
            if(userInfoBean.getUsertype() == 2){
                cardid = userInfoBean.getCardid();
            }else{
                cardid = userInfoBean.getPapersnumber();
            }
            mobile = userInfoBean.getMobile();
        }
        String phoneid = PhoneUtils.getUUID();
        analyticsService.reqeustNormalAnalytics(username, userid, phoneid, province, city, type, cardid, mobile);
    }

    @JSMethod
    public void sendEnterAnalytics(String params) {
        if (mWXSDKInstance.getContext() == null) {
            return;
        }
        JSONObject jsonObject = JSON.parseObject(params);
        url = jsonObject.getString("url");
        loginname = ElderoUtils.getLoginName();
        startthetimes = System.currentTimeMillis();
        net = NetworkUtils.getNetworkType();
        providersnet = PhoneUtils.getSimOperatorCode();
        // The handler must exist before getAppSecretNew, since location() passes it to the
        // location helper.
        mHandler = new MyHandler(this);
        getAppSecretNew();
    }

    @JSMethod
    public void sendLeaveAnalytics(String url) {
        if (jhmpCountService == null) {
            return;
        }
        // Sends the exit count from the stored key, secret, login name and start time plus the
        // current time.
        jhmpCountService.countExitInfo(jssdkkey, jssdksercret, loginname, "0", 0, startthetimes, System.currentTimeMillis());
    }

    /**
     * Holds the module only weakly, so a queued message does not keep it reachable; messages
     * arriving after it is collected are dropped.
     */
    public static class MyHandler extends Handler {
        private final WeakReference<AnalyticsModule> mWeakReference;

        private MyHandler(AnalyticsModule module) {
            this.mWeakReference = new WeakReference<>(module);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            AnalyticsModule module = mWeakReference.get();
            if (module == null) {
                return;
            }
            switch (msg.what) {
                // location result
                case 456:
                    // A location result first stops the helper, then sends the use count with the
                    // reported province and city.
                    if (module.getLocationUtil != null) {
                        module.getLocationUtil.stopLocation();
                    }
                    Bundle bundle = msg.getData();
                    String provinceCode = bundle.getString("province", "");
                    String cityCode = bundle.getString("city", "");
                    // Every occurrence of 市 is removed from the city, so "杭州市" is sent as "杭州".
                    if (cityCode.contains("市")) {
                        cityCode = cityCode.replace("市", "");
                    }
                    if (module.jhmpCountService != null) {
                        module.jhmpCountService.countUseInfo(module.jssdkkey, module.jssdksercret, module.loginname, provinceCode, cityCode, module.net, module.providersnet, "0", module.startthetimes);
                    }
                    break;
                case 123:
                    if (module.getLocationUtil != null) {
                        module.getLocationUtil.stopLocation();
                    }
                    break;
                default:
                    break;
            }

        }
    }
}
