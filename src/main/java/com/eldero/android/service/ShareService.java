package com.eldero.android.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.eldero.android.bean.SharePlatform;
import com.eldero.android.callback.ShareCallback;

/**
 * Sharing to social platforms and signing in with them. title, titleUrl, text, url, imageUrl and
 * imagePath are the content of the share; silent shares without the editing page.
 */
public interface ShareService extends IProvider {

    void initMobSDK(Context context);

    /** Lets the user pick the platform. */
    void onShare(String title, String titleUrl, String text, String url, String imageUrl, String imagePath, boolean silent);

    /** Shares to platform, or lets the user pick one when platform is null. */
    void onShare(String title, String titleUrl, String text, String url, String imageUrl, String imagePath, String platform, boolean silent, ShareCallback<Object> callback);

    /** Signs in with platform; the callback gets the platform's user. */
    void platfomLogin2(String platform, ShareCallback<SharePlatform> callback);

    /** Drops the sign-in with platform; true when there was one. */
    boolean platfomLogout(String platform);
}
