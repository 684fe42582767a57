/*
 * Takes a photo with the camera after camera and storage permission are both granted, and hands
 * capture and the result to TakingPicturesManager along with chooseFileInterface. No state is kept
 * between calls and no activity result is handled here, so each retrieveFile call runs on its own.
 */
package com.eldero.android.product.appproject.innovation.jssdk.file.retriever

import android.Manifest
import android.app.Activity

import com.eldero.android.product.appproject.innovation.jssdk.file.util.ChooseFileInterface
import com.eldero.android.product.appproject.innovation.jssdk.file.util.TakingPicturesManager
import com.eldero.android.product.permissionx.PermissionUtils

import org.apache.cordova.CordovaPlugin

/**
 * 拍照
 */
class TakingPicturesFileRetriever(
    activity: Activity,
    private val cordovaPlugin: CordovaPlugin,
) : BaseFileRetriever(activity) {

    override fun retrieveFile(chooseFileInterface: ChooseFileInterface) {
        val list = ArrayList<String>()
        list.add(Manifest.permission.CAMERA);
        list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Camera and storage are requested in one call. Only CODE_ALL_PASS starts the camera,
        // CODE_INTENT_SETTING gives no callback, and any other code reports fail.
        PermissionUtils.requestPermissionByFragmentActivityOrFragment(activity, list, "访问相册、拉起摄像头功能", true) { code ->
            // CODE_ALL_PASS 为授权通过，CODE_INTENT_SETTING 时不回调失败
            when (code) {
                // The manager gets the caller's chooseFileInterface directly, so success and any
                // later failure come from the manager, not from this class.
                PermissionUtils.CODE_ALL_PASS -> TakingPicturesManager.takingPictures(activity, chooseFileInterface)
                PermissionUtils.CODE_INTENT_SETTING -> {
                }
                else -> {
                    chooseFileInterface.fail("未开启相机及存储权限")
                }
            }
        }
    }

}
