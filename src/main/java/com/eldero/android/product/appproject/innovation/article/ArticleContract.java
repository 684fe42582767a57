/*
 * Splits the article screen into a View that only renders results and button states, and a
 * Presenter that issues the requests for the article, its comments, like and comment counts,
 * favourite status, analytics and score. The presenter answers each request by calling back into
 * the view rather than by returning values. Article and comment payloads cross this boundary as
 * JSON strings, not as parsed objects.
 */
package com.eldero.android.product.appproject.innovation.article;

import com.eldero.android.article.ArticleEntity;
import com.eldero.android.base.IView;
import com.eldero.android.bean.InfoBean;

/**
 * Holder class only; its sole members are the two nested interfaces.
 */
public class ArticleContract {

    /**
     * Rendering side of the screen. The presenter also calls showEmptyView and toastMessage on it;
     * those are not declared here, so they come from IView or its supertypes.
     */
    public interface View extends IView {

        /**
         * 展示文章内容
         */
        void showArticle(ArticleEntity entity, String json);

        /**
         * 展示刷新的评论
         */
        void showCommentRefresh(String json);

        /**
         * 展示加载更多
         */
        void showCommentMore(String json);

        /**
         * 展示评论数
         */
        void showCommentNum(String num);

        /**
         * 点赞成功
         */
        void refreshParise(String titleId);

        /**
         * 展示 收藏按钮是否收藏
         */
        void showCollectBtn(boolean isShowActive);

        /**
         * 展示文章的点赞状态
         */
        void showArticleLike(boolean islike, int number);

        /**
         * 启用点赞按钮
         */
        void enableLikeBtn();

        /**
         * 启用收藏按钮
         */
        void enableCollectBtn();

        /**
         * 跳转到登录页
         */
        void intentLogin();
    }

    /**
     * Request side. Implementations report results through the View callbacks, so apart from
     * getUserID every method returns void and the outcome arrives later. Parameter names here need
     * not match the implementing class, where some are named and ordered differently.
     */
    public interface Presenter {

        /**
         * 请求文章内容
         */
        void requestArticle(InfoBean bean, String siteId, String resourcId);

        /**
         * 报送流统接口
         */
        void reportAnalytics(String siteId, String resourceId, String recordAction, String openType, long startTime);

        /**
         * 获取用户ID
         */
        String getUserID();

        /**
         * 查询文章是否被点赞
         */
        void requestUserIsLike(InfoBean bean, String siteId);

        /**
         * 点赞文章
         */
        void requestAddLike(InfoBean bean, String siteId, String resourcId);

        /**
         * 刷新评论
         */
        void requestRefreshComment(String siteId, String resourcId, String infoId, String ctype);

        /**
         * 加载更多评论
         */
        void requestMoreComment(String classifyId, String infoId, String format, String currNum, String pageNum);

        /**
         * 点赞
         */
        void requestParise(String siteId, String resourceId, String infoId, int type);

        /**
         * 提交评论
         */
        void submitCommnet(String classifyId, String infoId, String infotitle, String content, String icon, String ctype, long startTime);

        /**
         * 查询点赞和评论数量
         */
        void requestNum(String siteId, String resourceId, String titleid, int module);

        /**
         * 查询文章是否被收藏
         */
        void queryIsCollection(String siteId, String infoId);

        /**
         * 收藏文章
         */
        void collectInfo(InfoBean bean, String siteId, long startTime);

        /**
         * 取消收藏
         */
        void cancleCollection(String siteId, String infoId);

        /**
         * 提交分享统计
         */
        void submitShareAnalytics(String siteid, String resourceId);
        /**
         * 添加积分
         */
        void requestAddScore(InfoBean infoBean,String siteId,long start);

    }

}
