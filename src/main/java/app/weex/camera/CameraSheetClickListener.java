/*
 * Routes a choice from a three-item bottom sheet to the matching capture action of the image
 * module, passing along the script callback, tag and save path captured at construction.
 */
package app.weex.camera;

import com.eldero.android.weex.camera.ChooseImageModule;
import com.eldero.android.widget.dialog.JmBottomSheetDialog;
import com.taobao.weex.bridge.JSCallback;

public final class CameraSheetClickListener implements JmBottomSheetDialog.Builder.OnItemClickListener {
    public final ChooseImageModule chooseImageModule;
    public final JSCallback jsCallback;
    public final String savePath;
    public final String tag;

    public CameraSheetClickListener(ChooseImageModule chooseImageModule, JSCallback jsCallback, String tag, String savePath) {
        this.chooseImageModule = chooseImageModule;
        this.jsCallback = jsCallback;
        this.tag = tag;
        this.savePath = savePath;
    }

    @Override
    public final void onItemClick(String item, int position) {
        // 0: video, 1: camera photo, 2: photo library
        if (position != 0) {
            if (position != 1) {
                if (position == 2) {
                    chooseImageModule.choosePhotosFromLibrary(savePath, jsCallback, tag);
                }
            } else {
                chooseImageModule.takePhotos(savePath, jsCallback, tag);
            }
        } else {
            // Video capture takes no save path; only the callback and tag are passed.
            chooseImageModule.takeVideos(jsCallback, tag);
        }
    }
}
