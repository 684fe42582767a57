package com.eldero.android.comment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eldero.android.base.BaseConfig;
import com.eldero.android.base.BasePresenter;
import com.eldero.android.bean.CommentBean;
import com.eldero.android.callback.RequestCallBack;
import com.eldero.android.product.appproject.innovation.user.UserService;
import com.eldero.android.product.appproject.bean.UserInfoNewBean;
import com.eldero.android.service.CommentService;
import com.eldero.android.service.PariseService;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.List;

/**
 * Services are looked up when the presenter is made; a missing service makes its requests do
 * nothing. Callbacks check getView() because the screen may be gone by the time an answer comes.
 */
public class CommentPresenter extends BasePresenter<CommentContract.View, ActivityEvent> implements CommentContract.Presenter {

    public CommentService commentService;
    public PariseService pariseService;
    public UserService userService;

    public CommentPresenter() {
        commentService = (CommentService) ARouter.getInstance().build("/comment/CommentModel").navigation();
        pariseService = (PariseService) ARouter.getInstance().build("/praise/PariseModel").navigation();
        userService = (UserService) ARouter.getInstance().build("/project/innovation/user/UserModel").navigation();
    }

    @Override
    public void requestRefreshList(String siteId, String titleid, String resourceid, String ctype) {
        if (commentService == null) {
            return;
        }
        commentService.requestCommentList(siteId, titleid, resourceid, "", String.valueOf(BaseConfig.LIST_COUNT), "0", new RequestCallBack<List<CommentBean>>() {
            @Override
            public void onSuccess(List<CommentBean> result) {
                if (getView() != null) {
                    getView().showRefreshList(result);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if (getView() != null) {
                    getView().showErrorView();
                    getView().toastMessage(msg);
                }
            }
        });
    }

    @Override
    public void requestMoreList(String siteId, String titleid, String resourceid, String lastid) {
        if (commentService == null) {
            return;
        }
        commentService.requestCommentList(siteId, titleid, resourceid, lastid, String.valueOf(BaseConfig.LIST_COUNT), "1", new RequestCallBack<List<CommentBean>>() {
            @Override
            public void onSuccess(List<CommentBean> result) {
                if (getView() != null) {
                    getView().showMoreList(result);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if (getView() != null) {
                    getView().toastMessage(msg);
                }
            }
        });
    }

    @Override
    public void requestParise(String siteId, String commentId, String resourceid, int type, int position) {
        if (pariseService == null) {
            return;
        }
        pariseService.requestParise(siteId, commentId, resourceid, type, new RequestCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                if (getView() != null) {
                    getView().onPariseSuccess(position);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if (getView() != null) {
                    getView().toastMessage(msg);
                }
            }
        });
    }

    @Override
    public void submitComment(String siteId, String titleid, String resourceid, String content, String ctype) {
        if (commentService == null) {
            return;
        }
        UserInfoNewBean userInfo = userService == null ? null : userService.getUserInfo();
        commentService.requestComment(siteId, titleid, resourceid, content, "", userInfo == null ? "" : userInfo.getLoginName(), ctype, new RequestCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                if (getView() != null) {
                    getView().onCommentSuccess("true".equals(result));
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if (getView() != null) {
                    getView().toastMessage(msg);
                }
            }
        });
    }
}
