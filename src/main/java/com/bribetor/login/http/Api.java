package com.bribetor.login.http;

import com.bribetor.baselib.model.UserInfoModel;
import com.bribetor.baselib.net.ResponseModel;
import com.bribetor.baselib.net.ResponseModel4;
import com.bribetor.login.model.FaceContrastModel;
import com.bribetor.login.model.SaveUserInfoModel;
import com.bribetor.login.model.TokenModel;
import com.google.gson.JsonObject;

import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The login services, below RetrofitHelper's base address.
 */
public interface Api {
    /** {"code": 2 (not authenticated) | 3 (to update, data.id) | 4 (authenticated), "msg": ...} */
    @POST("login/certificates")
    Call<JsonObject> certificates(@Body Map<String, Object> params);

    @POST("login/faceContrast")
    Call<ResponseModel<FaceContrastModel>> faceContrast(@Body Map<String, Object> params);

    @POST("login/gsAppPerLogin")
    Call<ResponseModel<UserInfoModel>> gsAppPerLogin(@Body RequestBody json);

    @POST("login/saveOrUpdateUserInfo")
    Call<ResponseModel4<SaveUserInfoModel>> saveOrUpdateUserInfo(@Body Map<String, Object> params);

    @POST("login/getAccessToken")
    Call<ResponseModel<TokenModel>> getAccessToken(@Body Map<String, Object> params);

    /** {"success": true|false, "message": ...} */
    @POST("login/gsNaturalRegister")
    Call<String> gsNaturalRegister(@Body RequestBody json);

    /** {"success": true|false, "message": ...} */
    @POST("login/gsCorpRegister")
    Call<String> gsCorpRegister(@Body RequestBody json);

    /** {"success": true, "data": {"token": ...}} or a refusal. */
    @POST("login/identityToken")
    Call<String> identityToken();
}
