/*
 * Builds the request body for one page of the policy list and hands it to HttpCall.doCall3 with
 * the caller's callback. The Retrofit Api is created anew on each call.
 */
package com.bribetor.policy.http;

import android.text.TextUtils;

import com.bribetor.baselib.net.HttpCall;
import com.bribetor.baselib.net.RetrofitHelper;
import com.bribetor.baselib.net.netlistener.CallBackLis3;
import com.bribetor.policy.model.PolicyModel;

import java.util.HashMap;
import java.util.List;

public class HttpRequest {

    public static void getPolicyList(int pageNum, int pageSize, String type, String flagshipId, CallBackLis3<List<PolicyModel>> callBack) {

        Api api = RetrofitHelper.getInstance().getRetrofit().create(Api.class);

        HashMap<String, Object> bodies = new HashMap<>();
        bodies.put("pageNum", pageNum);
        bodies.put("pageSize", pageSize);
        // status and enable are always sent as 1; only paging, type and flagshipId vary per call.
        bodies.put("status", 1);
        bodies.put("enable", 1);
        bodies.put("type", type);
        // flagshipId is left out of the body when it is null or empty, so the request is not
        // limited to one flagship.
        if (!TextUtils.isEmpty(flagshipId)) {
            bodies.put("flagshipId", flagshipId);
        }
        HttpCall.doCall3(api.getPolicyList(bodies), callBack, null);
    }
}
