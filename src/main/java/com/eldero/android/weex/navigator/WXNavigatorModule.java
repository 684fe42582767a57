/*
 * Handles Weex page navigation for JavaScript through calls that close, open, push and pop pages,
 * plus a Java-only WeChat mini program launch. push chooses the target screen from the URL: URLs
 * that look like Weex bundles (".js", ".js?" or ".wx") open in the same kind of Weex container as
 * the caller, and any other URL opens a web view. pop and popAll hand off to RouterTracker, except
 * inside a JhmpPageActivity, where pop removes a fragment. Params arrive as a JSON string; when it
 * parses to null, open, push and pushJhmp answer with an error.
 */
package com.eldero.android.weex.navigator;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.eldero.android.complat.StringUtils;
import com.eldero.android.weex.WeexCallback;
import com.eldero.android.weex.WeexModule;
import com.eldero.android.weex.intent.WXLoginActivity;
import com.eldero.android.weex.jhmp.JhmpPageActivity;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

@Route(path = "/weex/WXNavigatorModule")
public class WXNavigatorModule extends WeexModule {

    /**
     * These are the keys read from the JSON params string sent by JS.
     */
    private static final String URL = "url";

    private static final String TITLE = "title";
    /**
     * In push, only the exact value "Dark" selects the dark status bar.
     */
    private static final String BARSTYLE = "statusBarStyle";
    private static final String HIDEBAR = "hideBar";
    private static final String ANALYTICSINFO = "analyticsInfo";
    private static final String ICONURL = "iconUrl";

    @JSMethod
    public void close(String params, JSCallback jsCallback) {
        Context context = mWXSDKInstance.getContext();
        // The page can only be finished when the Weex instance is hosted in an Activity; any other
        // context gets an error.
        if (context instanceof Activity) {
            ((Activity) context).finish();
            WeexCallback.success(jsCallback, "");
        } else {
            WeexCallback.error(jsCallback, "Close page failed.");
        }
    }

    @JSMethod
    public void open(String params, JSCallback jsCallback) {
        // fastjson returns null here for null or empty params, which is reported as an error.
        JSONObject jsonObject = JSON.parseObject(params);
        if (jsonObject == null) {
            WeexCallback.error(jsCallback, "Open page failed.");
            return;
        }
        Context context = mWXSDKInstance.getContext();
        // The parsed object goes to openActivity, and success is reported once that call returns.
        openActivity(context, jsonObject);
        WeexCallback.success(jsCallback, "");
    }


    public void openMiniProgram(String fromAppid,String username,String path) {
        Context context = mWXSDKInstance.getContext();
        IWXAPI api = WXAPIFactory.createWXAPI(context, fromAppid);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req ();
        req.userName = username;  // 填小程序原始id
        if (!StringUtils.isEmpty(path)){
            req.path = path;                  // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
        }
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    public void openActivity(Context context, JSONObject json) {
    }

    @JSMethod
    public void pop(String params, JSCallback jsCallback) {
        JSONObject jsonObject = JSON.parseObject(params);
        Context context = mWXSDKInstance.getContext();
        // Inside a JhmpPageActivity, params are ignored. Elsewhere, a non-empty url pops by that
        // url through RouterTracker, and a missing url or unparsable params fall back to a plain
        // pop.
        if (context instanceof JhmpPageActivity) {
            ((JhmpPageActivity) context).romevFragment();
        } else if (jsonObject != null) {
            if (!TextUtils.isEmpty(jsonObject.getString(URL))) {
                RouterTracker.getInstance().pop(jsonObject.getString(URL));
            } else {
                RouterTracker.getInstance().pop();
            }
        } else {
            RouterTracker.getInstance().pop();
        }
        WeexCallback.success(jsCallback, "");
    }

    @JSMethod
    public void popAll(String params, JSCallback jsCallback) {

        // Params are ignored, and success is reported right after RouterTracker's popAll.
        RouterTracker.getInstance().popAll();
        WeexCallback.success(jsCallback, "");
    }

    @JSMethod
    public void push(String params, JSCallback jsCallback) {
        JSONObject jsonObject = JSON.parseObject(params);
        if (jsonObject == null) {
            WeexCallback.error(jsCallback, "Push page failed.");
            return;
        }
        String url = jsonObject.getString(URL);
        // Only a missing url is rejected; an empty string passes this check, does not match the
        // Weex patterns, and opens in the web view.
        if (url == null) {
            WeexCallback.error(jsCallback, "Push page failed.");
            return;
        }
        String title = jsonObject.getString(TITLE);
        String barStyle = jsonObject.getString(BARSTYLE);
        // getBooleanValue gives false when the hideBar key is absent.
        boolean hideBar = jsonObject.getBooleanValue(HIDEBAR);

        if (url.endsWith(".js") || url.contains(".js?") || url.contains(".wx")) {
            Context context = mWXSDKInstance.getContext();
            // The new page uses the caller's container type. Jhmp and login pages get only url and
            // title, and every other caller gets a WXPageActivity that also carries hidebar and
            // isdark.
            if (context instanceof JhmpPageActivity) {
                ARouter.getInstance().build("/weex/JhmpPageActivity")
                        .withString("url", url)
                        .withString("title", title)
                        .navigation();
            } else if (context instanceof WXLoginActivity) {
                ARouter.getInstance().build("/weex/WXLoginActivity")
                        .withString("url", url)
                        .withString("title", title)
                        .navigation();
            } else {
                ARouter.getInstance().build("/weex/WXPageActivity")
                        .withString("url", url)
                        .withString("title", title)
                        .withBoolean("hidebar", hideBar)
                        .withBoolean("isdark", "Dark".equals(barStyle))
                        .navigation();
            }
        } else {
            //webview
            ARouter.getInstance().build("/jssdk/WebviewActivity")
                    .withString("url", url)
                    .withString("title", title)
                    .navigation();
        }
        WeexCallback.success(jsCallback, "");
    }

    /**
     * Unlike push, this does not check url. Missing url, title, iconUrl or analyticsInfo values
     * are passed to JhmpPageActivity as null.
     */
    @JSMethod
    public void pushJhmp(String params, JSCallback jsCallback) {
        JSONObject jsonObject = JSON.parseObject(params);
        if (jsonObject == null) {
            WeexCallback.error(jsCallback, "Open page failed.");
            return;
        }
        String url = jsonObject.getString(URL);
        String title = jsonObject.getString(TITLE);
        String icon = jsonObject.getString(ICONURL);

        JSONObject analytics = jsonObject.getJSONObject(ANALYTICSINFO);

        ARouter.getInstance().build("/weex/JhmpPageActivity")
                .withString("url", url)
                .withString("title", title)
                .withString("iconUrl", icon)
                .withObject("analyticsInfo", analytics)
                .navigation();
        WeexCallback.success(jsCallback, "");
    }


}
