package com.eldero.android.utils;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eldero.android.bean.InfoBean;

/**
 * Opens the detail page of a list item by its infoType: "5" is a link and opens in the article
 * web page, every other type opens in the article page ("6" with its video).
 */
public class ListIntentMethod {

    public static void intentActivity(InfoBean info, String siteId) {
        intentActivity(info, siteId, "");
    }

    /**
     * title is the title of a link's web page; when empty the item's title is used. A null item
     * opens nothing.
     */
    public static void intentActivity(InfoBean info, String siteId, String title) {
        if (info == null) {
            return;
        }
        if ("5".equals(info.getInfoType())) {
            ARouter.getInstance().build("/article/ArticleWebviewActivity")
                    .withParcelable("infoEntity", info)
                    .withString("url", info.getUrl())
                    .withString("title", TextUtils.isEmpty(title) ? info.getInfotitle() : title)
                    .navigation();
            return;
        }
        Postcard postcard = ARouter.getInstance().build("/article/ArticleActivity")
                .withParcelable("infoEntity", info)
                .withString("infotype", info.getInfoType())
                .withString("siteId", siteId);
        if ("6".equals(info.getInfoType())) {
            // The first of the comma-separated pictures is the video's poster.
            String imageurl = info.getImageurl();
            postcard.withString("videoUrl", info.getUrl())
                    .withString("videoImg", TextUtils.isEmpty(imageurl) ? "" : imageurl.split(",")[0]);
        }
        postcard.navigation();
    }
}
