package com.norrovio.user.http;

import com.bribetor.baselib.model.CertDetailListModel;
import com.bribetor.baselib.model.UserInfoModel;
import com.bribetor.baselib.net.HttpCall;
import com.bribetor.baselib.net.RetrofitHelper;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.baselib.net.netlistener.CallBackLis3;
import com.bribetor.baselib.util.LoginCacheUtils;
import com.google.gson.JsonObject;
import com.norrovio.user.model.CertificateListModel;
import com.norrovio.user.model.ComplainDetailModel;
import com.norrovio.user.model.EvaluateDetailModel;
import com.norrovio.user.model.EvaluateListModel;
import com.norrovio.user.model.FavoriteListResponse;
import com.norrovio.user.model.SuggestListModel;
import com.norrovio.user.model.WdbjDetailModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 个人中心接口请求类：each call creates an Api proxy from the shared Retrofit.
 */
public class HttpRequest {

    /** 评价列表：params carry loginName, loginType, pageNo and pageSize */
    public static void getEvaluateList(Map<String, Object> params, CallBackLis<EvaluateListModel> callback) {
        HttpCall.doCall(getApi().getEvaluateList(params), callback, null);
    }

    /** 评价详情，按办件编号 */
    public static void getEvaluateDetail(String projid, CallBackLis<EvaluateDetailModel> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("projid", projid);
        HttpCall.doCallWithoutIntercept(getApi().getEvaluateDetail(map), callback, null);
    }

    /** 提交评价 */
    public static void evaluateCommit(Map<String, Object> params, CallBackLis<String> callback) {
        HttpCall.doCallWithoutIntercept(getApi().evaluateCommit(params), callback, null);
    }

    /** 收藏列表：page from 1, the collector's favourites, newest first, with their total */
    public static void getFavoriteList(int pageNum, int pageSize, String collector, CallBackLis3<List<FavoriteListResponse>> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("collector", collector);
        HttpCall.doCall3(getApi().getFavoriteList(map), callback, null);
    }

    /** 意见反馈 */
    public static void feedBack(Map<String, Object> params, CallBackLis<String> callback) {
        HttpCall.doCall(getApi().feedBack(params), callback, null);
    }

    /**
     * 我的投诉（sysid "4"）或建议（sysid "2"），20 a page, of the signed-in user.
     */
    public static void mySuggestList(String sysid, int pageNo, CallBackLis<SuggestListModel> callback) {
        UserInfoModel user = LoginCacheUtils.getUserInfo();
        Map<String, Object> map = new HashMap<>();
        map.put("sysid", sysid);
        map.put("pageNo", pageNo);
        map.put("pageSize", 20);
        map.put("loginName", user == null ? null : user.getLoginName());
        HttpCall.doCall1(getApi().mySuggestList(map), callback, null);
    }

    /** 投诉详情：params carry questioncode and searchid */
    public static void getComplainDetail(Map<String, Object> params, CallBackLis<ComplainDetailModel> callback) {
        HttpCall.doCall1(getApi().getComplainDetail(params), callback, null);
    }

    /** 证照保存：params carry certId, userId and the uploaded pictures' ids (frontCard, backCard) */
    public static void certSave(Map<String, Object> params, CallBackLis<JsonObject> callback) {
        HttpCall.doCallWithoutIntercept(getApi().certSave(params), callback, null);
    }

    /** The pictures saved for the user's certificate, front first; empty when none is saved. */
    public static void certDetailList(String userId, String certId, CallBackLis<ArrayList<CertDetailListModel>> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("certId", certId);
        HttpCall.doCall(getApi().certDetailList(map), callback, null);
    }

    /** 证照种类，按分类（1 常用、2 职业、3 综合） */
    public static void certList(String type, CallBackLis<List<CertificateListModel>> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        HttpCall.doCall(getApi().certList(map), callback, null);
    }

    /** 文件预览地址 */
    public static void filePreview(String fileId, CallBackLis<String> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("fileId", fileId);
        HttpCall.doCallWithoutIntercept(getApi().filePreview(map), callback, null);
    }

    /** 电子资料，按证件号码 */
    public static void getElecList(String certNum, CallBackLis<String> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("certNum", certNum);
        HttpCall.doCallWithoutIntercept(getApi().getElecList(map), callback, null);
    }

    /** 证照检索 */
    public static void retrieval(Map<String, String> params, CallBackLis<String> callback) {
        HttpCall.doCallWithoutIntercept(getApi().retrieval(params), callback, null);
    }

    /**
     * 我的办件：20 a page, by certificate number; itemtype "1" person, "2" legal entity, null both.
     * token: the case register's token (baselib getBjgsToken).
     */
    public static void getWdbjList(String cardNumber, String itemtype, int pageNo, String token, CallBackLis<List<JsonObject>> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("cardNumber", cardNumber);
        map.put("itemtype", itemtype);
        map.put("pageno", pageNo + "");
        map.put("pagesize", "20");
        map.put("token", token);
        HttpCall.doCallWithoutIntercept(getApi().getWdbjList(map), callback, null);
    }

    /** 办件详情 */
    public static void getWdbjDetail(String caseNo, CallBackLis<WdbjDetailModel> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("caseNo", caseNo);
        HttpCall.doCall(getApi().getWdbjDetail(map), callback, null);
    }

    private static Api getApi() {
        return RetrofitHelper.getInstance().getRetrofit().create(Api.class);
    }
}
