package com.norrovio.serving.http;

import com.bribetor.baselib.net.HttpCall;
import com.bribetor.baselib.net.RetrofitHelper;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.baselib.net.netlistener.CallBackLis3;
import com.norrovio.serving.model.BaseInfoModel;
import com.norrovio.serving.model.CommentModel;
import com.norrovio.serving.model.CommentResultModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 应用详情、评论与使用次数
 */
public class HttpRequest {

    private static Api getApi() {
        return RetrofitHelper.getInstance().getRetrofit().create(Api.class);
    }

    /**
     * 应用基本信息
     */
    public static void appBasicInfo(String appId, CallBackLis<BaseInfoModel> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("appId", appId);
        HttpCall.doCall4(getApi().appBasicInfo(map), callback, null);
    }

    /**
     * 评论列表（分页）: appId, pageSize, pageNum
     */
    public static void commentPageResult(Map<String, Object> param, CallBackLis3<List<CommentModel>> callback) {
        HttpCall.doCall3(getApi().commentPageResult(param), callback, null);
    }

    /**
     * 使用次数加一
     */
    public static void useCount(String appId, CallBackLis<String> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("appId", appId);
        HttpCall.doCall4(getApi().useCount(map), callback, null);
    }

    /**
     * 保存评论: appId, userAccount, userName, score, commentContent
     */
    public static void commentSave(Map<String, Object> params, CallBackLis<CommentResultModel> callback) {
        HttpCall.doCall4(getApi().commentSave(params), callback, null);
    }
}
