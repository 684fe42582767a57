package com.eldero.android.weex.notification;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.eldero.android.complat.ToastUtils;
import com.eldero.android.weex.WeexCallback;
import com.eldero.android.weex.WeexModule;
import com.eldero.android.widget.dialog.JmDialog;
import com.eldero.android.widget.dialog.JmTipDialog;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;

/**
 * Weex module "DHNotification": dialogs, toasts and a loading tip. Dialog params: {"title",
 * "message", "okTitle", "cancelTitle"}; the page hears which button was pressed (1 ok, 0 cancel).
 */
public class NotificationModule extends WeexModule {

    private JmTipDialog mTipDialog;

    @JSMethod
    public void alert(String params, JSCallback callback) {
        JSONObject json = parse(params);
        new JmDialog.Builder(mWXSDKInstance.getContext())
                .setTitle(json.getString("title"))
                .setMessage(json.getString("message"))
                .setPositiveButton(orDefault(json.getString("okTitle"), "确定"),
                        (which, click, input) -> WeexCallback.success(callback, which, click))
                .create()
                .show();
    }

    @JSMethod
    public void confirm(String params, JSCallback callback) {
        JSONObject json = parse(params);
        new JmDialog.Builder(mWXSDKInstance.getContext())
                .setTitle(json.getString("title"))
                .setMessage(json.getString("message"))
                .setNegativeButton(orDefault(json.getString("cancelTitle"), "取消"),
                        (which, click, input) -> WeexCallback.success(callback, which, click))
                .setPositiveButton(orDefault(json.getString("okTitle"), "确定"),
                        (which, click, input) -> WeexCallback.success(callback, which, click))
                .create()
                .show();
    }

    @JSMethod
    public void toast(String message) {
        ToastUtils.showShort(message);
    }

    @JSMethod
    public void showPreloader(String message) {
        hidePreloader();
        mTipDialog = new JmTipDialog.Builder(mWXSDKInstance.getContext()).setIconType(1).setTipWord(message).create();
        mTipDialog.show();
    }

    @JSMethod
    public void hidePreloader() {
        if (mTipDialog != null) {
            mTipDialog.dismiss();
            mTipDialog = null;
        }
    }

    @Override
    public void onActivityDestroy() {
        super.onActivityDestroy();
        hidePreloader();
    }

    private static String orDefault(String text, String defaultText) {
        return TextUtils.isEmpty(text) ? defaultText : text;
    }

    private static JSONObject parse(String params) {
        JSONObject json = TextUtils.isEmpty(params) ? null : JSON.parseObject(params);
        return json == null ? new JSONObject() : json;
    }
}
