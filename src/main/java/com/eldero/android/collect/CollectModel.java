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
 * The user's collected items on the portal (jpaas app JMPORTAL). Every answer has the form
 * {"success": true|false, "message": ..., "data": ...}.
 */
@Route(path = "/collect/CollectModel")
public class CollectModel implements CollectService {

    @Override
    public void init(Context context) {
    }

    @Override
    public void requestIsCollect(String siteid, String userid, String titleid, String type, RequestCallBack<String> callBack) {
        HttpUtils.jpaasPost(BaseConfig.JMPORTAL_APP_ID, "isUserCollect")
                .upForms("siteid", siteid)
                .upForms("userid", userid)
                .upForms("titleid", titleid)
                .upForms("type", type)
                .execute(new MessageCallBack(callBack));
    }

    @Override
    public void requestCollect(String siteid, String userid, String loginname, String username, String mobile, String titleid, String titletext, String type, RequestCallBack<String> callBack) {
        HttpUtils.jpaasPost(BaseConfig.JMPORTAL_APP_ID, "addUserCollect")
                .upForms("siteid", siteid)
                .upForms("userid", userid)
                .upForms("loginname", loginname)
                .upForms("username", username)
                .upForms("mobile", mobile)
                .upForms("titleid", titleid)
                .upForms("titletext", titletext)
                .upForms("type", type)
                .execute(new MessageCallBack(callBack));
    }

    @Override
    public void requestCancelCollect(String siteid, String userid, String titleid, String type, RequestCallBack<String> callBack) {
        HttpUtils.jpaasPost(BaseConfig.JMPORTAL_APP_ID, "cancelUserCollect")
                .upForms("siteid", siteid)
                .upForms("userid", userid)
                .upForms("titleid", titleid)
                .upForms("type", type)
                .execute(new MessageCallBack(callBack));
    }

    @Override
    public void requestCollectionList(String siteid, String userid, String type, RequestCallBack<JSONArray> callBack) {
        HttpUtils.jpaasPost(BaseConfig.JMPORTAL_APP_ID, "userCollectList")
                .upForms("siteid", siteid)
                .upForms("userid", userid)
                .upForms("type", type)
                .execute(new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(String data) {
                        JSONObject resultEntity = parse(data);
                        if (resultEntity == null) {
                            callBack.onFail(-1, BaseConfig.MSG_REQUEST_ERROR);
                        } else if (!resultEntity.getBooleanValue("success")) {
                            callBack.onFail(-1, resultEntity.getString("message"));
                        } else {
                            // no "data" means nothing is collected
                            JSONArray list = resultEntity.getJSONArray("data");
                            callBack.onSuccess(list == null ? new JSONArray() : list);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        callBack.onFail(code, msg);
                    }
                });
    }

    private static JSONObject parse(String data) {
        try {
            return JSON.parseObject(data);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Passes the server's message on: to onSuccess when "success" is true, else to onFail. */
    private static class MessageCallBack extends RequestCallBack<String> {
        private final RequestCallBack<String> callBack;

        MessageCallBack(RequestCallBack<String> callBack) {
            this.callBack = callBack;
        }

        @Override
        public void onSuccess(String data) {
            JSONObject resultEntity = parse(data);
            if (callBack == null) {
                return;
            }
            if (resultEntity == null) {
                callBack.onFail(-1, BaseConfig.MSG_REQUEST_ERROR);
            } else if (resultEntity.getBooleanValue("success")) {
                callBack.onSuccess(resultEntity.getString("message"));
            } else {
                callBack.onFail(-1, resultEntity.getString("message"));
            }
        }

        @Override
        public void onFail(int code, String msg) {
            if (callBack != null) {
                callBack.onFail(code, msg);
            }
        }
    }
}
