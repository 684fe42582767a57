package com.eldero.android.weex.share;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.eldero.android.callback.ShareCallback;
import com.eldero.android.service.ShareService;
import com.eldero.android.weex.WeexCallback;
import com.eldero.android.weex.WeexModule;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;

import java.util.HashMap;

/**
 * Weex module "DHShare": shares a link through the share service; the user picks the platform.
 */
public class ShareModule extends WeexModule {

    @Autowired(name = "/share/ShareUtils")
    public ShareService shareService;

    /**
     * params: {"title", "url", "content", "imageUrl"}.
     */
    @JSMethod
    public void share(String params, JSCallback callback) {
        if (shareService == null) {
            WeexCallback.error(callback, "分享组件不可用");
            return;
        }
        JSONObject json = TextUtils.isEmpty(params) ? null : JSON.parseObject(params);
        if (json == null) {
            WeexCallback.error(callback, "参数错误");
            return;
        }
        String url = json.getString("url");
        // the platforms are offered on the page's screen
        shareService.initMobSDK(mWXSDKInstance.getContext());
        shareService.onShare(json.getString("title"), url, json.getString("content"), url,
                json.getString("imageUrl"), "", null, false, new ShareCallback<Object>() {
                    @Override
                    public void onComplete(Object data, int type, HashMap<String, Object> res) {
                        WeexCallback.success(callback, "分享成功!");
                    }

                    @Override
                    public void onError(Object data, int type, Throwable error) {
                        WeexCallback.error(callback, "分享失败");
                    }

                    @Override
                    public void onCancel(Object data, int type) {
                        WeexCallback.error(callback, "取消分享");
                    }
                });
    }
}
