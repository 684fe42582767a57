package com.bribetor.login.http;

import com.bribetor.baselib.model.UserInfoModel;
import com.bribetor.baselib.net.HttpCall;
import com.bribetor.baselib.net.RetrofitHelper;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.login.model.FaceContrastModel;
import com.bribetor.login.model.SaveUserInfoModel;
import com.bribetor.login.model.TokenModel;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Requests of the login module: authentication state, face comparison, sign-in, user record,
 * access token and registration.
 */
public class HttpRequest {
    private static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");

    static Api api() {
        return RetrofitHelper.getInstance().getRetrofit().create(Api.class);
    }

    /** The authentication state of the login name. */
    public static void Certificates(String loginName, CallBackLis<JsonObject> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("loginName", loginName);
        HttpCall.doCallWithoutIntercept(api().certificates(params), callback, null);
    }

    /** Compares the photo (source_img, Base64) with the face on record of userId. */
    public static void faceContrast(Map<String, Object> params, CallBackLis<FaceContrastModel> callback) {
        HttpCall.doCall(api().faceContrast(params), callback, null);
    }

    public static void gsAppPerLogin(String json, CallBackLis<UserInfoModel> callback) {
        HttpCall.doCall(api().gsAppPerLogin(RequestBody.create(JSON, json)), callback, null);
    }

    public static void saveOrUpdateUserInfo(Map<String, Object> params, CallBackLis<SaveUserInfoModel> callback) {
        HttpCall.doCall4(api().saveOrUpdateUserInfo(params), callback, null);
    }

    /** The access token of the app (appId) that registration needs. */
    public static void getAccessToken(String appId, CallBackLis<TokenModel> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("appId", appId);
        HttpCall.doCall(api().getAccessToken(params), callback, null);
    }

    /** Registers a person; the answer is handed on as text. */
    public static void gsNaturalRegister(String json, CallBackLis<String> callback) {
        HttpCall.doCallWithoutIntercept(api().gsNaturalRegister(RequestBody.create(JSON, json)), callback, null);
    }

    /** Registers a legal entity; the answer is handed on as text. */
    public static void gsCorpRegister(String json, CallBackLis<String> callback) {
        HttpCall.doCallWithoutIntercept(api().gsCorpRegister(RequestBody.create(JSON, json)), callback, null);
    }
}
