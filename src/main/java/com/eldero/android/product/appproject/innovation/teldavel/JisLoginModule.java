package com.eldero.android.product.appproject.innovation.teldavel;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import app.teldavel.AuthRunnable;
import app.teldavel.NoopPositiveListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.eldero.android.weex.WeexCallback;
import com.eldero.android.weex.WeexModule;
import com.eldero.android.widget.dialog.JmDialog;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Weex module "jislogin" (registered through its route): signs in to the unified identity
 * service with an Alipay authorisation. The page passes the signed auth request and gets Alipay's
 * auth code back ({"auth_code", "user_id", ...}).
 */
@Route(path = "/project/innovation/teldavel/JisLoginModule")
public class JisLoginModule extends WeexModule implements IProvider {

    private static final int MSG_ALIPAY_AUTH = 2;

    private JSCallback mCallback;

    /** Receives the Alipay result from AuthRunnable on the main thread. */
    public Handler mHandler = new Handler(Looper.getMainLooper(), this::handleMessage);

    @Override
    public void init(Context context) {
    }

    @JSMethod
    public void alipayAuth(String authInfo, JSCallback callback) {
        if (TextUtils.isEmpty(authInfo)) {
            WeexCallback.error(callback, "授权参数错误");
            return;
        }
        mCallback = callback;
        // authV2 waits for the user, so it runs off the main thread.
        new Thread(new AuthRunnable(this, authInfo)).start();
    }

    @SuppressWarnings("unchecked")
    private boolean handleMessage(Message msg) {
        if (msg.what != MSG_ALIPAY_AUTH) {
            return false;
        }
        Map<String, String> result = (Map<String, String>) msg.obj;
        String status = result == null ? null : result.get("resultStatus");
        Map<String, String> fields = parseResult(result == null ? null : result.get("result"));
        // 9000 with result_code 200 is a granted authorisation; 6001 is the user cancelling.
        if ("9000".equals(status) && "200".equals(fields.get("result_code"))) {
            WeexCallback.success(mCallback, fields, "授权成功");
        } else if ("6001".equals(status)) {
            WeexCallback.error(mCallback, "授权已取消");
        } else {
            new JmDialog.Builder(mWXSDKInstance.getContext())
                    .setMessage("支付宝授权失败，请稍后重试")
                    .setPositiveButton("确定", NoopPositiveListener.INSTANCE)
                    .create()
                    .show();
            WeexCallback.error(mCallback, "授权失败");
        }
        return true;
    }

    /** "a=1&b=\"2\"" becomes {a: 1, b: 2}. */
    private static Map<String, String> parseResult(String result) {
        Map<String, String> fields = new HashMap<>();
        if (TextUtils.isEmpty(result)) {
            return fields;
        }
        for (String pair : result.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                String value = pair.substring(eq + 1);
                if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                    value = value.substring(1, value.length() - 1);
                }
                fields.put(pair.substring(0, eq), value);
            }
        }
        return fields;
    }
}
