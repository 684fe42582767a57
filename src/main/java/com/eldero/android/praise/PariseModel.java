package com.eldero.android.praise;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSONObject;
import com.eldero.android.base.BaseConfig;
import com.eldero.android.bean.PariseNumBean;
import com.eldero.android.callback.RequestCallBack;
import com.eldero.android.comment.CommentModel;
import com.eldero.android.http.HttpUtils;
import com.eldero.android.service.PariseService;

/**
 * Exposed through ARouter as the PariseService. Each call posts a form to a JMPORTAL_APP_ID
 * endpoint ("infopraise", "infopraisenum"); type tells what is praised or counted (an article,
 * or 3 for a comment). Every callback may be null.
 */
@Route(path = "/praise/PariseModel")
public class PariseModel implements PariseService {

    @Override
    public void init(Context context) {
    }

    @Override
    public void requestParise(String siteid, String titleid, String resourceid, int type, RequestCallBack<String> callBack) {
        HttpUtils.jpaasPost(BaseConfig.JMPORTAL_APP_ID, "infopraise")
                .upForms("siteid", siteid)
                .upForms("siteId", siteid)
                .upForms("titleid", titleid)
                .upForms("resourceid", resourceid)
                .upForms("type", type)
                .execute(new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(String data) {
                        JSONObject result = CommentModel.parse(data, callBack);
                        if (result != null && callBack != null) {
                            callBack.onSuccess(result.getString("message"));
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
    public void requestNums(String siteid, String titleid, String resourceid, int type, RequestCallBack<PariseNumBean> callBack) {
        HttpUtils.jpaasPost(BaseConfig.JMPORTAL_APP_ID, "infopraisenum")
                .upForms("siteid", siteid)
                .upForms("siteId", siteid)
                .upForms("titleid", titleid)
                .upForms("resourceid", resourceid)
                .upForms("type", type)
                .execute(new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(String data) {
                        JSONObject result = CommentModel.parse(data, callBack);
                        if (result == null) {
                            return;
                        }
                        JSONObject body = result.getJSONObject("data");
                        PariseNumBean bean = body == null ? new PariseNumBean() : body.toJavaObject(PariseNumBean.class);
                        if (callBack != null) {
                            callBack.onSuccess(bean);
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
}
