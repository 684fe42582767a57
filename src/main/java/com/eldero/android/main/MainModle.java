package com.eldero.android.main;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import com.eldero.android.base.BaseConfig;
import com.eldero.android.callback.RequestCallBack;
import com.eldero.android.http.HttpUtils;

import java.util.List;

public class MainModle {

    /**
     * Fetches the long-press shortcut list. callBack may be null, and each outcome calls at most
     * one of its two methods.
     */
    public void requestShortcut(RequestCallBack<List<Shortcut>> callBack) {
        HttpUtils.jpaasPost(BaseConfig.JMPORTAL_APP_ID, "findLongpressShortcut")
                .execute(new RequestCallBack<String>() {
                    @Override
                    public void onFail(int result, String message) {
                        if (callBack != null) {
                            callBack.onFail(result, message);
                        }
                    }

                    @Override
                    public void onSuccess(String data) {
                        // When parsing yields null there is no server message, so the generic
                        // request error is reported.
                        JSONObject bodyObject = JSON.parseObject(data);
                        if (bodyObject == null) {
                            if (callBack != null) {
                                callBack.onFail(-1, BaseConfig.MSG_REQUEST_ERROR);
                            }
                            return;
                        }

                        String message = bodyObject.getString("message");
                        // getBooleanValue reads a missing "success" as false, so a missing flag
                        // counts as failure. The server's message, which may be null, is passed
                        // on.
                        if (!bodyObject.getBooleanValue("success")) {
                            if (callBack != null) {
                                callBack.onFail(-1, message);
                            }
                            return;
                        }

                        // A missing "data" or "list" is reported as a failure with the same
                        // message, even though success was true.
                        JSONObject dataObject = bodyObject.getJSONObject("data");
                        if (dataObject == null) {
                            if (callBack != null) {
                                callBack.onFail(-1, message);
                            }
                            return;
                        }

                        JSONArray jsonArray = dataObject.getJSONArray("list");
                        if (jsonArray == null) {
                            if (callBack != null) {
                                callBack.onFail(-1, message);
                            }
                            return;
                        }

                        if (callBack != null) {
                            // An empty list is still delivered as success.
                            callBack.onSuccess(jsonArray.toJavaList(Shortcut.class));
                        }
                    }
                });
    }
}
