/*
 * Starts photo capture, video capture and single-image picking, each after a permission request
 * through RxPermissions, and shrinks images to about 500 KB. Each public entry point subscribes to
 * a permission request, stores its Disposable in a static field that dispose cancels, and on grant
 * starts an activity for result with a request code from AppConfig. When a Fragment is given, the
 * activity is started through it so the result reaches the Fragment. Photo capture writes to
 * mTmpFile, a static field the caller reads once the CAPTURE_CODE result arrives.
 */
package com.eldero.android.product.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.tbruyelle.rxpermissions2.RxPermissions;

import com.eldero.android.complat.BitmapUtils;
import com.eldero.android.complat.FileUtils;
import com.eldero.android.complat.IntentUtils;
import com.eldero.android.complat.ToastUtils;
import com.eldero.android.product.R;
import com.eldero.android.product.config.AppConfig;
import com.eldero.android.widget.choose_image.MultiImageSelectorActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import io.reactivex.disposables.Disposable;

public class TakePhotoUtils {

    /**
     * One field per request type, so a second call before dispose overwrites it and dispose then
     * cancels only the latest subscription of each kind.
     */
    private static Disposable tpDisposable, caDisposable, tvDisposable;
    public static File mTmpFile;
    //图片压缩大小500kb
    private static final long filesize = 500;

    /**
     * 开启相机拍照
     */
    public static void takePhoto(Activity activity) {
        takePhoto(activity, null);
    }

    /**
     * 开启相机录视频
     */
    public static void takeVideos(Activity activity) {
        takeVideos(activity, null);
    }

    /**
     * 打开相册
     */
    public static void choosePhoto(Activity activity) {
        choosePhoto(activity, null);
    }

    /**
     * 释放请求
     */
    public static void dispose() {
        if (tpDisposable != null) {
            tpDisposable.dispose();
        }
        if (caDisposable != null) {
            caDisposable.dispose();
        }
        if (tvDisposable != null) {
            tvDisposable.dispose();
        }
    }

    /**
     * 拍照
     */
    public static void takePhoto(Activity activity, Fragment fragment) {
        // RxPermissions is built from the Activity even when a Fragment is passed, so activity
        // must not be null here; the callback gets true only when both permissions are granted.
        tpDisposable = new RxPermissions(activity).request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
            if (aBoolean) {
                intentCamera(activity, fragment);
            } else {
                ToastUtils.showShort("您已拒绝权限，无法使用拍照组件");
            }

        });
    }

    /**
     * 拍摄视频
     */
    public static void takeVideos(Activity activity, Fragment fragment) {
        tvDisposable = new RxPermissions(activity).request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
            if (aBoolean) {
                intentVideo(activity, fragment);
            } else {
                ToastUtils.showShort("您已拒绝权限，无法使用拍摄组件");
            }
        });
    }

    /**
     * 选择相册
     */
    public static void choosePhoto(Activity activity, Fragment fragment) {
        caDisposable = new RxPermissions(activity).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
            if (aBoolean) {
                intentSelectImg(activity, fragment);
            } else {
                ToastUtils.showShort("您已拒绝权限，无法使用选择相册组件");
            }
        });
    }

    /**
     * 跳转相机
     */
    private static void intentCamera(Activity activity, Fragment fragment) {
        try {
            mTmpFile = FileUtils.createTmpFile(activity);
        } catch (IOException e) {
            mTmpFile = null;
            e.printStackTrace();
        }
        // A failed file creation leaves mTmpFile null, so the image-missing toast is shown instead
        // of opening the camera.
        if (mTmpFile != null && mTmpFile.exists()) {
            if (fragment != null) {
                fragment.startActivityForResult(IntentUtils.getCameraIntent(mTmpFile), AppConfig.CAPTURE_CODE);
            } else if (activity != null) {
                activity.startActivityForResult(IntentUtils.getCameraIntent(mTmpFile), AppConfig.CAPTURE_CODE);
            }
        } else {
            ToastUtils.showShort(R.string.mis_error_image_not_exist);
        }
    }

    /**
     * 拍摄视频
     */
    private static void intentVideo(Activity activity, Fragment fragment) {

        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // 设置视频质量（0:低质量, 1:高质量）
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        // 设置视频文件允许的最大尺寸，以字节（Byte）为单位
        intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 1024L * 1024 * 1000 + 11);
        // 设置视频允许的最大录制时长，以秒（s）为单位（15秒）
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 15);
        if (fragment != null) {
            fragment.startActivityForResult(intent, AppConfig.TAKE_VIDEO_CODE);
        } else if (activity != null) {
            activity.startActivityForResult(intent, AppConfig.TAKE_VIDEO_CODE);
        }
    }

    /**
     * 打开相册
     */
    private static void intentSelectImg(Activity activity, Fragment fragment) {
        Intent multiIntent = new Intent(activity, MultiImageSelectorActivity.class);
        // Limits the picker to one image.
        multiIntent.putExtra("max_select_count", 1);
        if (fragment != null) {
            fragment.startActivityForResult(multiIntent, AppConfig.IMAGE_CODE);
        } else if (activity != null) {
            activity.startActivityForResult(multiIntent, AppConfig.IMAGE_CODE);
        }
    }

    /**
     * 图片进行压缩
     */
    public static Bitmap compressImage(File file, String filePath) {
        // Decodes with the 480 and 800 bounds passed to BitmapUtils; the Bitmap returned at the
        // end is this decoded image, while the reduced JPEG exists only in the file.
        Bitmap bitmap = BitmapUtils.getBitmap(filePath, 480, 800);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            int imgQuality = 100;
            bitmap.compress(Bitmap.CompressFormat.JPEG, imgQuality, fos);
            //压缩处理
            long size = FileUtils.getFileLength(file);
            // Quality drops by 5 per pass and the file is rewritten, stopping once the size is at
            // most 500 KB or quality reaches 0, so there are at most 20 rewrites; for example, 600
            // KB at 100 then 480 KB at 95 stops after one pass. Integer division makes 512,999
            // bytes count as 500 KB, which passes.
            while (size / 1024 > filesize && imgQuality > 0) {
                imgQuality -= 5;
                // 覆盖写入文件后重新计算大小
                fos.close();
                fos = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, imgQuality, fos);
                size = FileUtils.getFileLength(file);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closes whichever stream was opened last, also after an IOException.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bitmap;
    }
    
}
