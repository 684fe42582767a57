/*
 * Exposes "onMenuShare" to JavaScript. execute checks the share-plugin switch, injects
 * shareService through ARouter, and copies title, URL, content and image from the first argument
 * object into fields. onMenuShare then hands those fields to ShareService.onShare. Only a
 * completed share answers the Cordova callback.
 */
package com.eldero.android.jssdk.share;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.eldero.android.callback.ShareCallback;
import com.eldero.android.complat.ToastUtils;
import com.eldero.android.jssdk.JssdkConfig;
import com.eldero.android.service.ShareService;

import java.util.HashMap;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SharePlugin extends CordovaPlugin {
    @Autowired(name = "/share/ShareUtils")
    public ShareService shareService;
    /**
     * These fields hold the arguments of the latest call; any key missing from it becomes an empty
     * string rather than keeping an older value.
     */
    private String titleStr = "";
    private String shareUrlStr = "";
    private String contentStr = "";
    private String imageStr = "";

    @Override
    public boolean execute(String action, JSONArray args, final CallbackContext callbackContext) throws JSONException {
        if (!JssdkConfig.GOT_SHARE_PLUGIN) {
            ToastUtils.showShort("社交分享组件未被开启");
            return true;
        }

        // Injection runs on every call, so shareService reflects whatever the route resolves to at
        // that moment.
        ARouter.getInstance().inject(this);
        if ("onMenuShare".equals(action)) {
            JSONObject obj = args.optJSONObject(0);
            titleStr = obj.optString("titleStr", "");
            shareUrlStr = obj.optString("shareUrlStr", "");
            contentStr = obj.optString("contentStr", "");
            imageStr = obj.optString("imageStr", "");
            onMenuShare(callbackContext);
            return true;
        }
        return false;
    }

    private void onMenuShare(final CallbackContext callbackContext) {
        // Without a resolved service the call returns here, and the callback gets no reply.
        if (shareService == null) {
            return;
        }
        // shareUrlStr is passed twice, in the second and fourth positions.
        shareService.onShare(titleStr, shareUrlStr, contentStr, shareUrlStr, imageStr, "", null, false, new ShareCallback<Object>() {
            @Override
            public void onComplete(Object o, int i, HashMap<String, Object> hashMap) {
                callbackContext.success("分享成功!");
            }
            // Errors and cancels send nothing back, so JavaScript hears only about success.
            @Override
            public void onError(Object o, int i, Throwable throwable) {
            }
            @Override
            public void onCancel(Object o, int i) {
            }
        });
    }
}
