package app.device.util;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import com.yanzhenjie.permission.Action;

/**
 * Runs once the album may be read: opens the picture picker; the pick comes back to the activity
 * under UploadHelper.ALBUM_REQUEST.
 */
public class PhotoChooserHandler implements Action {
    public final Activity activity;

    public PhotoChooserHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(Object data) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, UploadHelper.ALBUM_REQUEST);
    }
}
