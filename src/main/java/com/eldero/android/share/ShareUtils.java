package com.eldero.android.share;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import app.share.config.ShareContentCustomizer;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eldero.android.bean.SharePlatform;
import com.eldero.android.callback.ShareCallback;
import com.eldero.android.complat.StringUtils;
import com.eldero.android.service.ShareService;

import java.util.HashMap;

/**
 * Exposed through ARouter as the ShareService, over ShareSDK. Without a platform the user picks
 * one from a list shown over the activity in front. Sign-in with a platform is not offered by the
 * share SDK here, so it ends in the callback's onError.
 */
@Route(path = "/share/ShareUtils")
public class ShareUtils implements ShareService {

    private static final String[] PLATFORMS = {Wechat.NAME, WechatMoments.NAME, QQ.NAME, QZone.NAME};
    private static final String[] PLATFORM_NAMES = {"微信好友", "微信朋友圈", "QQ", "QQ空间"};

    private static Activity topActivity;
    /** The application whose activities are tracked. */
    private static Application tracking;

    @Override
    public void init(Context context) {
        initMobSDK(context);
    }

    @Override
    public void initMobSDK(Context context) {
        if (context == null || context.getApplicationContext() == tracking) {
            return;
        }
        Context app = context.getApplicationContext();
        if (context instanceof Activity) {
            topActivity = (Activity) context;
        }
        if (app instanceof Application) {
            tracking = (Application) app;
            ((Application) app).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    topActivity = activity;
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    if (topActivity == activity) {
                        topActivity = null;
                    }
                }
            });
        }
    }

    @Override
    public void onShare(String title, String titleUrl, String text, String url, String imageUrl, String imagePath, boolean silent) {
        onShare(title, titleUrl, text, url, imageUrl, imagePath, null, silent, null);
    }

    @Override
    public void onShare(String title, String titleUrl, String text, String url, String imageUrl, String imagePath, String platform, boolean silent, ShareCallback<Object> callback) {
        if (!StringUtils.isEmpty(platform)) {
            shareTo(platform, title, titleUrl, text, url, imageUrl, imagePath, callback);
            return;
        }
        Activity activity = topActivity;
        if (activity == null || activity.isFinishing()) {
            if (callback != null) {
                callback.onError(null, Platform.ACTION_SHARE, new IllegalStateException("no screen to choose a platform on"));
            }
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("分享到")
                .setItems(PLATFORM_NAMES, (dialog, which) -> {
                    dialog.dismiss();
                    shareTo(PLATFORMS[which], title, titleUrl, text, url, imageUrl, imagePath, callback);
                })
                .setOnCancelListener(dialog -> {
                    if (callback != null) {
                        callback.onCancel(null, Platform.ACTION_SHARE);
                    }
                })
                .show();
    }

    private void shareTo(String platformName, String title, String titleUrl, String text, String url, String imageUrl, String imagePath, ShareCallback<Object> callback) {
        Platform platform = ShareSDK.getPlatform(platformName);
        if (platform == null) {
            if (callback != null) {
                callback.onError(null, Platform.ACTION_SHARE, new IllegalArgumentException("unknown platform " + platformName));
            }
            return;
        }
        Platform.ShareParams params = new Platform.ShareParams();
        params.setTitle(title);
        params.setTitleUrl(titleUrl);
        params.setText(text);
        params.setUrl(url);
        if (!StringUtils.isEmpty(imageUrl)) {
            params.setImageUrl(imageUrl);
        }
        if (!StringUtils.isEmpty(imagePath)) {
            params.setImagePath(imagePath);
        }
        ShareContentCustomizer.instance.onShare(platform, params);
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform p, int action, HashMap<String, Object> result) {
                if (callback != null) {
                    callback.onComplete(p, action, result);
                }
            }

            @Override
            public void onError(Platform p, int action, Throwable t) {
                if (callback != null) {
                    callback.onError(p, action, t);
                }
            }

            @Override
            public void onCancel(Platform p, int action) {
                if (callback != null) {
                    callback.onCancel(p, action);
                }
            }
        });
        platform.share(params);
    }

    @Override
    public void platfomLogin2(String platform, ShareCallback<SharePlatform> callback) {
        if (callback != null) {
            callback.onError(null, 1, new UnsupportedOperationException("sign-in with " + platform + " is not available"));
        }
    }

    @Override
    public boolean platfomLogout(String platform) {
        return false;
    }
}
