package com.eldero.android.collect;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.eldero.android.base.BaseConfig;
import com.eldero.android.callback.RequestCallBack;
import com.eldero.android.http.HttpUtils;
import com.eldero.android.service.CollectService;

/**
 * Exposed through ARouter as the CollectService. Each call posts a form to a JMPORTAL_APP_ID
 * endpoint ("iscollect", "addcollect", "cancelcollect", "collectlist"); an answer counts as a
 * success when it parses and its "success" is true. Every callback may be null.
 */
@Route(path = "/collect/CollectModel")
public class CollectModel implements CollectService {

    @Override
    public void init(Context context) {
    }

    @Override
    public void requestIsCollect(String siteid, String userid, String titleid, String type, RequestCallBack<String> callBack) {
        HttpUtils.jpaasPost(BaseConfig.JMPORTAL_APP_ID, "iscollect")
                .upForms("siteid", siteid)
                .upForms("siteId", siteid)
                .upForms("userid", userid)
                .upForms("titleid", titleid)
                .upForms("type", type)
                .execute(new MessageCallback(callBack));
    }

    @Override
    public void requestCollect(String siteid, String userid, String loginname, String username, String mobile, String titleid, String titletext, String type, RequestCallBack<String> callBack) {
        HttpUtils.jpaasPost(BaseConfig.JMPORTAL_APP_ID, "addcollect")
                .upForms("siteid", siteid)
                .upForms("siteId", siteid)
                .upForms("userid", userid)
                .upForms("loginname", loginname)
                .upForms("username", username)
                .upForms("mobile", mobile)
                .upForms("titleid", titleid)
                .upForms("titletext", titletext)
                .upForms("type", type)
                .execute(new MessageCallback(callBack));
    }

    @Override
    public void requestCancelCollect(String siteid, String userid, String titleid, String type, RequestCallBack<String> callBack) {
        HttpUtils.jpaasPost(BaseConfig.JMPORTAL_APP_ID, "cancelcollect")
                .upForms("siteid", siteid)
                .upForms("siteId", siteid)
                .upForms("userid", userid)
                .upForms("titleid", titleid)
                .upForms("type", type)
                .execute(new MessageCallback(callBack));
    }

    @Override
    public void requestCollectionList(String siteid, String userid, String type, RequestCallBack<JSONArray> callBack) {
        HttpUtils.jpaasPost(BaseConfig.JMPORTAL_APP_ID, "collectlist")
                .upForms("siteid", siteid)
                .upForms("siteId", siteid)
                .upForms("userid", userid)
                .upForms("type", type)
                .execute(new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(String data) {
                        JSONObject result = parse(data, callBack);
                        if (result != null && callBack != null) {
                            JSONArray list = result.getJSONArray("data");
                            callBack.onSuccess(list == null ? new JSONArray() : list);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (callBack != null) {
                            callBack.onFail(code, msg);
                        }
                    }
                });
    }

    /** Passes the server's message on success. */
    private static final class MessageCallback extends RequestCallBack<String> {
        private final RequestCallBack<String> callBack;

        MessageCallback(RequestCallBack<String> callBack) {
            this.callBack = callBack;
        }

        @Override
        public void onSuccess(String data) {
            JSONObject result = parse(data, callBack);
            if (result != null && callBack != null) {
                callBack.onSuccess(result.getString("message"));
            }
        }

        @Override
        public void onFail(int code, String msg) {
            if (callBack != null) {
                callBack.onFail(code, msg);
            }
        }
    }

    private static JSONObject parse(String data, RequestCallBack<?> callBack) {
        JSONObject result;
        try {
            result = JSON.parseObject(data);
        } catch (Exception e) {
            result = null;
        }
        if (result == null) {
            if (callBack != null) {
                callBack.onFail(-1, BaseConfig.MSG_REQUEST_ERROR);
            }
            return null;
        }
        Boolean success = result.getBoolean("success");
        if (success == null || !success) {
            if (callBack != null) {
                callBack.onFail(-1, result.getString("message"));
            }
            return null;
        }
        return result;
    }
}
