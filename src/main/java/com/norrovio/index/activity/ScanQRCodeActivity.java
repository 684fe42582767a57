/*
 * Scans QR codes either from the live camera through ZXingScannerView or from a gallery image. The
 * camera starts in onResume and stops in onPause, with this activity registered as the result
 * handler. For the gallery path, a tap asks for storage permission and opens a Matisse picker.
 * onActivityResult then decodes the chosen bitmap with ZXing, limited to QR codes, and retries
 * with inverted luminance if the first try fails. Both paths end in handleResult, which opens text
 * starting with "http" in WebActivity and closes the screen whether or not the code was accepted.
 */
package com.norrovio.index.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.bribetor.baselib.activity.WebActivity;
import com.bribetor.baselib.net.util.SimpleObserver;
import com.bribetor.baselib.util.Glide4Engine;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.norrovio.index.R;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

@Route(path = "/index/qr")
public class ScanQRCodeActivity extends AppCompatActivity implements ZXingScannerView.ResultHandler {

    private ZXingScannerView mScannerView;
    /**
     * Matches the picker's result in onActivityResult, so other results are ignored.
     */
    private static final int REQUEST_CODE_GALLERY = 111;

    @Override
    public void onCreate(Bundle state) {
        // Requests a full-screen window, without the status bar, before the content view is set.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(state);
        setContentView(R.layout.index_scan_qr_code);
        mScannerView = findViewById(R.id.scan_view);

        // Kept as a local so the anonymous SimpleObserver below, where `this` means the observer,
        // can still reach the activity.
        ScanQRCodeActivity activity = this;
        findViewById(R.id.back_view).setOnClickListener(view -> {
            // Any caller that started this screen for a result gets RESULT_CANCELED.
            setResult(RESULT_CANCELED);
            activity.finish();
        });
        findViewById(R.id.gallery_view).setOnClickListener(view -> {
            // requestEachCombined sends one combined Permission for the requested set, here a
            // single permission.
            new RxPermissions(activity).requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new SimpleObserver<Permission>() {
                @Override
                public void onNext(Permission permission) {
                    // Only a granted permission opens the picker. Both refusal branches show the
                    // same toast, whether or not a rationale should be shown.
                    if (permission.granted) {
                        Matisse.from(activity)
                                .choose(MimeType.ofAll())
                                .countable(true)
                                .maxSelectable(1)
                                .capture(false)            // 是否使用相机，和 captureStrategy 一起使用
                                .captureStrategy(
                                        new CaptureStrategy(true, getPackageName() + ".fileprovider", "gszw"))
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .thumbnailScale(0.85f)
                                .imageEngine(new Glide4Engine())
                                .forResult(REQUEST_CODE_GALLERY);
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        toast("打开相册需要使用读SD卡权限");
                    } else {
                        toast("打开相册需要使用读SD卡权限");
                    }
                }
            });
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a different request code does nothing.
        if (requestCode == REQUEST_CODE_GALLERY && resultCode == RESULT_OK) {
            // Only the first path is used. The picker allows at most one selection.
            List<String> path = Matisse.obtainPathResult(data);
            // decodeFile returns null for a file it cannot decode as an image, and then the method
            // ends silently with no toast.
            Bitmap sBitmap = BitmapFactory.decodeFile(path.get(0));
            if (sBitmap != null) {
                int sWidth = sBitmap.getWidth();
                int sHeight = sBitmap.getHeight();
                // Holds ARGB pixels row by row with a stride equal to the width. For example, an
                // 800x600 image needs 480000 ints.
                int[] sPixels = new int[sWidth * sHeight];
                sBitmap.getPixels(sPixels, 0, sWidth, 0, 0, sWidth, sHeight);
                Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
                // Limits decoding to QR_CODE, so the reader does not try other barcode formats.
                hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
                MultiFormatReader mMultiFormatReader = new MultiFormatReader();
                mMultiFormatReader.setHints(hints);
                RGBLuminanceSource source = new RGBLuminanceSource(sWidth, sHeight, sPixels);
                // HybridBinarizer turns the luminance into black and white using local thresholds.
                BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
                Result result = null;
                try {
                    // Reader, checksum, null-pointer and index errors are swallowed so that result
                    // stays null and the inverted retry runs. reset in finally clears the reader's
                    // state before that second try.
                    result = mMultiFormatReader.decodeWithState(bitmap);
                } catch (ReaderException re) {
                } catch (NullPointerException npe) {
                } catch (ArrayIndexOutOfBoundsException aioobe) {
                } finally {
                    mMultiFormatReader.reset();
                }

                if (result == null) {
                    // The second try inverts luminance so that light codes on a dark background
                    // can be read.
                    LuminanceSource invertedSource = source.invert();
                    bitmap = new BinaryBitmap(new HybridBinarizer(invertedSource));
                    try {
                        result = mMultiFormatReader.decodeWithState(bitmap);
                    } catch (NotFoundException e) {
                    } finally {
                        mMultiFormatReader.reset();
                    }
                }
                // If both tries fail, a toast is shown and the screen stays open so the user can
                // pick again.
                if (result == null) {
                    toast("请选择包含二维码的图片");
                } else {
                    handleResult(result);
                }
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The handler is registered before the camera starts, so decoded frames reach
        // handleResult.
        mScannerView.setResultHandler(this);
        mScannerView.startCamera();
    }

    @Override
    public void onPause() {
        super.onPause();
        mScannerView.stopCamera();           // Stop camera on pause
    }

    @Override
    public void handleResult(Result rawResult) {
        // A null result shows the unsupported toast and closes the screen.
        if (rawResult == null) {
            toast("不支持此类二维码");
            finish();
            return;
        }
        final String result = rawResult.getText();
        if (!TextUtils.isEmpty(result) && result.startsWith("http")) {

            Log.d("archie", "handleResult: " + result);

            WebActivity.actionStart(this, result, "");
        } else {
            toast("不支持此类二维码");
        }
        // Runs on both branches, so each opening of the screen handles one code, and an
        // unsupported code closes it after the toast.
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back reports RESULT_CANCELED, the same as the back view.
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * A short toast helper, needed because this class extends AppCompatActivity rather than the
     * base activity the other screens use.
     */
    final void toast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

}
