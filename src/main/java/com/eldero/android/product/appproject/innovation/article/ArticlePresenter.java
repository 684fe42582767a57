/*
 * Drives the article screen by forwarding each user action to a routed service and turning the
 * asynchronous callback into View calls. The six services are injected by name through ARouter's
 * @Autowired, and each request method returns silently when a service it needs is absent. Every
 * callback re-checks getView() before touching the view, because the view can be gone by the time
 * a reply arrives. Several flows chain: a published comment triggers a comment refresh, a count
 * request and an analytics report; a successful like re-queries the like state; a successful
 * favourite sends a "collected" report. The logged-in user is read from UserService on every call.
 */
package com.eldero.android.product.appproject.innovation.article;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.trello.rxlifecycle3.android.FragmentEvent;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.eldero.android.article.ArticleEntity;
import com.eldero.android.article.ArticleParser;
import com.eldero.android.article.ArticleService;
import com.eldero.android.base.BaseConfig;
import com.eldero.android.base.BasePresenter;
import com.eldero.android.bean.CommentBean;
import com.eldero.android.bean.InfoBean;
import com.eldero.android.bean.PariseNumBean;
import com.eldero.android.callback.RequestCallBack;
import com.eldero.android.complat.StringUtils;
import com.eldero.android.http.utils.AMapLocationUtils;
import com.eldero.android.product.appproject.bean.UserInfoNewBean;
import com.eldero.android.product.appproject.innovation.user.UserService;
import com.eldero.android.service.AnalyticsService;
import com.eldero.android.service.CollectService;
import com.eldero.android.service.CommentService;
import com.eldero.android.service.PariseService;

import java.util.Date;
import java.util.List;

public class ArticlePresenter extends BasePresenter<ArticleContract.View, FragmentEvent> implements ArticleContract.Presenter  {

    @Autowired(name = "/article/ArticleModel")
    public ArticleService articleService;

    @Autowired(name = "/comment/CommentModel")
    public CommentService commentService;

    @Autowired(name = "/praise/PariseModel")
    public PariseService pariseService;

    @Autowired(name = "/collect/CollectModel")
    public CollectService collectService;

    @Autowired(name = "/jmuba/AnalyticsModel")
    public AnalyticsService analyticsService;

    @Autowired(name = "/project/innovation/user/UserModel")
    public UserService userService;

    @Override
    public void requestArticle(InfoBean bean, String siteId, String resourceId) {
        if (articleService == null) {
            return;
        }
        articleService.requestArticle(bean, siteId, resourceId, new RequestCallBack<JSONObject>() {
            @Override
            public void onSuccess(JSONObject json) {
                // An entity without a title is treated the same as no content. The raw JSON string
                // is also handed to the view alongside the parsed entity.
                ArticleEntity entity = new ArticleParser().parserContent(json);
                if (null != entity && !StringUtils.isEmpty(entity.getTitle())) {
                    if (getView() != null) {
                        getView().showArticle(entity, json.toJSONString());
                    }
                } else {
                    if (getView() != null) {
                        getView().showEmptyView();
                    }
                }
            }

            // A failed request shows the same empty view as an untitled article.
            @Override
            public void onFail(int code, String message) {
                if (getView() != null) {
                    getView().showEmptyView();
                }
            }
        });
    }

    @Override
    public void requestRefreshComment(String siteid, String titleId, String resourceId, String ctype) {
        if (commentService == null) {
            return;
        }
        // A refresh sends an empty paging value and ctype in the fourth and fifth slots, with the
        // flag "0". requestMoreComment sends its paging values there, with "1". The list is
        // re-serialized with Gson so the view receives JSON text.
        commentService.requestCommentList(siteid, titleId, resourceId, "", ctype, "0", new RequestCallBack<List<CommentBean>>() {
            @Override
            public void onSuccess(List<CommentBean> list) {
                if (getView() != null) {
                    getView().showCommentRefresh(new Gson().toJson(list));
                }
            }

            @Override
            public void onFail(int code, String message) {
                // The view receives "[]" on failure, so it always gets a parseable array rather
                // than no call at all.
                if (getView() != null) {
                    getView().showCommentRefresh("[]");
                }
            }
        });
    }

    @Override
    public void requestMoreComment(String siteId, String titleId, String resourceId, String currNum, String pageNum) {
        if (commentService == null) {
            return;
        }
        // currNum and pageNum fill the two slots that a refresh uses for "" and ctype.
        commentService.requestCommentList(siteId, titleId, resourceId, currNum, pageNum, "1", new RequestCallBack<List<CommentBean>>() {
            @Override
            public void onSuccess(List<CommentBean> list) {
                if (getView() != null) {
                    getView().showCommentMore(new Gson().toJson(list));
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (getView() != null) {
                    getView().showCommentMore("[]");
                }
            }
        });
    }

    @Override
    public void requestParise(String siteid, String titleId, String resourceId, int type) {
        if (pariseService == null) {
            return;
        }
        // The success body is ignored. Only titleId is echoed back, to identify which item was
        // praised.
        pariseService.requestParise(siteid, titleId, resourceId, type, new RequestCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                if (getView() != null) {
                    getView().refreshParise(titleId);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (getView() != null) {
                    getView().toastMessage(message);
                }
            }
        });
    }

