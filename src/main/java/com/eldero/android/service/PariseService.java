package com.eldero.android.service;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.eldero.android.bean.PariseNumBean;
import com.eldero.android.callback.RequestCallBack;

/**
 * Praise (likes) on an article or a comment, and the article's counts.
 */
public interface PariseService extends IProvider {

    void requestParise(String siteid, String titleid, String resourceid, int type, RequestCallBack<String> callBack);

    void requestNums(String siteid, String titleid, String resourceid, int type, RequestCallBack<PariseNumBean> callBack);
}
