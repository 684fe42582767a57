/*
 * Shows an article inside the shared web view screen, adds a share button to the title bar and
 * marks the window secure. ARouter injects the article (infoEntity) plus photo and share services.
 * initView hides the favourite icon, shows the share icon only when BaseConfig.OPEN_SHARE is set,
 * and prepares a fallback share picture in the cache directory. Sharing takes the title, link and
 * first image URL from the article and passes a local image path: the article's own picture when
 * it lists image URLs, otherwise the fallback.
 */
package com.eldero.android.product.appproject.innovation.article;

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
import com.eldero.android.callback.RequestCallBack;
import com.eldero.android.complat.BitmapUtils;
import com.eldero.android.complat.DoubleClickUtils;
import com.eldero.android.complat.FileUtils;
import com.eldero.android.complat.SDCardUtils;
import com.eldero.android.complat.StringUtils;
import com.eldero.android.jssdk.intent.WebviewActivity;
import com.eldero.android.product.R;
import com.eldero.android.service.PhotoService;
import com.eldero.android.service.ShareService;

import java.io.File;

@Route(path = "/project/innovation/article/ArticleWebviewActivity")
public class ArticleWebviewActivity extends WebviewActivity {

    @Autowired
    public InfoBean infoEntity;

    @Autowired(name = "/photobrowse/PhotoModel")
    public PhotoService photoService;

    @Autowired(name = "/share/ShareUtils")
    public ShareService shareService;

    private String shareImgPath;

    @Override
    public int getContentViewId() {
        // FLAG_SECURE blocks screenshots and screen recording of this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        return R.layout.lightapp_webview;
    }

    @Override
    public void initView() {
        super.initView();
        ImageView collectImg = findViewById(R.id.top_collect_iv);
        ImageView shareImg = findViewById(R.id.top_share_iv);
        collectImg.setVisibility(View.GONE);
        shareImg.setVisibility(View.VISIBLE);
        ///根据分享配置判断分享按钮显示与隐藏
        if (BaseConfig.OPEN_SHARE) {
            shareImg.setVisibility(View.VISIBLE);
        } else {
            shareImg.setVisibility(View.GONE);
        }

        shareImg.setOnClickListener(v -> {
            // A quick second tap is dropped, so a double tap triggers one share.
            if (!DoubleClickUtils.isDoubleClick()) {
                shareArticle();
            }
        });
        // Runs during setup, so shareImgPath is assigned before any share tap reads it.
        saveDefaultImage();
    }

    private void shareArticle() {
        String title = infoEntity.getInfotitle();
        String url = infoEntity.getUrl();
        // Image URLs are comma-separated and only the first is used; for example, "a.png,b.png"
        // gives "a.png".
        String firstImage = StringUtils.isEmpty(infoEntity.getImageurl()) ? "" : infoEntity.getImageurl().split(",")[0];
        if (shareService == null) {
            return;
        }
        // The share text is the title and URL joined with no separator.
        String content = title + url;
        String imagePath = getImagePath();
        shareService.onShare(title, url, content, url, firstImage, imagePath, false);
    }

    private String getImagePath() {
        if (StringUtils.isEmpty(infoEntity.getImageurl()) || photoService == null) {
            // Falls back to the launcher icon that saveDefaultImage writes as default.png.
            return shareImgPath + "default.png";
        }
        String[] imageUrl = infoEntity.getImageurl().split(",");
        // The save of the first image runs asynchronously with empty callbacks. The path is
        // returned right away, built from the info ID plus ".png".
        photoService.savaSharePic(infoEntity.getInfoId(), imageUrl[0], new RequestCallBack<File>() {
            @Override
            public void onSuccess(File file) {

            }

            @Override
            public void onFail(int code, String message) {

            }
        });
        return shareImgPath+ infoEntity.getInfoId()+".png";
    }

    private void saveDefaultImage() {
        try {
            // The folder is "/share/" under the pictures cache path. default.png is written from
            // the launcher icon only when it does not already exist, so repeat launches reuse it.
            // Exceptions are only printed.
            shareImgPath = SDCardUtils.getCachePath(Environment.DIRECTORY_PICTURES) + "/share/";
            boolean hasImage = FileUtils.isFileExists(shareImgPath + "default.png");
            if (!hasImage) {
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                BitmapUtils.save(bitmap, shareImgPath + "default.png", Bitmap.CompressFormat.PNG);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
