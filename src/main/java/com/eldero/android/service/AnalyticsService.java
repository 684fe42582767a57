package com.eldero.android.service;

import android.app.Application;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.fastjson.JSONObject;
import com.eldero.android.callback.RequestCallBack;

import java.io.File;

/**
 * Usage statistics and crash reports. The reqeust* spellings are the provider's own names.
 */
public interface AnalyticsService extends IProvider {

    /** Starts automatic tracking and crash capture for the process. */
    void initSensorsDataAPI(Application application);

    /** A custom event with the default event id; duration is in milliseconds. */
    void reqeustAnalytics(long duration, String webid, String channelId, String columnId, String categoryId, String action, String itemId, String commentId, String region, String username, String userId, String appName);

    /** A custom event under the event id eid. */
    void reqeustAnalytics(String eid, long duration, String webid, String channelId, String columnId, String categoryId, String action, String itemId, String commentId, String region, String username, String userId, String appName);

    /** Sends the fields of jsonObject as one event under eid; the common fields are added to it. */
    void reqeustAnalytics(String eid, JSONObject jsonObject, RequestCallBack<String> callBack);

    /** A visit record; sex and age are taken from the ID-card number idcard. */
    void reqeustNormalAnalytics(String username, String ecode, String userId, String province, String city, String type, String idcard, String mobileId);

    /** The address of the debug socket server. */
    void requestWsIp(RequestCallBack<String> callBack);

    void uploadCrashFile(File file);
}
