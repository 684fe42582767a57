/*
 * Defers one image load: the adapter, target view, URL and Weex image strategy are captured at
 * construction and handed unchanged to the adapter when run.
 */
package app.weex.net;

import android.widget.ImageView;

import com.eldero.android.weex.extend.ImageLoaderAdapter;
import com.taobao.weex.common.WXImageStrategy;

public final class ImageLoadRunnable implements Runnable {
    /**
     * The fields are final, so a queued load uses exactly the values it was created with.
     */
    public final ImageLoaderAdapter imageLoader;
    public final ImageView imageView;
    public final String url;
    public final WXImageStrategy strategy;

    public ImageLoadRunnable(ImageLoaderAdapter imageLoader, ImageView imageView, String url, WXImageStrategy strategy) {
        this.imageLoader = imageLoader;
        this.imageView = imageView;
        this.url = url;
        this.strategy = strategy;
    }

    @Override
    public final void run() {
        imageLoader.loadImage(imageView, url, strategy);
    }
}
