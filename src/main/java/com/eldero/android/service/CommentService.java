package com.eldero.android.service;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.eldero.android.bean.CommentBean;
import com.eldero.android.callback.RequestCallBack;

import java.util.List;

/**
 * Comments on an article.
 */
public interface CommentService extends IProvider {

    /** On success the callback gets "true" when the comment is published, "false" when it awaits review. */
    void requestComment(String siteid, String titleid, String resourceid, String content, String parentid, String loginname, String ctype, RequestCallBack<String> callBack);

    /**
     * One page of comments. flag "0" asks for the first page (lastid empty), "1" for the page
     * after the comment lastid.
     */
    void requestCommentList(String siteid, String titleid, String resourceid, String lastid, String pagenum, String flag, RequestCallBack<List<CommentBean>> callBack);
}
