package com.bribetor.baselib.subscribe_service.http;

import com.bribetor.baselib.model.UserInfoModel;
import com.bribetor.baselib.net.HttpCall;
import com.bribetor.baselib.net.ResponseModel3;
import com.bribetor.baselib.net.ResponseModel4;
import com.bribetor.baselib.net.RetrofitHelper;
import com.bribetor.baselib.subscribe_service.model.Subscribed;
import com.bribetor.baselib.subscribe_service.model.UnSubscribe;
import com.bribetor.baselib.util.LoginCacheUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The user's subscribed services (applications): list, look-up, subscribe, unsubscribe and order.
 */
public class HttpRequest {

    private static String subscriber() {
        UserInfoModel user = LoginCacheUtils.isLogin() ? LoginCacheUtils.getUserInfo() : null;
        return user == null ? null : user.getLoginName();
    }

    private static Api api() {
        return RetrofitHelper.getInstance().getRetrofit().create(Api.class);
    }

    /** One page (pageNum from 1) of the subscriber's services, in the user's order. */
    public static void getSubscribeServiceList(int pageSize, int pageNum, String subscriber,
                                               HttpCall.Callback<ResponseModel3<List<Subscribed>>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageSize", pageSize);
        params.put("pageNum", pageNum);
        params.put("subscriber", subscriber);
        HttpCall.doCall3(api().getSubscribeServiceList(params), callback);
    }

    public static void getSubscribeServiceByID(String applicationId, String subscriber,
                                               HttpCall.Callback<ResponseModel4<Object>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("applicationId", applicationId);
        params.put("subscriber", subscriber);
        HttpCall.doCall4(api().getSubscribeServiceByID(params), callback);
    }

    public static void saveSubscribeService(String applicationId, String subscriber,
                                            HttpCall.Callback<ResponseModel4<Object>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("applicationId", applicationId);
        params.put("subscriber", subscriber);
        HttpCall.doCall4(api().saveSubscribeService(params), callback);
    }

    /** Unsubscribes the signed-in user from the application. */
    public static void deleteSubscribeService(String applicationId, HttpCall.Callback<ResponseModel4<Object>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("applicationId", applicationId);
        params.put("subscriber", subscriber());
        HttpCall.doCall4(api().deleteSubscribeService(params), callback);
    }

    /** The services the subscriber has not subscribed to. */
    public static void getUnsubscribeServiceList(String subscriber, HttpCall.Callback<ResponseModel4<List<UnSubscribe>>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("subscriber", subscriber);
        HttpCall.doCall4(api().getUnsubscribeServiceList(params), callback);
    }

    /** ids: the signed-in user's application ids in the new order, each followed by a comma. */
    public static void sortSubscribeServiceList(String ids, HttpCall.Callback<ResponseModel4<Object>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("ids", ids);
        params.put("subscriber", subscriber());
        HttpCall.doCall4(api().sortSubscribeServiceList(params), callback);
    }
}
