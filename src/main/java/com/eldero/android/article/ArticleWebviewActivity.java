/*
 * Article web-view screen that adds a share button to the base WebviewActivity. Sharing needs
 * infoEntity, injected from the launching Intent, and a local image path. initView prepares a
 * fallback image in a cache folder, and getImagePath picks either that fallback or a file named
 * after the article id. The window is flagged secure, which blocks screenshots and display on
 * non-secure screens.
 */
package com.eldero.android.article;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.eldero.android.base.BaseConfig;
import com.eldero.android.bean.InfoBean;
import com.eldero.android.complat.BitmapUtils;
import com.eldero.android.complat.DoubleClickUtils;
import com.eldero.android.complat.FileUtils;
import com.eldero.android.complat.SDCardUtils;
import com.eldero.android.complat.StringUtils;
import com.eldero.android.jssdk.intent.WebviewActivity;
import com.eldero.android.service.PhotoService;
import com.eldero.android.service.ShareService;

@Route(path = "/article/ArticleWebviewActivity")
public class ArticleWebviewActivity extends WebviewActivity {

    @Autowired(name = "/photobrowse/PhotoModel")
    public PhotoService photoService;

    @Autowired(name = "/share/ShareUtils")
    public ShareService shareService;

    @Autowired
    public InfoBean infoEntity;

    private String shareImgPath;

    @Override
    public int getContentViewId() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        return R.layout.lightapp_webview;
    }

    @Override
    public void initView() {
        super.initView();
        ImageView collectImg = findViewById(R.id.top_collect_iv);
        ImageView shareImg = findViewById(R.id.top_share_iv);
        // The collect icon is always hidden; the share icon is shown only when
        // BaseConfig.OPEN_SHARE is true.
        collectImg.setVisibility(View.GONE);
        shareImg.setVisibility(View.VISIBLE);
        if (BaseConfig.OPEN_SHARE) {
            shareImg.setVisibility(View.VISIBLE);
        } else {
            shareImg.setVisibility(View.GONE);
        }
        shareImg.setOnClickListener(v -> {
            // Shares only when isDoubleClick() returns false.
            if (!DoubleClickUtils.isDoubleClick()) {
                shareArticle();
            }
        });
        // Sets shareImgPath, which getImagePath later prefixes to every file name it returns.
        saveDefaultImage();
    }

    private void shareArticle() {
        String shareTitle = infoEntity.getInfotitle();
        String url = infoEntity.getUrl();
        // Uses the first entry of the comma-separated list; for example, "a.jpg,b.jpg" gives
        // "a.jpg". infoEntity must be non-null; a null image URL gives an empty string.
        String shareImgUrl = infoEntity.getImageurl() == null
                ? "" : infoEntity.getImageurl().split(",")[0];
        if (shareService == null) {
            return;
        }
        // Arguments in order: title, page URL, title and URL joined with no separator ("T" and "u"
        // give "Tu"), URL again, remote image URL, local image path.
        shareService.onShare(shareTitle, url, shareTitle + url, url,
                shareImgUrl, getImagePath(), false);
    }


    private void saveDefaultImage() {
        try {
            String path = SDCardUtils.getCachePath(Environment.DIRECTORY_PICTURES) + "/share" + "/";
            this.shareImgPath = path;
            // The launcher icon is encoded as PNG only when default.png is absent, so an existing
            // file is reused. Any exception is printed and swallowed, so initView continues even
            // when nothing is saved.
            if (!FileUtils.isFileExists(path + "default.png")) {
                Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                BitmapUtils.save(bmp, path + "default.png",
                        Bitmap.CompressFormat.PNG);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String getImagePath() {

        if (StringUtils.isEmpty(infoEntity.getImageurl()) || (photoService == null)) {
            return shareImgPath + "default.png";
        }
        // 1.取得文章中含有的图片
        String[] imgList = infoEntity.getImageurl().split(",");
        //2.下载第一张图片

        photoService.savaSharePic(infoEntity.getInfoId(), imgList[0], null);
        // Returns the path at once, named after the info id (id "42" gives shareImgPath +
        // "42.png"), without waiting on savaSharePic, which receives a null callback.
        return shareImgPath + infoEntity.getInfoId() + ".png";
    }
}
