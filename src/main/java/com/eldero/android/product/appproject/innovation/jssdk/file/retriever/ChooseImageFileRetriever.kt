/*
 * Opens the album picker for images once storage permission is granted, with a selection limit of
 * maxSelectNum, which is 9 unless the caller passes another value. ChooseImageManager receives
 * chooseFileInterface directly and handles selection and reporting. This class therefore keeps no
 * state and does not override onActivityResult.
 */
package com.eldero.android.product.appproject.innovation.jssdk.file.retriever

import android.Manifest
import android.app.Activity

import com.eldero.android.product.appproject.innovation.jssdk.file.util.ChooseFileInterface
import com.eldero.android.product.appproject.innovation.jssdk.file.util.ChooseImageManager
import com.eldero.android.product.permissionx.PermissionUtils

import org.apache.cordova.CordovaPlugin

/**
 * 相册选取图片
 */
class ChooseImageFileRetriever(
    activity: Activity,
    private val cordovaPlugin: CordovaPlugin,
    private val maxSelectNum: Int = 9,
) : BaseFileRetriever(activity) {

    override fun retrieveFile(chooseFileInterface: ChooseFileInterface) {
        val list = ArrayList<String>()
        list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Only storage permission is requested. Result CODE_INTENT_SETTING ends without calling
        // fail or opening the album.
        PermissionUtils.requestPermissionByFragmentActivityOrFragment(activity, list, "读取、存储本地图片功能", true) { code ->
            // CODE_ALL_PASS 为授权通过，CODE_INTENT_SETTING 时不回调失败
            when (code) {
                // maxSelectNum goes to the manager unchanged; with no argument it is 9.
                PermissionUtils.CODE_ALL_PASS -> ChooseImageManager.chooseImage(activity, maxSelectNum, chooseFileInterface)
                PermissionUtils.CODE_INTENT_SETTING -> {
                }
                else -> {
                    chooseFileInterface.fail("未开启存储权限")
                }
            }
        }
    }

}
