package com.bribetor.baselib.subscribe_service.http;

import com.bribetor.baselib.net.ResponseModel3;
import com.bribetor.baselib.net.ResponseModel4;
import com.bribetor.baselib.subscribe_service.model.Subscribed;
import com.bribetor.baselib.subscribe_service.model.UnSubscribe;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The service subscriptions, below RetrofitHelper's base address.
 */
public interface Api {
    @POST("subscribe/service/list")
    Call<ResponseModel3<List<Subscribed>>> getSubscribeServiceList(@Body Map<String, Object> params);

    /** data: the subscription, or null when the user has none for the application. */
    @POST("subscribe/service/get")
    Call<ResponseModel4<Object>> getSubscribeServiceByID(@Body Map<String, Object> params);

    @POST("subscribe/service/save")
    Call<ResponseModel4<Object>> saveSubscribeService(@Body Map<String, Object> params);

    @POST("subscribe/service/delete")
    Call<ResponseModel4<Object>> deleteSubscribeService(@Body Map<String, Object> params);

    @POST("subscribe/service/unsubscribed")
    Call<ResponseModel4<List<UnSubscribe>>> getUnsubscribeServiceList(@Body Map<String, Object> params);

    @POST("subscribe/service/sort")
    Call<ResponseModel4<Object>> sortSubscribeServiceList(@Body Map<String, Object> params);
}