    @Override
    public void requestNum(String siteid, String resourceId, String titleId, int type) {
        if (pariseService == null) {
            return;
        }
        // The service receives titleId before resourceId, the reverse of this method's parameter
        // order.
        pariseService.requestNums(siteid, titleId, resourceId, type, new RequestCallBack<PariseNumBean>() {

            @Override
            public void onSuccess(PariseNumBean bean) {
                if (bean == null) {
                    return;
                }
                String comnum = bean.getCommentnum();
                // Only a non-empty count other than "0" reaches the view. For example, "0", "" or
                // null leave the current display unchanged, and failures are ignored entirely.
                if (!StringUtils.isEmpty(comnum) && !"0".equals(comnum)) {
                    if (getView() != null) {
                        getView().showCommentNum(comnum);
                    }
                }
            }

            @Override
            public void onFail(int code, String message) {

            }
        });
    }

    @Override
    public void queryIsCollection(String siteid, String infoId) {
        if (collectService == null || userService == null) {
            return;
        }
        // With no logged-in user nothing is queried, and the favourite button keeps its current
        // state.
        UserInfoNewBean userInfo = userService.getUserInfo();
        if (userInfo == null) {
            return;
        }
        // Any success is shown as favourited and any failure as not favourited; the result string
        // is not inspected.
        collectService.requestIsCollect(siteid, userInfo.getId(), infoId, "2", new RequestCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                if (getView() != null) {
                    getView().showCollectBtn(true);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (getView() != null) {
                    getView().showCollectBtn(false);
                }
            }
        });
    }

    @Override
    public void collectInfo(InfoBean bean, String siteid, long recordStartTime) {
        if (collectService == null || userService == null) {
            return;
        }
        // Unlike queryIsCollection, a missing user here sends the view to the login page.
        UserInfoNewBean userInfo = userService.getUserInfo();
        if (userInfo == null) {
            if (getView() != null) {
                getView().intentLogin();
            }
            return;
        }
        collectService.requestCollect(siteid, userInfo.getId(), userInfo.getLoginName(), userInfo.getLoginName(), userInfo.getUserMobile(), bean.getInfoId(), bean.getInfotitle(), "2", new RequestCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                if (getView() != null) {
                    // Both branches call enableCollectBtn, so the button is re-enabled whatever
                    // the outcome.
                    getView().showCollectBtn(true);
                    getView().enableCollectBtn();
                    getView().toastMessage(result);
                    // recordStartTime has no effect here, because reportAnalytics uses the start
                    // time only for the "leaved" action.
                    reportAnalytics(bean.getResourceId(), bean.getInfoId(), "collected", "", recordStartTime);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (getView() != null) {
                    getView().enableCollectBtn();
                    getView().toastMessage(message);
                }
            }
        });
    }

    @Override
    public void cancleCollection(String siteid, String infoId) {
        if (collectService == null || userService == null) {
            return;
        }
        UserInfoNewBean userInfo = userService.getUserInfo();
        if (userInfo == null) {
            if (getView() != null) {
                getView().intentLogin();
            }
            return;
        }
        // Same login handling and button re-enabling as collectInfo, but no analytics report is
        // sent.
        collectService.requestCancelCollect(siteid, userInfo.getId(), infoId, "2", new RequestCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                if (getView() != null) {
                    getView().showCollectBtn(false);
                    getView().enableCollectBtn();
                    getView().toastMessage(result);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (getView() != null) {
                    getView().enableCollectBtn();
                    getView().toastMessage(message);
                }
            }
        });
    }

    @Override
    public void submitCommnet(String siteid, String titleId, String resourceId, String content, String parentid, String ctype, long start) {
        if (commentService == null || userService == null) {
            return;
        }
        UserInfoNewBean userInfo = userService.getUserInfo();
        // A missing user does not block the comment; it is posted with an empty login name.
        commentService.requestComment(siteid, titleId, resourceId, content, parentid, userInfo == null ? "" : userInfo.getLoginName(), ctype, new RequestCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                // Only "true" counts as published and refreshes both the list and the counts
                // (module 1). "false" only shows the pending-review toast, and any other string
                // shows no message.
                if ("true".equals(result)) {
                    if (getView() != null) {
                        getView().toastMessage("评论成功");
                    }
                    requestRefreshComment(siteid, titleId, resourceId, ctype);
                    // requestNum takes resourceId before titleId, so the order differs from the
                    // requestRefreshComment call above.
                    requestNum(siteid, resourceId, titleId, 1);
                }else if ("false".equals(result)){
                    if (getView() != null) {
                        getView().toastMessage("评论成功，待审核");
                    }
                }
                // The analytics report is sent on every successful call, whichever result string
                // came back.
                reportAnalytics(resourceId, titleId, "commented", "", start);
            }

            @Override
            public void onFail(int code, String message) {
                if (getView() != null) {
                    getView().toastMessage(message);
                }
            }
        });
    }

    @Override
    public void reportAnalytics(String siteId, String resourceId, String recordAction, String openType, long startTime) {
        if (analyticsService == null || userService == null) {
            return;
        }
        UserInfoNewBean userInfo = userService.getUserInfo();
        // Duration is computed only for "leaved"; every other action reports 0. Example: startTime
        // 1000 and now 61000 ms give 60000.
        long timeNumber = 0;
        if ("leaved".equals(recordAction)) {
            Date date = new Date();
            timeNumber = date.getTime() - startTime;
        }
        // Province, city and district are concatenated from static fields with no separator.
        String address = AMapLocationUtils.province+AMapLocationUtils.locationCity+AMapLocationUtils.district;
        // Fire-and-forget call with no callback. A logged-out user is reported with an empty name
        // and an empty id.
        analyticsService.reqeustAnalytics(timeNumber, BaseConfig.SITEID, "", "", "1",
                recordAction, resourceId, "", address,
                userInfo == null ? "" : userInfo.getUserName(), userInfo == null ? "" : userInfo.getUserId(), "JMPORTAL");
    }

    @Override
    public String getUserID() {
        if (userService == null) {
            return "";
        }
        UserInfoNewBean userInfo = userService.getUserInfo();
        // An empty string means no user is logged in.
        return userInfo == null ? "" : userInfo.getId();
    }

    @Override
    public void requestUserIsLike(InfoBean bean, String siteId) {
        if (userService == null || articleService == null) {
            return;
        }
        UserInfoNewBean userInfo = userService.getUserInfo();
        // The query also runs when logged out, with an empty user id.
        articleService.searchUserIsLike(siteId, bean.getResourceId(), bean.getInfoId(), userInfo == null ? "" : userInfo.getId(), new RequestCallBack<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                if (jsonObject == null) {
                    return;
                }
                // fastjson's getIntValue yields 0 for a missing key, so only an explicit islike of
                // 1 counts as liked.
                int isLike = jsonObject.getIntValue("islike");
                int likeNum = jsonObject.getIntValue("likeNum");
                if (getView() != null) {
                    getView().enableLikeBtn();
                    getView().showArticleLike(isLike == 1, likeNum);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (getView() != null) {
                    getView().enableLikeBtn();
                    getView().toastMessage(message);
                }
            }
        });
    }

    @Override
    public void requestAddLike(InfoBean bean, String siteId, String resourceId) {
        if (userService == null || articleService == null) {
            return;
        }
        UserInfoNewBean userInfo = userService.getUserInfo();
        // No request will answer here, so the like button is re-enabled immediately alongside the
        // login redirect.
        if (userInfo == null) {
            if (getView() != null) {
                getView().intentLogin();
                getView().enableLikeBtn();
            }
            return;
        }
        articleService.addInfoLike(siteId, bean.getResourceId(), bean.getInfoId(), userInfo.getId(), resourceId, new RequestCallBack<Boolean>() {

            @Override
            public void onSuccess(Boolean aBoolean) {
                // On success the liked state is not assumed. The state is re-queried instead,
                // which also re-enables the button and shows the server's count.
                requestUserIsLike(bean,siteId);
            }

            @Override
            public void onFail(int code, String message) {
                if (getView() != null) {
                    getView().enableLikeBtn();
                    getView().toastMessage(message);
                }
            }
        });
    }

    @Override
    public void submitShareAnalytics(String siteId, String resourceId) {
        if (articleService == null) {
            return;
        }
        // Fire-and-forget; no result reaches the view.
        articleService.addSharaAna(siteId, resourceId);
    }

    @Override
    public void requestAddScore(InfoBean infoBean,String siteId,long start) {
        if (userService == null || articleService == null) {
            return;
        }
        UserInfoNewBean infoNewBean = userService.getUserInfo();
        // Skipped silently when no user is logged in.
        if (infoNewBean == null){
            return;
        }
        // The reported span runs from the caller's start time to the moment of this call.
        long endTime = System.currentTimeMillis();
        articleService.requestAddScore(siteId, infoNewBean.getLoginName(), infoNewBean.getUserMobile(), infoNewBean.getUserName(), infoBean.getInfoId(), start, endTime, new RequestCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                if (getView() != null) {
                    getView().toastMessage(result);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (getView() != null) {
                    getView().toastMessage(message);
                }
            }
        });
    }
}
