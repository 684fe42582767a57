/*
 * Routes a choice from a two-item bottom sheet to recording a new video or picking an existing one
 * through the image module.
 */
package app.weex.camera;

import com.eldero.android.weex.camera.ChooseImageModule;
import com.eldero.android.widget.dialog.JmBottomSheetDialog;
import com.taobao.weex.bridge.JSCallback;

public final class VideoSheetClickListener implements JmBottomSheetDialog.Builder.OnItemClickListener {
    public final ChooseImageModule chooseImageModule;
    public final JSCallback jsCallback;
    public final String savePath;

    public VideoSheetClickListener(ChooseImageModule chooseImageModule, JSCallback jsCallback, String savePath) {
        this.chooseImageModule = chooseImageModule;
        this.jsCallback = jsCallback;
        this.savePath = savePath;
    }

    @Override
    public final void onItemClick(String item, int position) {
        // 0: record video, 1: local video
        if (position != 0) {
            if (position == 1) {
                // Picking a local video uses only the callback; the save path is not passed.
                chooseImageModule.chooseLocalVideo(jsCallback);
            }
        } else {
            // The save path goes in the argument slot that the camera listeners fill with their
            // tag.
            chooseImageModule.takeVideos(jsCallback, savePath);
        }
    }
}
