package com.eldero.android.product.appproject.innovation.appupdate;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.eldero.android.base.BaseConfig;
import com.eldero.android.callback.RequestCallBack;
import com.eldero.android.complat.AppUtils;
import com.eldero.android.http.HttpUtils;

/**
 * Version checks on the jpaas gateway: the site's current Weex package and whether a newer app
 * version exists.
 */
@Route(path = "/appupdate/VersionUpdateModel")
public class VersionUpdateModel implements com.eldero.android.service.UpdateModelService {

    @Override
    public void init(Context context) {
    }

    /**
     * The whole answer goes to the callback; its "data" holds flag, weeksVersion, weexOffline and
     * zipUrl of the site's package.
     */
    @Override
    public void requestVersionFlag(RequestCallBack<JSONObject> callBack) {
        HttpUtils.jpaasPost(BaseConfig.JMPORTAL_APP_ID, "weexVersionFlag")
                .upForms("siteid", BaseConfig.SITEID)
                .execute(new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        JSONObject json = parse(result);
                        if (json != null && json.getBooleanValue("success")) {
                            callBack.onSuccess(json);
                        } else {
                            callBack.onFail(-1, json == null ? BaseConfig.MSG_REQUEST_ERROR : json.getString("message"));
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        callBack.onFail(code, msg);
                    }
                });
    }

    /**
     * The callback gets the answer's "data": hasnew ("0" none, "1" optional, "2" forced),
     * downloadurl and updatemsg {newversion, prompt}.
     */
    @Override
    public void requestVersionUpdate(RequestCallBack<JSONObject> callBack) {
        HttpUtils.jpaasPost(BaseConfig.JMPORTAL_APP_ID, "appVersionUpdate")
                .upForms("version", AppUtils.getAppVersionName())
                .upForms("platform", "android")
                .execute(new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        JSONObject json = parse(result);
                        JSONObject data = json == null ? null : json.getJSONObject("data");
                        if (json != null && json.getBooleanValue("success") && data != null) {
                            callBack.onSuccess(data);
                        } else {
                            callBack.onFail(-1, json == null ? BaseConfig.MSG_REQUEST_ERROR : json.getString("message"));
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        callBack.onFail(code, msg);
                    }
                });
    }

    private static JSONObject parse(String result) {
        try {
            return JSON.parseObject(result);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
