package com.norrovio.index.http;

import com.bribetor.baselib.model.HomeListModel;
import com.bribetor.baselib.model.MessageModel;
import com.bribetor.baselib.model.SearchModel;
import com.bribetor.baselib.net.ResponseModel;
import com.bribetor.baselib.net.ResponseModel1;
import com.bribetor.baselib.net.ResponseModel3;
import com.bribetor.baselib.net.ResponseModel4;
import com.google.gson.JsonObject;
import com.norrovio.index.model.BjgsDetailModel;
import com.norrovio.index.model.BjgsStatiModel;
import com.norrovio.index.model.ComplainDeptModel;
import com.norrovio.index.model.RecoAppModel;
import com.norrovio.index.model.SuggestModel;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The home module's services, below RetrofitHelper's base address. The case-publicity (bjgs)
 * services take the token from baselib's getBjgsToken as access_token.
 */
public interface Api {
    @POST("index/getCertificateDataByHolderAbridged")
    Call<String> getCertificateDataByHolderAbridged(@Body Map<String, String> param);

    @POST("index/getHomeList")
    Call<ResponseModel4<HomeListModel>> getHomeList(@Body Map<String, String> param);

    @GET("index/getTemplateList")
    Call<ResponseModel4<HomeListModel>> getTemplateList(@Query("templateId") String templateId);

    @POST("index/getAreaApasInfoList")
    Call<ResponseModel1<BjgsStatiModel>> getAreaApasInfoList(@Body Map<String, Object> param);

    @POST("index/getApasInfoDetail")
    Call<ResponseModel1<BjgsDetailModel>> getApasInfoDetail(@Body Map<String, Object> param);

    @POST("index/getPolicyList")
    Call<ResponseModel3<List<MessageModel>>> getPolicyList(@Body Map<String, Object> param);

    @GET("index/getRecommendApplication")
    Call<ResponseModel<List<RecoAppModel>>> getRecommendApplication(@Query("userType") String userType);

    @POST("index/suggest")
    Call<ResponseModel1<SuggestModel>> suggest(@Body Map<String, Object> param);

    @POST("index/getDeptListByWebId")
    Call<ResponseModel1<ComplainDeptModel>> getDeptListByWebId(@Body Map<String, Object> param);

    @POST("index/getSearchContent")
    Call<ResponseModel<SearchModel>> getSearchContent(@Body Map<String, Object> param);

    /** The year's statistics: a JSON array of one object, as text. */
    @POST("index/bjgsStatistics")
    Call<String> bjgsStatistics(@Body Map<String, Object> param, @Query("access_token") String accessToken);

    @POST("index/bjgsList")
    Call<List<JsonObject>> bjgsList(@Body Map<String, Object> param, @Query("access_token") String accessToken);

    @POST("index/bjgsDetail")
    Call<List<JsonObject>> bjgsDetail(@Body Map<String, Object> param, @Query("access_token") String accessToken);
}
