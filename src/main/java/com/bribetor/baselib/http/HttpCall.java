package com.bribetor.baselib.http;

import com.bribetor.baselib.model.collection.CollectResponse;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Runs the favourites calls: an answer whose success flag is set goes to onSuccess; a refused
 * answer, an HTTP error or a network error goes to onFailure with a message.
 */
public class HttpCall {

    public interface Callback<T> {
        void onSuccess(T t);

        void onFailure(String message);
    }

    public static void collectCall(Call<CollectResponse> call, Callback<CollectResponse> callback) {
        call.enqueue(new retrofit2.Callback<CollectResponse>() {
            @Override
            public void onResponse(Call<CollectResponse> c, Response<CollectResponse> response) {
                CollectResponse body = response.body();
                if (body == null) {
                    callback.onFailure("网络异常，请稍后重试");
                } else if (body.isSuccess()) {
                    callback.onSuccess(body);
                } else {
                    callback.onFailure(body.getMessage());
                }
            }

            @Override
            public void onFailure(Call<CollectResponse> c, Throwable t) {
                callback.onFailure("网络异常，请稍后重试");
            }
        });
    }
}
