/*
 * Builds an Api proxy from the shared Retrofit instance, then passes its flagship list call and
 * the callback to HttpCall.doCall.
 */
package com.norrovio.flagship.http;

import com.bribetor.baselib.net.HttpCall;
import com.bribetor.baselib.net.RetrofitHelper;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.norrovio.flagship.model.FlagshipModel;

public class HttpRequest {


    public static void flagshipList(CallBackLis<FlagshipModel> lis){
       Api api= RetrofitHelper.getInstance().getRetrofit().create(Api.class);
       HttpCall.doCall(api.flagshipList(),lis,null);
    }

}
