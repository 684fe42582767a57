package com.eldero.android.service;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.fastjson.JSONArray;
import com.eldero.android.callback.RequestCallBack;

/**
 * A user's collected items. type names the kind of item ("2" for articles); results arrive only
 * through the callback.
 */
public interface CollectService extends IProvider {

    /** Succeeds when the item is collected, fails when it is not. */
    void requestIsCollect(String siteid, String userid, String titleid, String type, RequestCallBack<String> callBack);

    /** On success the callback gets the server's message. */
    void requestCollect(String siteid, String userid, String loginname, String username, String mobile, String titleid, String titletext, String type, RequestCallBack<String> callBack);

    /** On success the callback gets the server's message. */
    void requestCancelCollect(String siteid, String userid, String titleid, String type, RequestCallBack<String> callBack);

    /** The collected items, one JSON object per item. */
    void requestCollectionList(String siteid, String userid, String type, RequestCallBack<JSONArray> callBack);
}
