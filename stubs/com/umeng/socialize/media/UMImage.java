// Stand-in for Umeng share (com.umeng.umsdk:share-core, not served): a picture to share, from a
// drawable resource.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final int resId;

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }

    public int getResId() {
        return resId;
    }
}
