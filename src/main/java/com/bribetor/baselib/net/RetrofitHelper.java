package com.bribetor.baselib.net;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.eldero.android.base.BaseConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The one Retrofit of the older modules. Base address: the portal below the configured server
 * (BaseConfig.SERVER_URL + "portal/"). Answers are read as text (Call&lt;String&gt;) or with Gson;
 * callbacks run on the main thread. Once a token is set (setAccess_token), every request carries
 * it in the "access_token" header.
 */
public class RetrofitHelper {
    public static final String BASE_URL = BaseConfig.SERVER_URL + "portal/";
    private static RetrofitHelper instance;

    private final Retrofit retrofit;
    private volatile String access_token;

    private RetrofitHelper() {
        Handler main = new Handler(Looper.getMainLooper());
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    String token = access_token;
                    if (!TextUtils.isEmpty(token)) {
                        request = request.newBuilder().header("access_token", token).build();
                    }
                    return chain.proceed(request);
                })
                .addInterceptor(new FixedHosts())
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(client)
                .callbackExecutor(main::post)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public static synchronized RetrofitHelper getInstance() {
        if (instance == null) {
            instance = new RetrofitHelper();
        }
        return instance;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }
}
