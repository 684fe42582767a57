package com.eldero.android.comment;

import com.eldero.android.base.IView;
import com.eldero.android.bean.CommentBean;

import java.util.List;

/**
 * The comment list screen and what its presenter asks for.
 */
public interface CommentContract {

    interface View extends IView {
        /** A fresh first page. */
        void showRefreshList(List<CommentBean> list);

        /** The page after the last shown comment. */
        void showMoreList(List<CommentBean> list);

        /** The comment at position was praised. */
        void onPariseSuccess(int position);

        /** published: shown at once; otherwise it waits for review. */
        void onCommentSuccess(boolean published);
    }

    interface Presenter {
        void requestRefreshList(String siteId, String titleid, String resourceid, String ctype);

        void requestMoreList(String siteId, String titleid, String resourceid, String lastid);

        void requestParise(String siteId, String commentId, String resourceid, int type, int position);

        void submitComment(String siteId, String titleid, String resourceid, String content, String ctype);
    }
}
