package com.eldero.android.weex.navigator;

import android.app.Activity;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of open Weex pages, newest last. Pages add themselves when created and remove
 * themselves when destroyed; pop and popAll close them.
 */
public class RouterTracker {
    private static final RouterTracker INSTANCE = new RouterTracker();

    private final List<Page> pages = new ArrayList<>();

    private RouterTracker() {
    }

    public static RouterTracker getInstance() {
        return INSTANCE;
    }

    public synchronized void push(Activity activity, String url) {
        pages.add(new Page(activity, url));
    }

    public synchronized void remove(Activity activity) {
        for (int i = pages.size() - 1; i >= 0; i--) {
            if (pages.get(i).activity == activity) {
                pages.remove(i);
            }
        }
    }

    /** Closes the newest page. */
    public synchronized void pop() {
        if (!pages.isEmpty()) {
            pages.remove(pages.size() - 1).activity.finish();
        }
    }

    /** Closes the newest page opened with url; nothing when no page has it. */
    public synchronized void pop(String url) {
        for (int i = pages.size() - 1; i >= 0; i--) {
            if (TextUtils.equals(pages.get(i).url, url)) {
                pages.remove(i).activity.finish();
                return;
            }
        }
    }

    /** Closes every page. */
    public synchronized void popAll() {
        while (!pages.isEmpty()) {
            pages.remove(pages.size() - 1).activity.finish();
        }
    }


    private static class Page {
        final Activity activity;
        final String url;

        Page(Activity activity, String url) {
            this.activity = activity;
            this.url = url;
        }
    }
}
