// Stand-in for Luban (top.zibin:Luban, not served): per-image callbacks of Luban.Builder.launch(),
// keyed by the source path the image was loaded from.
package top.zibin.luban;

import java.io.File;

public interface OnNewCompressListener {
    void onStart();

    void onSuccess(String source, File compressFile);

    void onError(String source, Throwable e);
}
