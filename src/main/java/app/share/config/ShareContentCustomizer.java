/*
 * Adjusts share parameters for each platform before ShareSDK sends them. WeChat friends and
 * Moments share one share type, and every other platform uses another.
 */
package app.share.config;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public final class ShareContentCustomizer implements ShareContentCustomizeCallback {

    public static final ShareContentCustomizer instance = new ShareContentCustomizer();

    @Override
    public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
        String name = platform.getName();
        // Calling equals on the constant tolerates a null platform name, which simply counts as a
        // platform other than WeChat.
        boolean is_moments = WechatMoments.NAME.equals(name);
        boolean is_wechat = Wechat.NAME.equals(name);
        boolean is_wechat_ctrl = is_moments || is_wechat;
        //微信与朋友圈使用单独的分享类型
        paramsToShare.setShareType(is_wechat_ctrl ? 4 : 2);
    }
}
