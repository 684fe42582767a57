/*
 * Lets the user share a download-page link to one of three social targets using the Umeng share
 * SDK. Each of the three buttons goes to onClick. onClick maps the tapped view to a SHARE_MEDIA
 * target, builds a web card with a title, thumbnail and description, and starts a ShareAction.
 * shareListener reports the outcome as toasts.
 */
package com.norrovio.user.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.norrovio.user.R;
import com.norrovio.user.databinding.UserActivityRecommendFriendsBinding;

/**
 * The activity is its own OnClickListener, so all three share buttons use the single onClick
 * handler.
 */
public class RecommendFriendsActivity extends BaseDataBindingActivity<UserActivityRecommendFriendsBinding> implements View.OnClickListener {

    private static final String shareUrl = "http://203.0.113.10:8005/frontPage/#/downloadpage";

    @Override
    public int getLayoutID() {
        return R.layout.user_activity_recommend_friends;
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.naviBar.setOnLeftBtnClickListener(view -> {
            finish();
        });

        binding.tvWechatFriends.setOnClickListener(this);
        binding.tvWechatCircle.setOnClickListener(this);
        binding.tvSina.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The target is chosen by view id, and only the three views registered in initListener are
        // routed here.
        SHARE_MEDIA share_media = null;
        if (view.getId() == R.id.tv_wechat_friends) {
            share_media = SHARE_MEDIA.WEIXIN;
        } else if (view.getId() == R.id.tv_wechat_circle) {
            share_media = SHARE_MEDIA.WEIXIN_CIRCLE;
        } else if (view.getId() == R.id.tv_sina) {
            share_media = SHARE_MEDIA.SINA;
        }

        // The card is rebuilt on each click from the app icon and shareUrl, so every target
        // receives the same link, title and description.
        UMImage umImage = new UMImage(_context, R.drawable.user_app_icon_province);

        UMWeb umWeb = new UMWeb(shareUrl);
        umWeb.setTitle("陇政通");
        umWeb.setThumb(umImage);
        umWeb.setDescription("甘肃政务服务");

        new ShareAction(RecommendFriendsActivity.this)
                .withMedia(umWeb)
                .setPlatform(share_media)
                .setCallback(shareListener)
                .share();
    }

    //分享回调
    private UMShareListener shareListener = new UMShareListener() {
        // Nothing happens when sharing starts; the user sees feedback only from the result, error
        // and cancel callbacks.
        @Override
        public void onStart(SHARE_MEDIA media) {
        }

        @Override
        public void onResult(SHARE_MEDIA media) {
            // WEIXIN and WEIXIN_CIRCLE show no success toast; every other target, here only SINA,
            // does.
            if (media == SHARE_MEDIA.WEIXIN || media == SHARE_MEDIA.WEIXIN_CIRCLE) {

            } else {
                toast("分享成功");
            }
        }

        @Override
        public void onError(SHARE_MEDIA media, Throwable throwable) {
            // The error toast appends the throwable's message to the failure text.
            toast("失败" + throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA media) {
            toast("取消了");
        }
    };


    /**
     * No extras are passed, since the screen reads nothing from its Intent.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, RecommendFriendsActivity.class);
        context.startActivity(intent);
    }
}
