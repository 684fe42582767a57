/*
 * Passes image compression results to a key/value result listener: on success the listener gets
 * the compressed file's absolute path under the same key, and on error it gets null for that key.
 */
package com.eldero.android.product.appproject.innovation.jssdk;

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;

import top.zibin.luban.OnNewCompressListener;

public class ChooseImageKeyValueCallback implements OnNewCompressListener {
    private final ChooseImagePlugin plugin;
    private final OnKeyValueResultCallbackListener listener;

    public ChooseImageKeyValueCallback(ChooseImagePlugin plugin, OnKeyValueResultCallbackListener listener) {
        this.plugin = plugin;
        this.listener = listener;
    }

    @Override
    public void onError(String key, Throwable t) {
        // With no listener, errors and successes are both dropped without any report.
        if (listener != null) {
            listener.onCallback(key, null);
        }
    }

    @Override
    public void onSuccess(String key, File file) {
        if (listener != null) {
            // The key passes through unchanged, so the listener can match each path to the item it
            // asked to compress.
            listener.onCallback(key, file.getAbsolutePath());
        }
    }

    @Override
    public void onStart() {
    }

}
