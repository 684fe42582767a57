package com.eldero.android.weex.extend;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import app.weex.net.ImageLoadRunnable;

import com.bumptech.glide.Glide;
import com.taobao.weex.adapter.IWXImgLoaderAdapter;
import com.taobao.weex.common.WXImageStrategy;
import com.taobao.weex.dom.WXImageQuality;

/**
 * Shows the images of Weex pages with Glide. Loads run on the main thread; a URL starting with
 * "//" is loaded over http.
 */
public class ImageLoaderAdapter implements IWXImgLoaderAdapter {

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public void setImage(String url, ImageView view, WXImageQuality quality, WXImageStrategy strategy) {
        mHandler.post(new ImageLoadRunnable(this, view, url, strategy));
    }

    public void loadImage(ImageView view, String url, WXImageStrategy strategy) {
        if (view == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            view.setImageDrawable(null);
            return;
        }
        String source = url.startsWith("//") ? "http:" + url : url;
        Glide.with(view.getContext()).load(source).into(view);
    }
}
