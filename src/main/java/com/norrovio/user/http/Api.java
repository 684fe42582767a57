package com.norrovio.user.http;

import com.bribetor.baselib.model.CertDetailListModel;
import com.bribetor.baselib.net.ResponseModel;
import com.bribetor.baselib.net.ResponseModel1;
import com.bribetor.baselib.net.ResponseModel3;
import com.google.gson.JsonObject;
import com.norrovio.user.model.CertificateListModel;
import com.norrovio.user.model.ComplainDetailModel;
import com.norrovio.user.model.EvaluateDetailModel;
import com.norrovio.user.model.EvaluateListModel;
import com.norrovio.user.model.FavoriteListResponse;
import com.norrovio.user.model.SuggestListModel;
import com.norrovio.user.model.WdbjDetailModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The user centre's services, below RetrofitHelper's base address.
 */
public interface Api {
    @POST("user/getEvaluateList")
    Call<ResponseModel<EvaluateListModel>> getEvaluateList(@Body Map<String, Object> params);

    /** {"data": {"totalEvalType": ..., "evalContent": ...}}, or {"data": {"error": ...}} */
    @POST("user/getEvaluateDetail")
    Call<EvaluateDetailModel> getEvaluateDetail(@Body Map<String, Object> params);

    /** {"success": "true" or "false", "msg": ...} */
    @POST("user/evaluateCommit")
    Call<String> evaluateCommit(@Body Map<String, Object> params);

    @POST("user/getFavoriteList")
    Call<ResponseModel3<List<FavoriteListResponse>>> getFavoriteList(@Body Map<String, Object> params);

    @POST("user/feedBack")
    Call<ResponseModel<String>> feedBack(@Body Map<String, Object> params);

    @POST("user/mySuggestList")
    Call<ResponseModel1<SuggestListModel>> mySuggestList(@Body Map<String, Object> params);

    @POST("user/getComplainDetail")
    Call<ResponseModel1<ComplainDetailModel>> getComplainDetail(@Body Map<String, Object> params);

    /** {"code": 0, "msg": ...}; code 0 is saved */
    @POST("user/certSave")
    Call<JsonObject> certSave(@Body Map<String, Object> params);

    @POST("user/certDetailList")
    Call<ResponseModel<ArrayList<CertDetailListModel>>> certDetailList(@Body Map<String, Object> params);

    @POST("user/certList")
    Call<ResponseModel<List<CertificateListModel>>> certList(@Body Map<String, Object> params);

    /** {"stateCode": "200", "message": ..., "data": the preview address} */
    @POST("user/filePreview")
    Call<String> filePreview(@Body Map<String, Object> params);

    /** {"stateCode": "200", "message": ..., "data": [{"FILE_NAME", "FILE_TYPE", "CREATE_TIME"}]} */
    @POST("user/getElecList")
    Call<String> getElecList(@Body Map<String, Object> params);

    @POST("user/retrieval")
    Call<String> retrieval(@Body Map<String, String> params);

    /** The cases, each an object of the case register's fields (caseno, servname, ...). */
    @POST("user/getWdbjList")
    Call<List<JsonObject>> getWdbjList(@Body Map<String, Object> params);

    @POST("user/getWdbjDetail")
    Call<ResponseModel<WdbjDetailModel>> getWdbjDetail(@Body Map<String, Object> params);
}
