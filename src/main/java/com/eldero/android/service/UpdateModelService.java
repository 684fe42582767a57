package com.eldero.android.service;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.fastjson.JSONObject;
import com.eldero.android.callback.RequestCallBack;

/**
 * Version checks against the server.
 */
public interface UpdateModelService extends IProvider {

    /** The current Weex package (flag, version, zip address) of the site. */
    void requestVersionFlag(RequestCallBack<JSONObject> callBack);

    /** Whether a newer app version exists ("hasnew") and where to get it. */
    void requestVersionUpdate(RequestCallBack<JSONObject> callBack);
}
