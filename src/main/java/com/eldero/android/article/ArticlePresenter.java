/*
 * Presenter for an article screen: it loads article content, comments, comment counts, Parise
 * requests, likes, scores and collection state through ARouter-injected services, and pushes each
 * result to ArticleContract.View. Every public method returns early if a service it needs is null,
 * and every callback checks getView() for null before touching the view. Actions that need a
 * signed-in user either prompt login through intentLogin or quietly return when userService has no
 * user info. Some callbacks chain further calls: a successful comment refreshes the list and count
 * and reports analytics, and a successful like re-reads the like state.
 */
package com.eldero.android.article;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.trello.rxlifecycle3.android.FragmentEvent;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.eldero.android.base.BaseConfig;
import com.eldero.android.base.BasePresenter;
import com.eldero.android.bean.CommentBean;
import com.eldero.android.bean.InfoBean;
import com.eldero.android.bean.PariseNumBean;
import com.eldero.android.bean.UserInfoBean;
import com.eldero.android.callback.RequestCallBack;
import com.eldero.android.complat.StringUtils;
import com.eldero.android.http.utils.AMapLocationUtils;
import com.eldero.android.service.AnalyticsService;
import com.eldero.android.service.CollectService;
import com.eldero.android.service.CommentService;
import com.eldero.android.service.PariseService;
import com.eldero.android.service.UserService;
import com.eldero.android.product.appproject.innovation.article.ArticleContract;

import java.util.Date;
import java.util.List;

public class ArticlePresenter extends BasePresenter<ArticleContract.View, FragmentEvent> implements ArticleContract.Presenter {

    /**
     * Assigned by ArticlePresenter$$ARouter$$Autowired.inject from the route in each annotation.
     * The fields are public so that class can set them directly, and each method below checks the
     * ones it uses for null.
     */
    @Autowired(name = "/praise/PariseModel")
    public PariseService pariseService;
    @Autowired(name = "/comment/CommentModel")
    public CommentService commentService;
    @Autowired(name = "/user/UserModel")
    public UserService userService;
    @Autowired(name = "/jmuba/AnalyticsModel")
    public AnalyticsService analyticsService;
    @Autowired(name = "/collect/CollectModel")
    public CollectService collectService;
    @Autowired(name = "/article/ArticleModel")
    public ArticleService articleService;


