package com.bribetor.baselib.http;

import com.bribetor.baselib.model.ThemeListModel;
import com.bribetor.baselib.model.collection.CollectRequest;
import com.bribetor.baselib.model.collection.CollectResponse;
import com.bribetor.baselib.net.ResponseModel4;
import com.google.gson.JsonObject;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * The base library's services, below RetrofitHelper's base address.
 */
public interface Api {
    /** {"ret": 0, "msg": "...", "content": {"token": "..."}} */
    @POST("baselib/getBjgsToken")
    Call<JsonObject> getBjgsToken(@Body Map<String, Object> signData);

    @POST("baselib/getThemeList")
    Call<ResponseModel4<ThemeListModel>> getThemeList(@Body Map<String, Object> signData);

    @POST("baselib/collectionSave")
    Call<CollectResponse> collectionSave(@Body CollectRequest request);

    @POST("baselib/collectionDelete")
    Call<CollectResponse> collectionDelete(@Body CollectRequest request);

    @POST("baselib/isCollected")
    Call<CollectResponse> isCollected(@Body CollectRequest request);

    @GET("baselib/isOnline")
    Call<String> isOnline(@QueryMap Map<String, String> params);
}
