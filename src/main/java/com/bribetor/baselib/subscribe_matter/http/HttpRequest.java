package com.bribetor.baselib.subscribe_matter.http;

import com.bribetor.baselib.net.HttpCall;
import com.bribetor.baselib.net.ResponseModel3;
import com.bribetor.baselib.net.ResponseModel4;
import com.bribetor.baselib.net.RetrofitHelper;
import com.bribetor.baselib.subscribe_matter.model.SubscribedMatter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The user's subscribed matter themes: list, look-up, subscribe, unsubscribe and order.
 */
public class HttpRequest {

    private static Api api() {
        return RetrofitHelper.getInstance().getRetrofit().create(Api.class);
    }

    public static void getSubscribeMatterByID(String matterTypeId, String subscriber,
                                              HttpCall.Callback<ResponseModel4<Object>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("matterTypeId", matterTypeId);
        params.put("subscriber", subscriber);
        HttpCall.doCall4(api().getSubscribeMatterByID(params), callback);
    }

    public static void saveSubscribeMatter(String matterTypeName, String matterTypeId, String subscriber,
                                           HttpCall.Callback<ResponseModel4<Object>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("matterTypeName", matterTypeName);
        params.put("matterTypeId", matterTypeId);
        params.put("subscriber", subscriber);
        HttpCall.doCall4(api().saveSubscribeMatter(params), callback);
    }

    /** One page (pageNum from 1) of the subscriber's themes, in the user's order. */
    public static void getSubscribeMatterList(int pageNum, int pageSize, String subscriber,
                                              HttpCall.Callback<ResponseModel3<List<SubscribedMatter>>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("subscriber", subscriber);
        HttpCall.doCall3(api().getSubscribeMatterList(params), callback);
    }

    public static void deleteSubscribeMatter(String id, HttpCall.Callback<ResponseModel4<Object>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        HttpCall.doCall4(api().deleteSubscribeMatter(params), callback);
    }

    /** ids: the subscription ids in the new order, each followed by a comma. */
    public static void sortSubscribeMatterList(String ids, HttpCall.Callback<ResponseModel4<Object>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("ids", ids);
        HttpCall.doCall4(api().sortSubscribeMatterList(params), callback);
    }
}
