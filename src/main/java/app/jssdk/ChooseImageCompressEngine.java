/*
 * Compresses the images the picker selected, using Luban, and reports each result back to the
 * picker through a callback that also holds the plugin.
 */
package app.jssdk;

import android.content.Context;

import com.eldero.android.product.appproject.innovation.jssdk.ChooseImagePlugin;
import com.eldero.android.product.appproject.innovation.jssdk.ChooseImageKeyValueCallback;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.util.ArrayList;

public final class ChooseImageCompressEngine implements CompressFileEngine {
    public final ChooseImagePlugin plugin;

    public ChooseImageCompressEngine(ChooseImagePlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void onStartCompress(Context context,
                                      ArrayList source,
                                      OnKeyValueResultCallbackListener listener) {
        ChooseImagePlugin plugin = this.plugin;
        top.zibin.luban.Luban.Builder builder = top.zibin.luban.Luban.with(context);
        builder.load(source);
        // Luban's ignoreBy threshold is in kilobytes: an image of 100 KB or less is passed through
        // uncompressed, while a 250 KB image gets compressed.
        final int fixed = 100;
        builder.ignoreBy(fixed);
        // This callback takes the plugin and the picker's listener, so compressed files end up
        // back with the picker.
        builder.setCompressListener(new ChooseImageKeyValueCallback(plugin, listener));
        // launch() starts the work in the background, so this method returns before any image is
        // done.
        builder.launch();
    }
}
