package com.eldero.android.weex.launcher;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.eldero.android.complat.AppUtils;
import com.eldero.android.weex.WeexCallback;
import com.eldero.android.weex.WeexModule;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;

/**
 * Weex module "DHLauncher": opens another app.
 */
public class LauncherModule extends WeexModule {

    /**
     * params: {"packageName": the app, "url": a link it opens (optional)}. Without the app the page
     * hears an error.
     */
    @JSMethod
    public void launchApp(String params, JSCallback callback) {
        JSONObject json = TextUtils.isEmpty(params) ? null : JSON.parseObject(params);
        String packageName = json == null ? null : json.getString("packageName");
        if (TextUtils.isEmpty(packageName) || !AppUtils.isInstallApp(packageName)) {
            WeexCallback.error(callback, "未安装该应用");
            return;
        }
        String url = json.getString("url");
        Intent intent;
        if (TextUtils.isEmpty(url)) {
            intent = mWXSDKInstance.getContext().getPackageManager().getLaunchIntentForPackage(packageName);
        } else {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(packageName);
        }
        if (intent == null) {
            WeexCallback.error(callback, "无法打开该应用");
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            mWXSDKInstance.getContext().startActivity(intent);
            WeexCallback.success(callback, "");
        } catch (Exception e) {
            e.printStackTrace();
            WeexCallback.error(callback, "无法打开该应用");
        }
    }
}
