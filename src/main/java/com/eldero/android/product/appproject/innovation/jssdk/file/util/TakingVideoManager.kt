/*
 * Opens the camera through PictureSelector in video mode with a minimum and maximum recording
 * length, compresses the first captured clip, and reports the compressed file through
 * ChooseFileInterface. The result callback passes the clip's real path to compressorVideo.
 * compressorVideo writes into a fixed tmpvideo.mp4 in the movies cache directory via CompressUtils
 * and calls back with that file on success or with null on failure. takingVideo turns null into
 * fail("压缩失败"), and a cancelled capture reports fail("取消"). Because the output name is fixed, each
 * compression overwrites the previous output.
 */
package com.eldero.android.product.appproject.innovation.jssdk.file.util

import android.app.Activity
import android.os.Environment
import app.media.editor.SaveVideoListener
import com.eldero.android.complat.SDCardUtils
import com.eldero.android.product.utils.CompressUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File
import java.io.IOException

/**
 * 调用摄像头，拍摄视频---PictureSelect实现
 */
object TakingVideoManager {


    //拍摄视频
    fun takingVideo(activity: Activity, minSecond: Int = 3, maxSecond: Int = 15, chooseFileInterface: ChooseFileInterface){
        // The list is created per call and holds at most the one compressed file.
        val arrFile = ArrayList<File>()
        PictureSelector.create(activity)
            .openCamera(SelectMimeType.ofVideo())
            .setRecordVideoMaxSecond(maxSecond) //  最长录制时间
            .setRecordVideoMinSecond(minSecond) //  最短录制时间
            .forResultActivity(object: OnResultCallbackListener<LocalMedia>{
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // An empty result list triggers neither success nor fail.
                    if (result.size>0){
                        compressorVideo(activity, File(result[0].realPath)){
                            if (it==null){
                                //压缩失败
                                chooseFileInterface.fail("压缩失败")
                            } else {
                                //压缩成功
                                arrFile.add(it)
                                chooseFileInterface.success(arrFile)
                            }
                        }
                    }
                }

                override fun onCancel() {
                    chooseFileInterface.fail("取消")
                }

            })
    }

    //压缩视频文件
    fun compressorVideo(activity: Activity, file: File, success: (File?) -> Unit){
        // A missing source file produces no callback, so the success lambda is never invoked.
        if (file.exists()){
            activity.run {
                val savepath = SDCardUtils.getCachePath(Environment.DIRECTORY_MOVIES) + "/"
                val finalFile = File(savepath + "tmpvideo.mp4")
                finalFile.mkdirs()
                try {
                    // An existing file at the output path is replaced with an empty one before
                    // compression writes to it; an IOException here is only logged, and
                    // compression still starts.
                    if (finalFile.exists()) finalFile.delete()
                    finalFile.createNewFile()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                CompressUtils.compressVideoResouce(
                    activity,
                    file.path,
                    finalFile.path,
                    object : SaveVideoListener{
                        override fun onProgressUpdate(percent: Float) {

                        }

                        // The int argument is ignored, and every failure is reported as null.
                        override fun onSaveVideoFailed(path: Int) {
                            success(null)
                        }

                        // The listener's path string is unused; the callback receives the
                        // precomputed finalFile.
                        override fun onSaveVideoSuccess(path: String) {
                            success(finalFile)
                        }

                        // Progress and cancellation are ignored, so a cancelled compression
                        // reports nothing to the caller.
                        override fun onSaveVideoCanceled() {

                        }

                    }
                )
            }
        }

    }


}
