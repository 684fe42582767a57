package com.bribetor.policy.http;

import com.bribetor.baselib.net.ResponseModel3;
import com.bribetor.policy.model.PolicyModel;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The policy services, below RetrofitHelper's base address.
 */
public interface Api {
    /** One page of the published, enabled policies of a type (and flagship store). */
    @POST("policy/getPolicyList")
    Call<ResponseModel3<List<PolicyModel>>> getPolicyList(@Body HashMap<String, Object> bodies);
}
