/*
 * Builds Weex page fragments for channels through ARouter. getFromIndexFrame asks ARouter for the
 * Weex page fragment and hands it the URL from getWeexUrl. That URL is made from a base chosen
 * from shared preferences or the channel, then the channel's layout script, then the channel id
 * and title as query parameters.
 */
package com.eldero.android.product.appproject.main;

import android.content.Context;
import android.os.Environment;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eldero.android.base.BaseConfig;
import com.eldero.android.channel.FactoryService;
import com.eldero.android.channel.bean.ChannelBean;
import com.eldero.android.complat.SDCardUtils;
import com.eldero.android.complat.SPUtils;
import com.eldero.android.complat.StringUtils;

/**
 * Registers the class with ARouter so callers can look it up by this path as a FactoryService.
 */
@Route(path = "/project/channel/FragmentFactory")
public class FragmentFactory implements FactoryService {
    @Override
    public void init(Context context) {

    }

    @Override
    public Fragment getFromIndexFrame(ChannelBean channel) {
        // The navigation result is cast to Fragment, so the route must resolve to a Fragment or
        // the cast throws.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/weex/WXPageFragment")
                .withString("url", getWeexUrl(channel))
                .navigation();
        return fragment;
    }

    @Override
    public String getWeexUrl(ChannelBean channel) {
        String baseUrl = "";
        String buildType = "";
        String weexDir = SPUtils.init().getString("weexDir");
        buildType = SPUtils.init().getString("buildType");
        if (!StringUtils.isEmpty(weexDir)) {
            // A stored download directory takes precedence over the channel's own offline base.
            baseUrl = SDCardUtils.getCachePath(Environment.DIRECTORY_DOWNLOADS) + "/" + weexDir;
        } else {
            baseUrl = channel.getWeexOffline();
        }
        String layoutJs = channel.getWeexurl();
        // When the debug flag is set, the stored debug base URL replaces both the download
        // directory and the channel's offline base.
        boolean debug = SPUtils.init().getBoolean("weeDebug", false);
        if (debug) {
            baseUrl = SPUtils.init().getString("WEEXBASEURL", "");
        }

        // A channel without its own Weex script falls back to the shared template layout.
        if (StringUtils.isEmpty(layoutJs)) {
            "manual".equals(buildType);
            layoutJs = "views/product_common_template/layout.js";
        }
        // Publishes the chosen base globally before the URL is returned, so other Weex code
        // resolves against the same base.
        BaseConfig.initWeexBaseURL(baseUrl);
        // Base and script are joined with no separator, so the base must end in a slash. For
        // example, base "x/weex/" and script "a.js?v=1" give "x/weex/a.js?v=1&".
        StringBuilder url = new StringBuilder().append(baseUrl).append(layoutJs).append(layoutJs.contains("?") ? "&" : "?");

        // Id and name are appended without URL encoding.
        url.append("channelid=").append(channel.getId())
                .append("&VIEW_TITLE=").append(channel.getName());
        return url.toString();
    }


}
