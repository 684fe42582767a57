package com.norrovio.search.http;

import com.bribetor.baselib.model.SearchModel;
import com.bribetor.baselib.net.ResponseModel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The search services, below RetrofitHelper's base address.
 */
public interface Api {
    /** The applications, policies and matters whose names contain searchTitle. */
    @POST("search/getSearchContent")
    Call<ResponseModel<SearchModel>> getSearchContent(@Body Map<String, Object> params);
}
