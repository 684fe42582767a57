package com.eldero.android.weex.component;

import android.content.Context;

import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.ui.component.WXComponent;
import com.taobao.weex.ui.component.WXComponentProp;

import cn.jzvd.JzvdStd;

/**
 * Weex component "video": a JiaoZi video player for the address in the page's "src".
 */
public class WXJZVideo extends WXComponent<JzvdStd> {

    public WXJZVideo(WXSDKInstance instance) {
        super(instance);
    }

    @Override
    protected JzvdStd initComponentHostView(Context context) {
        return new JzvdStd(context);
    }

    @WXComponentProp(name = "src")
    public void setSrc(String src) {
        getHostView().setUp(src, "");
    }
}
