/*
 * Shows the details of one service, picked by the appId passed in the launch intent. It loads the
 * service's basic info, pages its comments into a pull-to-refresh list, and offers buttons to
 * open, share, evaluate and subscribe. initView reads the extras. initData fetches the basic info
 * and then checks the subscription with the id that comes back. Every onResume resets and reloads
 * the comments through refreshRequestData and requestData, which share pageNo, commentModels and
 * the adapter. The subscribe button appears only after a logged-in user's subscription lookup
 * succeeds.
 */
package com.norrovio.serving.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.activity.WebActivity;
import com.bribetor.baselib.net.HttpCall;
import com.bribetor.baselib.net.ResponseModel4;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.baselib.net.netlistener.CallBackLis3;
import com.bribetor.baselib.util.LoginCacheUtils;
import com.bribetor.baselib.util.StringUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.norrovio.serving.R;
import com.norrovio.serving.adapter.CommentListAdapter;
import com.norrovio.serving.databinding.ServingActivityServiceDetailBinding;
import com.norrovio.serving.http.HttpRequest;
import com.norrovio.serving.model.BaseInfoModel;
import com.norrovio.serving.model.CommentModel;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ARouter can open this screen by path, but it still expects the same three extras that
 * actionStart puts into the intent.
 */
@Route(path = "/serving/detail")
public class ServiceDetailActivity
        extends BaseDataBindingActivity<ServingActivityServiceDetailBinding> {

    private String url;
    private String title;
    private String appId;
    /**
     * Id returned by the basic-info call; subscription requests use it instead of appId, and it
     * stays null until that response arrives.
     */
    private String mID;
    private String logo;
    /**
     * Next 1-based comment page to request; refresh resets it to 1 and each successful page moves
     * it up by one.
     */
    private int pageNo = 1;
    /**
     * Shared with the adapter and changed in place, so the adapter shows new contents once it is
     * notified.
     */
    private List<CommentModel> commentModels;
    private CommentListAdapter adapter;

    @Override
    public int getLayoutID() {
        return R.layout.serving_activity_service_detail;
    }

    @Override
    public void initView() {
        super.initView();
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        appId = getIntent().getStringExtra("appId");
        binding.naviBar.setTitle(title);
    }

    @Override
    public void initData() {
        super.initData();

        showProgress();

        HttpRequest.appBasicInfo(appId, new CallBackLis<BaseInfoModel>() {
            @Override
            public void onSuccess(String msg, BaseInfoModel data) {
                // An empty model stands in for null data, so each field below reads as null and
                // shows an empty or zero default instead of throwing.
                if (data == null) {
                    data = new BaseInfoModel();
                }
                mID = data.getId();
                logo = data.getLogo();
                Glide.with(_context)
                        .load(logo)
                        .into(binding.imageView);
                binding.textView.setText("版本号：V" + StringUtils.null2EmptyStr(data.getVersion()));
                binding.tvUserCount.setText("共有" + StringUtils.null2zero(data.getUseCount()) + "人在用");
                binding.tvFwzt.setText("服务主题：" + StringUtils.null2EmptyStr(data.getOrgName()));
                binding.tvRegion.setText("适用地域：" + StringUtils.null2EmptyStr(data.getRegion()));
                binding.tvServiceType.setText("服务类型：" + StringUtils.null2EmptyStr(data.getServiceType()));
                // The score is a boxed Float that may be null, in which case the rating shows zero
                // stars.
                Float score = data.getScore();
                binding.ratingBar.setStar(score == null ? 0 : score);

                // Runs only from here because the subscription lookup needs mID, which is known
                // only after this response.
                checkSubscribe();
            }

            @Override
            public void onFailure(String code, String msg) {
                toast(msg == null ? "返回数据为空" : msg);
            }
        });

        // The list and adapter are created here, and the refresh in onResume uses both, so this
        // must run before the first onResume.
        commentModels = new ArrayList<>();
        adapter = new CommentListAdapter(this, commentModels);
        binding.recyclerView.setAdapter(adapter);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen reloads from page 1, so a comment just written on the comment
        // screen shows up.
        refreshRequestData(binding.refreshLayout);
    }

    /**
     * Requests page pageNo with 20 items and appends the results to the list rather than replacing
     * it.
     */
    private void requestData() {
        Map<String, Object> param = new HashMap<>();
        param.put("appId", appId);
        param.put("pageSize", 20);
        param.put("pageNum", pageNo);
        HttpRequest.commentPageResult(param, new CallBackLis3<List<CommentModel>>() {
            @Override
            public void onSuccess(String msg, List<CommentModel> data, Long count) {
                dismissProgress();
                // Both finish calls run whatever gesture started the request, so whichever
                // indicator is spinning stops.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // For example, after page 1 succeeds pageNo becomes 2, so the next pull-up asks
                // for page 2.
                pageNo++;
                binding.tvCommentCount.setText(count + "个评论");
                commentModels.addAll(data);
                adapter.notifyDataSetChanged();
                // With a count of 45, the list holds 20 after page 1, 40 after page 2 and 45 after
                // page 3; 45 >= 45 then turns load-more off.
                if (commentModels.size() >= count) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                // pageNo is not advanced on failure, so the next pull-up asks for the same page
                // again.
                dismissProgress();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.naviBar.setOnLeftBtnClickListener(view -> {
            finish();
        });
        // Opens the service page first, then reports a use; both outcomes of that report are
        // ignored.
        binding.tvEnterApp.setOnClickListener(view -> {
            WebActivity.actionStart(_context, url, title);
            HttpRequest.useCount(appId, new CallBackLis<String>() {
                @Override
                public void onSuccess(String msg, String data) {

                }

                @Override
                public void onFailure(String code, String msg) {

                }
            });
        });
        // Pulling down resets the list to page 1, while pulling up appends the next page.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requestData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshRequestData(refreshLayout);
            }
        });

        binding.tvEvaluate.setOnClickListener(view -> {
            // Writing a comment needs both the login flag and cached user info; otherwise the user
            // is routed to the login path.
            if (LoginCacheUtils.isLogin() && LoginCacheUtils.getUserInfo() != null) {
                ServiceCommentActivity.actionStart(_context, appId);
            }else {
                // 如果没有登录就跳转登录
                ARouter.getInstance().build("/login/login").navigation();
            }
        });

        binding.tvShare.setOnClickListener(view -> {
            // UTF-8 is a charset Java always supports, so the catch is not reached in practice.
            // Had the first encode thrown, appUrl would keep the raw url.
            String result = "";
            String appUrl = url;
            try {
                // The title and the app address are URL-encoded for the share link. If encoding
                // fails, appName is sent empty.
                result = URLEncoder.encode(title,"utf-8");
                // A null url stays null, and the concatenation below then writes it as the text
                // "null".
                appUrl = url == null ? null : URLEncoder.encode(url, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            // The share link combines the encoded address and title with the appId, which is not
            // encoded.
            String targetUrl = "http://203.0.113.1:8005/frontPage/#/checkApp" +
                    "?appUrl=" + appUrl + "&appName=" + result + "" +
                    "&appId=" + appId;
            // The thumbnail comes from a bundled drawable, and the title is used for both the
            // heading and the description.
            UMImage image = new UMImage(_context, R.drawable.serving_recommend_logo);
            UMWeb web = new UMWeb(targetUrl);
            web.setTitle(title);
            web.setThumb(image);
            web.setDescription(title);
            // Opens the share panel limited to three platforms and reports the outcome to
            // shareListener.
            new ShareAction(ServiceDetailActivity.this).withMedia(web)
                    .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setCallback(shareListener).open();
        });
    }

    /**
     * pageNo must be reset before requestData so page 1 is fetched. resetNoMoreData turns
     * load-more back on after an earlier full load. The list is cleared and notified so old rows
     * do not stay while the new page loads.
     */
    private void refreshRequestData(RefreshLayout refreshLayout) {
        pageNo = 1;
        refreshLayout.resetNoMoreData();
        commentModels.clear();
        adapter.notifyDataSetChanged();
        requestData();
    }

    /**
     * Puts the three extras under the keys that initView reads.
     */
    public static void actionStart(Context context,String url,String title,String appId){
        Intent intent=new Intent(context,ServiceDetailActivity.class);
        intent.putExtra("url",url);
        intent.putExtra("title",title);
        intent.putExtra("appId",appId);
        context.startActivity(intent);
    }

    /**
     * Shows a toast for errors, cancels and results, but skips the success toast for the two
     * WeChat platforms.
     */
    private UMShareListener shareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

            if (platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
            } else {
                toast("分享成功");
            }

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            toast("失败" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            toast("取消了");
        }
    };

    ////////////////////////////////////////////////////////////////////////
    /////////////////////////////订阅////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////

    //订阅信息
    private String mSubscriber = "";

    /**
     * Without a login and cached user info it returns early, leaving the button as the layout set
     * it. Otherwise it asks whether this user subscribes to mID.
     */
    private void checkSubscribe() {
        if (LoginCacheUtils.isLogin() && LoginCacheUtils.getUserInfo() != null) {
            mSubscriber = LoginCacheUtils.getUserInfo().getLoginName();
        } else {
            return;
        }
        com.bribetor.baselib.subscribe_service.http.HttpRequest.getSubscribeServiceByID(mID, mSubscriber, new HttpCall.Callback<ResponseModel4<Object>>() {
            @Override
            public void onSuccess(ResponseModel4<Object> result) {
                // The button is revealed only on success; on failure it stays as the layout
                // defined it.
                binding.subscribeBtn.setVisibility(View.VISIBLE);
                // Null data means no subscription record exists, so the click handler is attached
                // only here. An already-subscribed button gets no listener.
                if (result.getData() == null) {
                    binding.subscribeBtn.setOnClickListener(v -> {
                        // The button is disabled before the request so repeated taps cannot send
                        // duplicate saves.
                        binding.subscribeBtn.setEnabled(false);
                        saveSubscribe();
                    });
                    updateSubscribeBtn(false);
                } else {
                    updateSubscribeBtn(true);
                }
            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }


    final void saveSubscribe() {

        com.bribetor.baselib.subscribe_service.http.HttpRequest.saveSubscribeService(mID, mSubscriber, new HttpCall.Callback<ResponseModel4<Object>>() {

            @Override
            public void onSuccess(ResponseModel4<Object> result) {
                // The button is not re-enabled on success, so it stays disabled and shows the
                // subscribed style.
                updateSubscribeBtn(true);
            }

            @Override
            public void onFailed(String msg) {
                // Only a failure turns the button back on, so the user can tap and try again.
                binding.subscribeBtn.setEnabled(true);
                toast("订阅失败");
            }
        });
    }

    /**
     * One color tints both the icon and the text: grey when subscribed, red when not.
     */
    final void updateSubscribeBtn(boolean isSubscribe) {
        int color;
        if (isSubscribe) {
            color = ContextCompat.getColor(this, R.color.grey_800);
            binding.subscribeBtn.setBackgroundResource(R.drawable.serving_shape_stoke_gray_18dp);
            binding.subscribeBtn.setText("已订阅");
        } else {
            color = ContextCompat.getColor(this, R.color.app_red);
            binding.subscribeBtn.setBackgroundResource(R.drawable.serving_shape_stoke_red_18dp);
            binding.subscribeBtn.setText("订阅");
        }
        Drawable drawableLeft = ContextCompat.getDrawable(this, R.drawable.serving_service_detail_subscribe);
        // The tint is skipped if the drawable cannot be loaded, and passing null then clears the
        // left icon.
        if (drawableLeft != null) {
            DrawableCompat.setTint(drawableLeft, color);
        }
        binding.subscribeBtn.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
        binding.subscribeBtn.setTextColor(color);
    }


}
