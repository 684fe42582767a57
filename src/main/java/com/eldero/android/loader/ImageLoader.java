package com.eldero.android.loader;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads a picture (an address or a drawable resource id) into an ImageView with Glide:
 * {@code new ImageLoader.Builder().into(view).load(url).placeholder(id).error(id).show()}.
 */
public class ImageLoader {

    public static class Builder {
        private ImageView target;
        private Object source;
        private int placeholder;
        private int error;

        public Builder into(ImageView target) {
            this.target = target;
            return this;
        }

        public Builder load(String url) {
            this.source = url;
            return this;
        }

        public Builder load(int resId) {
            this.source = resId;
            return this;
        }

        /** Shown while the picture loads. */
        public Builder placeholder(int resId) {
            this.placeholder = resId;
            return this;
        }

        /** Shown when the picture cannot be loaded. */
        public Builder error(int resId) {
            this.error = resId;
            return this;
        }

        /** Starts loading; without a target nothing happens. */
        public void show() {
            if (target == null) {
                return;
            }
            RequestOptions options = new RequestOptions();
            if (placeholder != 0) {
                options = options.placeholder(placeholder);
            }
            if (error != 0) {
                options = options.error(error);
            }
            RequestBuilder<?> request = Glide.with(target.getContext()).load(source).apply(options);
            request.into(target);
        }
    }
}
