package com.eldero.android.comment;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.eldero.android.base.BaseConfig;
import com.eldero.android.bean.CommentBean;
import com.eldero.android.callback.RequestCallBack;
import com.eldero.android.http.HttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Exposed through ARouter as the CommentService. Each call posts a form to a JMPORTAL_APP_ID
 * endpoint ("infocommentadd", "infocommentlist"); every callback may be null.
 */
@Route(path = "/comment/CommentModel")
public class CommentModel implements com.eldero.android.service.CommentService {

    @Override
    public void init(Context context) {
    }

    @Override
    public void requestComment(String siteid, String titleid, String resourceid, String content, String parentid, String loginname, String ctype, RequestCallBack<String> callBack) {
        HttpUtils.jpaasPost(BaseConfig.JMPORTAL_APP_ID, "infocommentadd")
                .upForms("siteid", siteid)
                .upForms("siteId", siteid)
                .upForms("titleid", titleid)
                .upForms("resourceid", resourceid)
                .upForms("content", content)
                .upForms("parentid", parentid)
                .upForms("loginname", loginname)
                .upForms("ctype", ctype)
                .execute(new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(String data) {
                        JSONObject result = parse(data, callBack);
                        if (result == null) {
                            return;
                        }
                        // "ispublish" true: shown at once; otherwise the comment waits for review.
                        JSONObject body = result.getJSONObject("data");
                        boolean published = body != null && body.getBooleanValue("ispublish");
                        if (callBack != null) {
                            callBack.onSuccess(String.valueOf(published));
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (callBack != null) {
                            callBack.onFail(code, msg);
                        }
                    }
                });
    }

    @Override
    public void requestCommentList(String siteid, String titleid, String resourceid, String lastid, String pagenum, String flag, RequestCallBack<List<CommentBean>> callBack) {
        HttpUtils.jpaasPost(BaseConfig.JMPORTAL_APP_ID, "infocommentlist")
                .upForms("siteid", siteid)
                .upForms("siteId", siteid)
                .upForms("titleid", titleid)
                .upForms("resourceid", resourceid)
                .upForms("lastid", lastid)
                .upForms("pagenum", pagenum)
                .upForms("flag", flag)
                .execute(new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(String data) {
                        JSONObject result = parse(data, callBack);
                        if (result == null) {
                            return;
                        }
                        JSONArray array = result.getJSONArray("data");
                        List<CommentBean> list = array == null ? new ArrayList<>() : array.toJavaList(CommentBean.class);
                        if (callBack != null) {
                            callBack.onSuccess(list);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (callBack != null) {
                            callBack.onFail(code, msg);
                        }
                    }
                });
    }

    /**
     * The answer when it parses and its "success" is true; otherwise the failure is reported and
     * null returned.
     */
    public static JSONObject parse(String data, RequestCallBack<?> callBack) {
        JSONObject result;
        try {
            result = JSON.parseObject(data);
        } catch (Exception e) {
            result = null;
        }
        if (result == null) {
            if (callBack != null) {
                callBack.onFail(-1, BaseConfig.MSG_REQUEST_ERROR);
            }
            return null;
        }
        Boolean success = result.getBoolean("success");
        if (success == null || !success) {
            if (callBack != null) {
                callBack.onFail(-1, result.getString("message"));
            }
            return null;
        }
        return result;
    }
}