    @Override
    public void requestParise(String siteid, String titleid, String resourceid, int status) {
        if (pariseService == null) {
            return;
        }
        // On success the view refreshes the Parise state for titleid; on failure the server
        // message is toasted.
        pariseService.requestParise(siteid, titleid, resourceid, status, new RequestCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                if (getView() != null) {
                    getView().refreshParise(titleid);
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
    public void requestNum(String siteid, String itemid, String titleid, int num) {
        if (pariseService == null) {
            return;
        }
        // titleid goes before itemid here, the reverse of this method's own parameter order.
        // submitCommnet calls requestNum(siteid, id, aid, 1), so its id arrives as itemid and its
        // aid as titleid.
        pariseService.requestNums(siteid, titleid, itemid, num, new RequestCallBack<PariseNumBean>() {
            @Override
            public void onSuccess(PariseNumBean s) {
                if (s == null) {
                    return;
                }
                String comment = s.getCommentnum();
                // A count is shown only when it is non-empty and not "0". For "0" or "" the view
                // is left untouched, and it is also left untouched on failure.
                if (!StringUtils.isEmpty(comment) && !"0".equals(comment)) {
                    if (getView() != null) {
                        getView().showCommentNum(comment);
                    }
                }
            }

            @Override
            public void onFail(int code, String message) {

            }
        });
    }

    @Override
    public void submitCommnet(String siteid, String aid, String id, String copytext, String review, String pagenum,
                              long starttime) {
        if (commentService == null || userService == null) {
            return;
        }
        // Without a signed-in user the comment is still sent, with an empty login name.
        UserInfoBean userInfoEntity = userService.getUserInfo();
        commentService.requestComment(siteid, aid, id, copytext, review, userInfoEntity == null ?
                "" : userInfoEntity.getLoginname(), pagenum, new RequestCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                // Reply "true" toasts success, reloads the comment list and refreshes the count.
                // "false" toasts that the comment awaits review, and any other reply shows
                // nothing. Every success, whatever the reply, reports a "commented" event with
                // starttime.
                if ("true".equals(s)) {
                    if (getView() != null) {
                        getView().toastMessage("评论成功");
                    }
                    requestRefreshComment(siteid, aid, id, pagenum);
                    requestNum(siteid, id, aid, 1);
                } else if ("false".equals(s)) {
                    if (getView() != null) {
                        getView().toastMessage("评论成功，待审核");
                    }
                }
                reportAnalytics(id, aid, "commented", "", starttime);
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
    public void requestRefreshComment(String siteid, String aid, String id, String pagenum) {
        if (commentService == null) {
            return;
        }
        // An empty lastid with flag "0" is the refresh form of the list call; requestMoreComment
        // sends the caller's lastid with "1". The list reaches the view as a Gson JSON string, and
        // Gson turns a null list into "null". Failure sends "[]", so the view still gets a JSON
        // array.
        commentService.requestCommentList(siteid, aid, id, "", pagenum, "0", new RequestCallBack<List<CommentBean>>() {
            @Override
            public void onSuccess(List<CommentBean> commentBeans) {
                if (getView() != null) {
                    getView().showCommentRefresh(new Gson().toJson(commentBeans));
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (getView() != null) {
                    getView().showCommentRefresh("[]");
                }
            }
        });
    }

    @Override
    public void requestMoreComment(String siteid, String aid, String id, String lastid, String pagenum) {
        if (commentService == null) {
            return;
        }
        // Same conversion as requestRefreshComment, but results go to showCommentMore, which also
        // gets "[]" on failure.
        commentService.requestCommentList(siteid, aid, id, lastid, pagenum, "1", new RequestCallBack<List<CommentBean>>() {
            @Override
            public void onSuccess(List<CommentBean> commentBeans) {
                if (getView() != null) {
                    getView().showCommentMore(new Gson().toJson(commentBeans));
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
    public String getUserID() {
        if (userService == null) {
            return "";
        }
        UserInfoBean userInfoEntity = userService.getUserInfo();
        // Yields "" both when the service is missing and when no user is signed in, so callers
        // cannot tell the two apart.
        return userInfoEntity != null ? userInfoEntity.getUuid() : "";
    }

    @Override
    public void queryIsCollection(String siteid, String id) {
        if (collectService == null || userService == null) {
            return;
        }
        UserInfoBean userInfo = userService.getUserInfo();
        // Returns with no login prompt when nobody is signed in, unlike collectInfo and
        // cancleCollection.
        if (userInfo == null) {
            return;
        }
        // The button state comes from which callback runs, not from the reply body: success shows
        // collected, and any failure shows not collected. The "2" argument is the same one
        // collectInfo and cancleCollection pass.
        collectService.requestIsCollect(siteid, userInfo.getUuid(), id, "2", new RequestCallBack<String>() {
            @Override
            public void onSuccess(String collectBeans) {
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
    public void collectInfo(InfoBean infoDetailsBean, String siteid, long starttime) {
        if (collectService == null || userService == null) {
            return;
        }
        UserInfoBean userInfoEntity = userService.getUserInfo();
        if (userInfoEntity == null) {
            if (getView() != null) {
                getView().intentLogin();
            }
            return;
        }
        // The login name fills two parameter slots. The info id and title come from
        // infoDetailsBean, which must be non-null.
        collectService.requestCollect(siteid, userInfoEntity.getUuid(), userInfoEntity.getLoginname(),
                userInfoEntity.getLoginname(), userInfoEntity.getMobile(), infoDetailsBean.getInfoId(),
                infoDetailsBean.getInfotitle(), "2", new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(String collectBean) {
                        if (getView() != null) {
                            getView().showCollectBtn(true);
                            getView().toastMessage(collectBean);
                            // Analytics are reported only while a view is attached, since the call
                            // sits inside the view check. The resource id goes in as itemid and
                            // the info id as titleid.
                            reportAnalytics(infoDetailsBean.getResourceId(), infoDetailsBean.getInfoId(), "collected", "", starttime);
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
    public void cancleCollection(String siteid, String id) {
        if (collectService == null || userService == null) {
            return;
        }
        UserInfoBean userInfoEntity = userService.getUserInfo();
        if (userInfoEntity == null) {
            if (getView() != null) {
                getView().intentLogin();
            }
            return;
        }
        // Success flips the button to not collected and toasts the reply body.
        collectService.requestCancelCollect(siteid, userInfoEntity.getUuid(), id, "2", new RequestCallBack<String>() {
            @Override
            public void onSuccess(String collectBean) {
                if (getView() != null) {
                    getView().showCollectBtn(false);
                    getView().toastMessage(collectBean);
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
    public void reportAnalytics(String itemid, String titleid, String behaviortype, String content , long
            opentime) {
        if (analyticsService == null || userService == null) {
            return;
        }
        UserInfoBean userInfoEntity = userService.getUserInfo();
        // Stay time is measured only for "leaved", as now minus opentime in milliseconds: opentime
        // 1000 at a current time of 61000 gives 60000. Every other behaviour sends 0.
        long stayTime = 0;
        if ("leaved".equals(behaviortype)) {
            long endtime = new Date().getTime();
            stayTime = endtime - opentime;
        }
        // Province, city and district are joined with no separator.
        String location = AMapLocationUtils.province + AMapLocationUtils.locationCity + AMapLocationUtils.district;
        // The analytics login-name slot gets getName(), not getLoginname(). Both this and uid fall
        // back to "" without a user, so events are still sent when signed out.
        String loginname = userInfoEntity == null ? "" : userInfoEntity.getName();
        String uid = userInfoEntity == null ? "" : userInfoEntity.getUuid();
        // The site id comes from BaseConfig.SITEID, not from any caller. The call takes no
        // callback, so failures never reach the view.
        analyticsService.reqeustAnalytics(stayTime, BaseConfig.SITEID, "", "", "1", behaviortype, titleid, "",
                location, loginname, uid, "JMPORTAL");
    }

    @Override
    public void submitShareAnalytics(String siteid, String aid) {
        if (articleService == null) {
            return;
        }
        // Takes no callback, so nothing is shown whatever the outcome.
        articleService.addSharaAna(siteid, aid);
    }

    @Override
    public void requestArticle(InfoBean infoListBean, String siteid, String aid) {
        if (articleService == null) {
            return;
        }
        articleService.requestArticle(infoListBean, siteid, aid, new RequestCallBack<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                // The article is shown only when ArticleParser returns an entity with a non-empty
                // title. A missing title, a null entity and a request failure all lead to
                // showEmptyView. The raw JSON is passed along as a string.
                ArticleEntity articleEntity = new ArticleParser().parserContent(jsonObject);
                if (articleEntity != null && !StringUtils.isEmpty(articleEntity.getTitle())) {
                    if (getView() != null) {
                        getView().showArticle(articleEntity, jsonObject.toJSONString());
                    }
                } else {
                    if (getView() != null) {
                        getView().showEmptyView();
                    }
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (getView() != null) {
                    getView().showEmptyView();
                }
            }
        });
    }

    @Override
    public void requestAddLike(final InfoBean infoListBean, final String siteid, String aid) {
        if (userService == null || articleService == null) {
            return;
        }
        UserInfoBean userInfoEntity = userService.getUserInfo();
        if (userInfoEntity == null) {
            if (getView() != null) {
                getView().intentLogin();
            }
            return;
        }
        // resourceId and infoId fill the service's aid and id slots, the user's uuid fills its
        // pvguid, and this method's aid fills its shareid. The Boolean reply is ignored; on
        // success the like state is fetched again through requestUserIsLike, so the view shows the
        // server's count.
        articleService.addInfoLike(siteid, infoListBean.getResourceId(), infoListBean.getInfoId(),
                userInfoEntity.getUuid(), aid, new RequestCallBack<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        requestUserIsLike(infoListBean, siteid);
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
    public void requestAddScore(InfoBean infoListBean, String siteid, long score) {
        if (userService == null || articleService == null) {
            return;
        }
        // Unlike requestAddLike, no login prompt is shown when nobody is signed in.
        UserInfoBean userInfoEntity = userService.getUserInfo();
        if (userInfoEntity == null) {
            return;
        }
        // Sent as optdate in epoch milliseconds.
        long time = System.currentTimeMillis();
        articleService.requestAddScore(siteid, userInfoEntity.getLoginname(), userInfoEntity.getMobile(), userInfoEntity
                .getName(), infoListBean.getInfoId(), score, time, new RequestCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                if (getView() != null) {
                    getView().toastMessage(s);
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
    public void requestUserIsLike(InfoBean infoListBean, String siteid) {
        if (userService == null || articleService == null) {
            return;
        }
        UserInfoBean userInfoEntity = userService.getUserInfo();
        // Runs without a signed-in user, sending an empty uuid.
        articleService.searchUserIsLike(siteid, infoListBean.getResourceId(), infoListBean.getInfoId(), userInfoEntity == null ? "" : userInfoEntity.getUuid(), new RequestCallBack<JSONObject>() {
            @Override
            public void onSuccess(JSONObject o) {
                if (o == null) {
                    return;
                }
                // fastjson's getIntValue yields 0 for a missing key, so an absent "islike" shows
                // not liked and an absent "likeNum" shows 0. Only islike 1 counts as liked.
                int isLiked = o.getIntValue("islike");
                int likeNum = o.getIntValue("likeNum");
                if (getView() != null) {
                    getView().showArticleLike(isLiked == 1, likeNum);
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
