/*
 * Routes a choice from a two-item bottom sheet to taking a photo or picking from the library,
 * forwarding the save path, script callback and tag captured at construction.
 */
package app.weex.camera;

import com.eldero.android.weex.camera.ChooseImageModule;
import com.eldero.android.widget.dialog.JmBottomSheetDialog;
import com.taobao.weex.bridge.JSCallback;

public final class LibrarySheetClickListener implements JmBottomSheetDialog.Builder.OnItemClickListener {
    public final ChooseImageModule chooseImageModule;
    public final String savePath;
    public final JSCallback jsCallback;
    public final String tag;

    /**
     * The argument order differs from the camera sheet listener: here the save path comes before
     * the callback.
     */
    public LibrarySheetClickListener(ChooseImageModule chooseImageModule, String savePath, JSCallback jsCallback, String tag) {
        this.chooseImageModule = chooseImageModule;
        this.savePath = savePath;
        this.jsCallback = jsCallback;
        this.tag = tag;
    }

    @Override
    public final void onItemClick(String item, int position) {
        // 0: camera photo, 1: photo library
        if (position != 0) {
            if (position == 1) {
                chooseImageModule.choosePhotosFromLibrary(savePath, jsCallback, tag);
            }
        } else {
            chooseImageModule.takePhotos(savePath, jsCallback, tag);
        }
    }
}
