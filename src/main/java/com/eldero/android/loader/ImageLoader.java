package com.eldero.android.loader;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import android.graphics.drawable.Drawable;

/**
 * Loads an image URL into an ImageView through Glide:
 * {@code new ImageLoader.Builder().into(view).load(url).placeholder(res).error(res).show()}.
 */
public class ImageLoader {

    private ImageLoader() {
    }

    public static class Builder {
        private ImageView imageView;
        private Object source;
        private int placeholderRes;
        private int errorRes;

        public Builder into(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public Builder load(Object source) {
            this.source = source;
            return this;
        }

        public Builder placeholder(int placeholderRes) {
            this.placeholderRes = placeholderRes;
            return this;
        }

        public Builder error(int errorRes) {
            this.errorRes = errorRes;
            return this;
        }

        /**
         * Does nothing without a target view; an empty source shows the error image (or the
         * placeholder when no error image is set).
         */
        public void show() {
            if (imageView == null) {
                return;
            }
            RequestOptions options = new RequestOptions();
            if (placeholderRes != 0) {
                options = options.placeholder(placeholderRes);
            }
            if (errorRes != 0) {
                options = options.error(errorRes);
            }
            RequestBuilder<Drawable> request = Glide.with(imageView.getContext()).load(source);
            request.apply(options).into(imageView);
        }
    }
}
