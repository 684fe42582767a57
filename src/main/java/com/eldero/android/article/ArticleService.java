/*
 * Declares the article operations the presenter reaches through ARouter at
 * "/article/ArticleModel". Extending IProvider lets an implementation be registered and looked up
 * by that path. Results come back through RequestCallBack, except addSharaAna, which returns
 * nothing.
 */
package com.eldero.android.article;

import com.alibaba.fastjson.JSONObject;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.eldero.android.bean.InfoBean;
import com.eldero.android.callback.RequestCallBack;

public interface ArticleService extends IProvider {


    void requestArticle(InfoBean infoListBean, String siteid, String aid, RequestCallBack<JSONObject> callback);

    void addInfoLike(String siteid, String aid, String id, String pvguid, String shareid, RequestCallBack<Boolean>
            callback);

    void searchUserIsLike(String siteid, String columnId, String infoId, String pvguid, RequestCallBack<JSONObject>
            callback);

    void addSharaAna(String siteid, String id);

    /**
     * optdate receives System.currentTimeMillis() from requestAddScore.
     */
    void requestAddScore(String siteid, String loginid, String userphone, String username, String id, long scores,
                      long optdate,RequestCallBack<String> callback);
}
