package com.bribetor.baselib.subscribe_matter.http;

import com.bribetor.baselib.net.ResponseModel3;
import com.bribetor.baselib.net.ResponseModel4;
import com.bribetor.baselib.subscribe_matter.model.SubscribedMatter;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The matter-theme subscriptions, below RetrofitHelper's base address.
 */
public interface Api {
    @POST("subscribe/matter/list")
    Call<ResponseModel3<List<SubscribedMatter>>> getSubscribeMatterList(@Body Map<String, Object> params);

    /** data: the subscription, or null when the user has none for the theme. */
    @POST("subscribe/matter/get")
    Call<ResponseModel4<Object>> getSubscribeMatterByID(@Body Map<String, Object> params);

    @POST("subscribe/matter/save")
    Call<ResponseModel4<Object>> saveSubscribeMatter(@Body Map<String, Object> params);

    @POST("subscribe/matter/delete")
    Call<ResponseModel4<Object>> deleteSubscribeMatter(@Body Map<String, Object> params);

    @POST("subscribe/matter/sort")
    Call<ResponseModel4<Object>> sortSubscribeMatterList(@Body Map<String, Object> params);
}
