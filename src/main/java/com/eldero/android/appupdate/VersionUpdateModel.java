package com.eldero.android.appupdate;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.eldero.android.base.BaseConfig;
import com.eldero.android.callback.RequestCallBack;
import com.eldero.android.http.HttpUtils;
import com.eldero.android.service.UpdateModelService;

/**
 * Asks the portal for the current Weex package of the site and for a newer app version.
 */
@Route(path = "/appupdate/VersionUpdateModel")
public class VersionUpdateModel implements UpdateModelService {

    @Override
    public void init(Context context) {
    }

    /** The whole answer goes to the callback; its "data" holds flag, weeksVersion, zipUrl and weexOffline. */
    @Override
    public void requestVersionFlag(RequestCallBack<JSONObject> callBack) {
        HttpUtils.jpaasPost(BaseConfig.JMPORTAL_APP_ID, "weexVersionFlag")
                .upForms("siteid", BaseConfig.SITEID)
                .execute(new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        JSONObject json = parse(result);
                        if (json == null) {
                            callBack.onFail(-1, BaseConfig.MSG_REQUEST_ERROR);
                        } else {
                            callBack.onSuccess(json);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        callBack.onFail(code, msg);
                    }
                });
    }

    /** The callback gets the answer's "data": hasnew ("0" none, "1" offered, "2" forced), downloadurl, updatemsg. */
    @Override
    public void requestVersionUpdate(RequestCallBack<JSONObject> callBack) {
        HttpUtils.jpaasPost(BaseConfig.JMPORTAL_APP_ID, "versionUpdate")
                .upForms("version", BaseConfig.VERSION_NAME)
                .upForms("platform", "android")
                .execute(new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        JSONObject json = parse(result);
                        if (json == null || !json.getBooleanValue("success")) {
                            callBack.onFail(-1, json == null ? BaseConfig.MSG_REQUEST_ERROR : json.getString("message"));
                        } else {
                            callBack.onSuccess(json.getJSONObject("data"));
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        callBack.onFail(code, msg);
                    }
                });
    }

    private static JSONObject parse(String text) {
        try {
            return JSON.parseObject(text);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
