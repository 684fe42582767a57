/*
 * Network side of message subscription settings, registered under an ARouter path. Both requests
 * post form fields through HttpUtils.jpaasPost and parse the reply as a JSON object with success,
 * message and data keys. A reply counts as a success only when success is true and, for the status
 * list, data is an array. Otherwise the callback's onFail gets code -1 with the server message,
 * and malformed JSON gets -1 with the shared request-error text. Transport failures pass their own
 * code and message through unchanged, and every callback call is skipped when callBack is null.
 */
package com.eldero.android.product.appproject.innovation.message.setting;

import android.content.Context;


import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.eldero.android.base.BaseConfig;
import com.eldero.android.callback.RequestCallBack;
import com.eldero.android.complat.EncryptUtils;
import com.eldero.android.complat.StringUtils;
import com.eldero.android.http.HttpUtils;
import com.eldero.android.message.setting.MsgSetting;
import com.eldero.android.message.setting.MsgSettingService;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/project/innovation/message/MsgSettingModel")
public class MsgSettingModel implements MsgSettingService {

    /**
     * No setup is needed here; ARouter calls this once when it creates the provider.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public void requestMsgSettingStatus(String account, RequestCallBack<List<MsgSetting>> callBack) {
        HttpUtils.jpaasPost(BaseConfig.JMS_APP_ID, "getsubcriptionstateweb")
                .upForms("appid", "YOUR_JMS_APP_ID")
                .upForms("channelType", "2")
                .upForms("account", account)
                .execute(new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            // Missing keys default to an empty message and false, so a reply
                            // without a success key is treated as a failure.
                            String message = object.optString("message", "");
                            boolean success = object.optBoolean("success", false);
                            // data is read only on success; for example
                            // {"success":true,"data":"x"} still fails, because optJSONArray
                            // returns null for a value that is not an array.
                            JSONArray array = success ? object.optJSONArray("data") : null;
                            if (array != null) {
                                if (callBack != null)
                                    callBack.onSuccess(getMsgSettingList(array));
                            } else {
                                if (callBack != null)
                                    callBack.onFail(-1, message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            if (callBack != null)
                                callBack.onFail(-1, BaseConfig.MSG_REQUEST_ERROR);
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        if (callBack != null)
                            callBack.onFail(code, message);
                    }
                });
    }

    @Override
    public void requestSubmitStatus(String account, String name, String idCard, String mobile, String appCode, String state, RequestCallBack<String> callBack) {
        long timeMillis = System.currentTimeMillis();
        HttpUtils.jpaasPost(BaseConfig.JMS_APP_ID, "subscriptionweb")
                .upForms("appid", "YOUR_JMS_APP_ID")
                .upForms("channelType", "2")
                .upForms("account", account)
                .upForms("name", name)
                .upForms("appcode", appCode)
                // without a certificate number the timestamp is hashed instead
                .upForms("idcard", EncryptUtils.encryptMD5ToString(StringUtils.isEmpty(idCard) ? (timeMillis + "") : idCard))
                .upForms("mobile", mobile)
                .upForms("state", state)
                .execute(new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            String message = object.optString("message", "");
                            boolean success = object.optBoolean("success", false);
                            // On success the caller gets the server's message text rather than a
                            // settings list; the presenter shows it as a toast.
                            if (success) {
                                if (callBack != null)
                                    callBack.onSuccess(message);
                            } else {
                                if (callBack != null)
                                    callBack.onFail(-1, message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            if (callBack != null)
                                callBack.onFail(-1, BaseConfig.MSG_REQUEST_ERROR);
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        if (callBack != null)
                            callBack.onFail(code, message);
                    }
                });
    }

    /**
     * Each element is read as text and parsed by Gson into a MsgSetting, since optString yields
     * the JSON text of an object element. Empty elements are skipped, so an array of three with
     * one empty string gives a list of two. An empty array gives an empty list, which the
     * presenter shows as the empty view.
     */
    private List<MsgSetting> getMsgSettingList(JSONArray array) {
        List<MsgSetting> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            String object = array.optString(i);
            if (!StringUtils.isEmpty(object))
                list.add(new Gson().fromJson(object, MsgSetting.class));
        }
        return list;
    }
}
