package com.norrovio.flagship.http;

import com.bribetor.baselib.net.ResponseModel;
import com.norrovio.flagship.model.FlagshipModel;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The flagship module's services, below RetrofitHelper's base address.
 */
public interface Api {
    @GET("flagship/flagshipList")
    Call<ResponseModel<FlagshipModel>> flagshipList();
}
