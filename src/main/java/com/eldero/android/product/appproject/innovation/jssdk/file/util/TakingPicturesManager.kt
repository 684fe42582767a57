/*
 * Captures a photo with the camera through PictureSelector, compresses it with Luban and returns
 * the result to a ChooseFileInterface as a list of File objects. takingPictures opens the camera
 * and plugs compressImages in as the compress engine. onResult then checks the shot, resolves its
 * path and calls success, or calls fail.
 */
package com.eldero.android.product.appproject.innovation.jssdk.file.util

import android.app.Activity
import android.content.Context
import android.net.Uri
import com.eldero.android.complat.StringUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File
import java.util.ArrayList
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

object TakingPicturesManager {
    /**
     * Unlike the gallery picker, this sets no UI style, image engine or selection limit and uses
     * forResultActivity. The file list is created fresh for each call.
     */
    fun takingPictures(activity: Activity,chooseFileInterface: ChooseFileInterface){
        val localMediaFile = ArrayList<File>()
        PictureSelector.create(activity)
                .openCamera(SelectMimeType.ofImage())
                .setCompressEngine(CompressFileEngine { context, source, call -> compressImages(context, source, call) })
                .forResultActivity(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        if (result.size > 0) {
                            for (i in result.indices) {
                                val localMedia = result[i]
                                // Results without dimensions or without an image MIME type are
                                // skipped.
                                if (localMedia.width == 0 || localMedia.height == 0) {
                                    continue
                                }
                                if (!PictureMimeType.isHasImage(localMedia.mimeType)) {
                                    continue
                                }
                                var path: String? = ""
                                // A compressed path wins. Without one, the original URI is
                                // resolved to an absolute path. When both are empty, the empty
                                // value is kept and the next check drops the item.
                                path = if (StringUtils.isEmpty(localMedia.compressPath)) {
                                    val abPath: String? = GetFilePathFromUri.getFileAbsolutePath(activity,Uri.parse(localMedia.path))
                                    if (abPath != null && abPath.length > 0) {
                                        abPath
                                    } else {
                                        localMedia.compressPath
                                    }
                                } else {
                                    localMedia.compressPath
                                }
                                if (StringUtils.isEmpty(path)) {
                                    continue
                                }
                                localMediaFile.add(File(path))
                            }
                        }
                        // success gets only the files that passed every check. If none remain,
                        // fail is called with a generic error message.
                        if (localMediaFile.isNotEmpty()) {
                            chooseFileInterface.success(localMediaFile)
                        }else{
                            chooseFileInterface.fail("未知错误")
                        }
                    }

                    // A cancelled capture is reported through fail, so the caller handles it like
                    // an error.
                    override fun onCancel() {
                        chooseFileInterface.fail("取消")
                    }
                })

    }

    /**
     * Compression does not block the result. Luban skips images below the threshold of 100 and
     * reports each source with its compressed absolute path. On error it reports null, which
     * leaves compressPath empty and makes onResult resolve the original URI instead.
     */
    private fun compressImages(context: Context, source: ArrayList<*>, call: OnKeyValueResultCallbackListener?) {
        val builder = Luban.with(context)
        builder.load(source)
        builder.ignoreBy(100)
        builder.setCompressListener(object : OnNewCompressListener {
            override fun onStart() {
            }

            override fun onSuccess(source: String, compress: File) {
                call?.onCallback(source, compress.absolutePath)
            }

            override fun onError(source: String, e: Throwable) {
                call?.onCallback(source, null)
            }
        })
        builder.launch()
    }
}
