/*
 * Records a video after camera and storage permission are granted, and passes the allowed length,
 * 3 to 15 by default, to TakingVideoManager along with chooseFileInterface. Any permission result
 * other than all-pass ends in fail, and no state is kept between calls.
 */
package com.eldero.android.product.appproject.innovation.jssdk.file.retriever

import android.Manifest
import android.app.Activity

import com.eldero.android.product.appproject.innovation.jssdk.file.util.ChooseFileInterface
import com.eldero.android.product.appproject.innovation.jssdk.file.util.TakingVideoManager
import com.eldero.android.product.permissionx.PermissionUtils

import org.apache.cordova.CordovaPlugin

/**
 * 录像
 * 默认录制时间下限3秒，上限15秒
 */
class TakingVideoFileRetriever(
    activity: Activity,
    private val cordovaPlugin: CordovaPlugin,
    private val minTime: Int = 3,
    private val maxTime: Int = 15,
) : BaseFileRetriever(activity) {

    /**
     * Unlike the other retrievers, CODE_INTENT_SETTING is not treated specially here, so it also
     * reports fail.
     */
    override fun retrieveFile(chooseFileInterface: ChooseFileInterface) {
        val list = ArrayList<String>()
        list.add(Manifest.permission.CAMERA);
        list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PermissionUtils.requestPermissionByFragmentActivityOrFragment(activity, list, "访问相册、拉起摄像头功能", true) { code ->
            // CODE_ALL_PASS 为授权通过，其余结果均回调失败
            when (code) {
                // minTime and maxTime are passed on unchanged, with no check here that minTime is
                // below maxTime.
                PermissionUtils.CODE_ALL_PASS -> TakingVideoManager.takingVideo(activity, minTime, maxTime, chooseFileInterface)
                else -> {
                    chooseFileInterface.fail("未开启相机和存储权限")
                }
            }
        }
    }
}
