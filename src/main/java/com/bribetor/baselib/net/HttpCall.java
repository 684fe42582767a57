package com.bribetor.baselib.net;

import android.util.Log;

import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.baselib.net.netlistener.CallBackLis3;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Runs the Api calls of the older modules. Each doCall* reads one kind of answer (ResponseModel,
 * ResponseModel1, ResponseModel3, ResponseModel4): a success hands the data on, a failed answer
 * hands its code and message to onFailure, and so does an HTTP error (its status code) or a
 * network error (code "-1"). doCallWithoutIntercept hands on the whole answer, unread. tag names
 * the request in the log (null: "HttpCall").
 */
public class HttpCall {
    private static final String NET_ERROR = "网络异常，请稍后重试";

    /** Result of a call that hands on the whole answer. */
    public interface Callback<T> {
        void onSuccess(T t);

        void onFailed(String message);
    }

    private interface Reader<B> {
        void read(B body);
    }

    private interface Failure {
        void fail(String code, String message);
    }

    public static <T> void doCall(Call<ResponseModel<T>> call, CallBackLis<T> lis, String tag) {
        enqueue(call, tag, body -> {
            if (body.isSuccess()) {
                lis.onSuccess(body.getMsg(), body.getData());
            } else {
                lis.onFailure(String.valueOf(body.getCode()), body.getMsg());
            }
        }, lis::onFailure);
    }

    public static <T> void doCall1(Call<ResponseModel1<T>> call, CallBackLis<T> lis, String tag) {
        enqueue(call, tag, body -> {
            if (body.isSuccess()) {
                lis.onSuccess(body.getMsg(), body.getContent());
            } else {
                lis.onFailure(String.valueOf(body.getRet()), body.getMsg());
            }
        }, lis::onFailure);
    }

    public static <T> void doCall3(Call<ResponseModel3<T>> call, CallBackLis3<T> lis, String tag) {
        enqueue(call, tag, body -> {
            if (body.isSuccess()) {
                lis.onSuccess(body.getMsg(), body.getData(), body.getCount());
            } else {
                lis.onFailure(String.valueOf(body.getCode()), body.getMsg());
            }
        }, lis::onFailure);
    }

    public static <T> void doCall4(Call<ResponseModel4<T>> call, CallBackLis<T> lis, String tag) {
        enqueue(call, tag, body -> {
            if (body.isSuccess()) {
                lis.onSuccess(body.getMessage(), body.getData());
            } else {
                lis.onFailure("-1", body.getMessage());
            }
        }, lis::onFailure);
    }

    /** Paged answer handed on whole, when it is a success. */
    public static <T> void doCall3(Call<ResponseModel3<T>> call, Callback<ResponseModel3<T>> callback) {
        enqueue(call, null, body -> {
            if (body.isSuccess()) {
                callback.onSuccess(body);
            } else {
                callback.onFailed(body.getMsg());
            }
        }, (code, message) -> callback.onFailed(message));
    }

    /** Answer handed on whole, when it is a success. */
    public static <T> void doCall4(Call<ResponseModel4<T>> call, Callback<ResponseModel4<T>> callback) {
        enqueue(call, null, body -> {
            if (body.isSuccess()) {
                callback.onSuccess(body);
            } else {
                callback.onFailed(body.getMessage());
            }
        }, (code, message) -> callback.onFailed(message));
    }

    public static <T> void doCallWithoutIntercept(Call<T> call, CallBackLis<T> lis, String tag) {
        enqueue(call, tag, body -> lis.onSuccess("", body), lis::onFailure);
    }

    private static <B> void enqueue(Call<B> call, String tag, Reader<B> reader, Failure failure) {
        String logTag = tag == null ? "HttpCall" : tag;
        call.enqueue(new retrofit2.Callback<B>() {
            @Override
            public void onResponse(Call<B> c, Response<B> response) {
                B body = response.body();
                if (!response.isSuccessful() || body == null) {
                    Log.w(logTag, c.request().url() + " -> " + response.code());
                    failure.fail(String.valueOf(response.code()), NET_ERROR);
                    return;
                }
                reader.read(body);
            }

            @Override
            public void onFailure(Call<B> c, Throwable t) {
                Log.w(logTag, c.request().url() + " failed", t);
                failure.fail("-1", NET_ERROR);
            }
        });
    }
}
