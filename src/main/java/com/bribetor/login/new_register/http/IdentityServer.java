package com.bribetor.login.new_register.http;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bribetor.baselib.net.RetrofitHelper;
import com.bribetor.login.http.Api;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

/**
 * The identity service's token: the answer's text ({"success": true, "data": {"token": ...}}),
 * delivered on the main thread; a refusal or a failed request ends in onError.
 */
public class IdentityServer {

    public static Observable<String> getAccessToken() {
        return Observable.fromCallable(() -> {
            Response<String> response = RetrofitHelper.getInstance().getRetrofit().create(Api.class).identityToken().execute();
            String body = response.body();
            JSONObject json = body == null ? null : JSON.parseObject(body);
            if (!response.isSuccessful() || json == null || !json.getBooleanValue("success")) {
                throw new IllegalStateException(json == null ? "HTTP " + response.code() : json.getString("message"));
            }
            return body;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
