// Stand-in for Umeng share (com.umeng.umsdk:share-core, not served): no share platform is
// available here, so share() and open() (the share board) report onStart and then onError for the
// chosen platform (open(): the first one of the display list) on the activity's main thread.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private UMWeb web;
    private SHARE_MEDIA platform;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        this.displayList = list == null ? new SHARE_MEDIA[0] : list;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        fail(platform);
    }

    public void open() {
        fail(displayList.length > 0 ? displayList[0] : platform);
    }

    private void fail(SHARE_MEDIA target) {
        if (listener == null) {
            return;
        }
        String what = web == null ? "nothing" : web.toUrl();
        activity.runOnUiThread(() -> {
            listener.onStart(target);
            listener.onError(target, new UnsupportedOperationException(
                    "Umeng share is not available here: cannot share " + what + " to " + target));
        });
    }
}
