package com.norrovio.serving.http;

import com.bribetor.baselib.net.ResponseModel3;
import com.bribetor.baselib.net.ResponseModel4;
import com.norrovio.serving.model.BaseInfoModel;
import com.norrovio.serving.model.CommentModel;
import com.norrovio.serving.model.CommentResultModel;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The application (service) library, below RetrofitHelper's base address.
 */
public interface Api {
    @POST("serving/appBasicInfo")
    Call<ResponseModel4<BaseInfoModel>> appBasicInfo(@Body Map<String, Object> params);

    /** One page of the application's published comments; count: all of them. */
    @POST("serving/commentPageResult")
    Call<ResponseModel3<List<CommentModel>>> commentPageResult(@Body Map<String, Object> params);

    /** data: the application's use count after this use. */
    @POST("serving/useCount")
    Call<ResponseModel4<String>> useCount(@Body Map<String, Object> params);

    @POST("serving/commentSave")
    Call<ResponseModel4<CommentResultModel>> commentSave(@Body Map<String, Object> params);
}
