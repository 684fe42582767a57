/*
 * Compresses the picker's chosen images with Luban and returns the results to the picker through
 * the plugin's Alt key-value callback.
 */
package app.jssdk;

import android.content.Context;

import com.eldero.android.product.appproject.innovation.jssdk.ChooseImagePlugin;
import com.eldero.android.product.appproject.innovation.jssdk.ChooseImageKeyValueCallbackAlt;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.util.ArrayList;

public final class ChooseImageCompressEngineAlt implements CompressFileEngine {
    public final ChooseImagePlugin plugin;

    public ChooseImageCompressEngineAlt(ChooseImagePlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void onStartCompress(Context context,
                                      ArrayList uris,
                                      OnKeyValueResultCallbackListener listener) {
        ChooseImagePlugin plugin = this.plugin;
        top.zibin.luban.Luban.Builder builder = top.zibin.luban.Luban.with(context);
        builder.load(uris);
        // The limit is in kilobytes, so images of 100 KB or less are skipped and come back as they
        // are; larger ones are compressed.
        builder.ignoreBy(100);
        // Results come back through this callback rather than as a return value.
        builder.setCompressListener(new ChooseImageKeyValueCallbackAlt(plugin, listener));
        // Compression runs in the background once launched, so the picker waits on the listener.
        builder.launch();
    }
}
