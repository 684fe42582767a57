/*
 * Sends one search query. The title, plus the fixed values searchType "0" and comeFrom "mobile",
 * go into a parameter map. The Api service, created from the shared Retrofit instance, builds the
 * call, and HttpCall.doCall delivers the SearchModel result to the callback.
 */
package com.norrovio.search.http;

import com.bribetor.baselib.model.SearchModel;
import com.bribetor.baselib.net.HttpCall;
import com.bribetor.baselib.net.RetrofitHelper;
import com.bribetor.baselib.net.netlistener.CallBackLis;

import java.util.HashMap;
import java.util.Map;

public class HttpRequest {

    public static void getSearchContent(String searchTitle,CallBackLis<SearchModel> callback){
        Map<String,Object> params=new HashMap<>();
        params.put("searchTitle",searchTitle);
        params.put("searchType","0");
        params.put("comeFrom","mobile");
        HttpCall.doCall(RetrofitHelper.getInstance().getRetrofit().create(Api.class).getSearchContent(params),callback,null);
    }
}
