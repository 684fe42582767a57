package com.norrovio.transaction.http;

import com.bribetor.baselib.model.WorkListModel;
import com.bribetor.baselib.net.ResponseModel4;
import com.norrovio.transaction.model.DeptListModel;
import com.norrovio.transaction.model.SubmitBackModel;
import com.norrovio.transaction.model.WorkDetailModel;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The matters (事项) library, below RetrofitHelper's base address.
 */
public interface Api {
    @POST("transaction/getZsbList")
    Call<ResponseModel4<List<WorkListModel>>> getZsbList(@Body Map<String, Object> params);

    @POST("transaction/getWorkDetails")
    Call<ResponseModel4<WorkDetailModel>> getWorkDetails(@Body Map<String, Object> params);

    @POST("transaction/deleteFileById")
    Call<ResponseModel4<String>> deleteFileById(@Body Map<String, String> params);

    @POST("transaction/submit")
    Call<ResponseModel4<SubmitBackModel>> submit(@Body Map<String, Object> params);

    @POST("transaction/getDeptList")
    Call<ResponseModel4<DeptListModel>> getDeptList(@Body Map<String, Object> params);

    /** type: "gr" personal or "fr" legal person; id: the theme. */
    @POST("transaction/getWorkListByTheme")
    Call<ResponseModel4<List<WorkListModel>>> getWorkListByTheme(@Body Map<String, Object> params);

    @POST("transaction/getWorkListByDept")
    Call<ResponseModel4<List<WorkListModel>>> getWorkListByDept(@Body Map<String, Object> params);
}
