/*
 * Offers a bottom sheet to pick a photo from storage, take a new one, or cancel, on behalf of a
 * caller waiting on one of two value callbacks, a single Uri or a Uri array. Both picture buttons
 * first request the CAMERA and STORAGE permission groups through the runtime permission library
 * and hand the callbacks to the denial handler. The uploaded flag records that a button has taken
 * charge of the callbacks; onDismiss checks it, so a dismissal by outside touch cancels the
 * chooser while a button press does not cause a second cancel.
 */
package l.a.a.a.a.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.widget.TextView;

import app.device.util.DeviceUtils2;
import app.device.util.HighVersionChooserCancel;
import app.device.util.ImageCaptureLauncher;
import app.device.util.LowVersionChooserCancel;
import app.device.util.PhotoChooserHandler;

import hc.mhis.paic.com.essclibrary.R;

@SuppressLint("ValidFragment")
public class UploadPicDialog extends DialogFragment implements View.OnClickListener {

    public View rootView;
    public TextView photoView;
    public TextView takePhotoView;
    public TextView cancelView;

    /**
     * Either callback may be null; the error paths check each one before use.
     */
    public ValueCallback<Uri> photoCallback;
    public ValueCallback<Uri[]> multiCallback;
    /**
     * Set before every dismiss() in onClick, so onDismiss skips its own cancellation afterwards.
     */
    public boolean uploaded = false;

    @SuppressLint("ValidFragment")
    public UploadPicDialog(ValueCallback<Uri> photoCallback, ValueCallback<Uri[]> multiCallback) {
        this.photoCallback = photoCallback;
        this.multiCallback = multiCallback;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_ulp_photo) {
            app.net.util.Logger.logDebug("xiangce");
            Activity act = getActivity();
            Activity cancelAct = getActivity();
            // The denial handler and the catch block use these local copies of the callback
            // fields.
            ValueCallback<Uri> pcb = photoCallback;
            ValueCallback<Uri[]> msc = multiCallback;
            try {
                com.yanzhenjie.permission.source.Source source = new com.yanzhenjie.permission.source.ActivitySource(act);
                com.yanzhenjie.permission.runtime.PermissionRequest request = new com.yanzhenjie.permission.runtime.Runtime(source).permission(com.yanzhenjie.permission.runtime.Permission.Group.CAMERA, com.yanzhenjie.permission.runtime.Permission.Group.STORAGE);
                PhotoChooserHandler handler = new PhotoChooserHandler(cancelAct);
                com.yanzhenjie.permission.runtime.PermissionRequest baseRequest = request;
                // On grant PhotoChooserHandler takes over with the activity; on denial
                // LowVersionChooserCancel receives the activity and both callbacks.
                baseRequest.onGranted(handler);
                baseRequest.onDenied(new LowVersionChooserCancel(act, pcb, msc));
                baseRequest.start();
            } catch (Exception e) {
                app.net.util.Logger.logLong("uploadError", e.toString());
                if (pcb != null) {
                    app.net.util.Logger.logLong("upload", "\u4f4e\u7248\u672c\u53d6\u6d88");
                    pcb.onReceiveValue(null);
                }
                if (msc != null) {
                    app.net.util.Logger.logLong("upload", "\u9ad8\u7248\u672c\u53d6\u6d88");
                    msc.onReceiveValue(null);
                }
            }
            uploaded = true;
            dismiss();
        } else if (view.getId() == R.id.tv_ulp_takephoto) {
            app.net.util.Logger.logDebug("zhaoxiang");
            Activity act = getActivity();
            Activity cancelAct = getActivity();
            ValueCallback<Uri> pcb = photoCallback;
            ValueCallback<Uri[]> msc = multiCallback;
            try {
                com.yanzhenjie.permission.source.Source source = new com.yanzhenjie.permission.source.ActivitySource(act);
                com.yanzhenjie.permission.runtime.PermissionRequest request = new com.yanzhenjie.permission.runtime.Runtime(source).permission(com.yanzhenjie.permission.runtime.Permission.Group.CAMERA, com.yanzhenjie.permission.runtime.Permission.Group.STORAGE);
                // This branch differs from the pick branch only in its handlers:
                // ImageCaptureLauncher on grant and HighVersionChooserCancel on denial.
                ImageCaptureLauncher launcher = new ImageCaptureLauncher(act, cancelAct);
                com.yanzhenjie.permission.runtime.PermissionRequest baseRequest = request;
                baseRequest.onGranted(launcher);
                baseRequest.onDenied(new HighVersionChooserCancel(act, pcb, msc));
                baseRequest.start();
            } catch (Exception e) {
                app.net.util.Logger.logLong("uploadError", e.toString());
                if (pcb != null) {
                    app.net.util.Logger.logLong("upload", "\u4f4e\u7248\u672c\u53d6\u6d88");
                    pcb.onReceiveValue(null);
                }
                if (msc != null) {
                    app.net.util.Logger.logLong("upload", "\u9ad8\u7248\u672c\u53d6\u6d88");
                    msc.onReceiveValue(null);
                }
            }
            uploaded = true;
            dismiss();
        } else if (view.getId() == R.id.tv_map_cancle) {
            // The cancel button releases the callbacks directly and marks uploaded, so the later
            // onDismiss does not release them again.
            DeviceUtils2.cancelFileChooser(photoCallback, multiCallback);
            uploaded = true;
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Outside touches dismiss the sheet, and that route reaches onDismiss with uploaded
            // still false.
            getDialog().setCanceledOnTouchOutside(true);

            Window window = getDialog().getWindow();
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.gravity = Gravity.BOTTOM;
            wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(wlp);
        }
        rootView = inflater.inflate(R.layout.essc_dialog_uploadpic, container);
        photoView = (TextView) rootView.findViewById(R.id.tv_ulp_photo);
        photoView.setOnClickListener(this);
        takePhotoView = (TextView) rootView.findViewById(R.id.tv_ulp_takephoto);
        takePhotoView.setOnClickListener(this);
        cancelView = (TextView) rootView.findViewById(R.id.tv_map_cancle);
        cancelView.setOnClickListener(this);

        return rootView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        app.net.util.Logger.logDebug("==============dissmiss===============");
        // Dismissed without a choice: release the pending file chooser callbacks
        if (!uploaded) {
            app.net.util.Logger.logDebug("==============dissmisscancle===============");
            DeviceUtils2.cancelFileChooser(photoCallback, multiCallback);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Repeats the full-width, wrap-content sizing once the dialog has started and makes the
        // window background transparent.
        if (getDialog() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                    .WRAP_CONTENT);
            getDialog().getWindow().setBackgroundDrawable(androidx.core.content.ContextCompat.getDrawable(getActivity(), android.R.color
                    .transparent));
        }
    }
}
