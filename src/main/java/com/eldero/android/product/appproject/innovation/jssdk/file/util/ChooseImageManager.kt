/*
 * Lets the user pick images from the gallery with PictureSelector and returns them to a
 * ChooseFileInterface as File objects. chooseImage sets up the picker and passes compressImages to
 * it as the compress engine, so compression finishes before onResult runs. onResult filters the
 * returned LocalMedia, turns each usable item into a File and reports all of them in one success
 * call, or calls fail. Cancelling also ends in fail.
 */
package com.eldero.android.product.appproject.innovation.jssdk.file.util

import android.app.Activity
import android.content.Context
import android.net.Uri
import com.eldero.android.complat.StringUtils
import com.eldero.android.product.utils.GlideEngine
import com.eldero.android.product.utils.PictureStyleUtils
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

object ChooseImageManager {
    /**
     * Shows only images, allows up to maxNum picks (9 by default) and collects results in a list
     * created for this call and captured by the listener.
     */
    fun chooseImage(activity: Activity, maxNum: Int = 9,chooseFileInterface: ChooseFileInterface){
        val localMediaFile = ArrayList<File>()
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(PictureStyleUtils.getInstance().getUiStyle(activity))
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(maxNum)
                .setCompressEngine(CompressFileEngine { context, source, call -> compressImages(context, source, call) })
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        if (result.size > 0) {
                            for (i in result.indices) {
                                val localMedia = result[i]
                                // Items with a zero width or height are dropped before any path
                                // lookup.
                                if (localMedia.width == 0 || localMedia.height == 0) {
                                    continue
                                }
                                if (!PictureMimeType.isHasImage(localMedia.mimeType)) {
                                    continue
                                }
                                var path: String? = ""
                                // The compressed file is used first. If compression gave no path,
                                // the original URI is resolved to an absolute path instead. For
                                // example, an empty compressPath with a resolved path uses that
                                // path, and if resolution also fails, the empty compressPath is
                                // kept so the item is skipped.
                                path = if (StringUtils.isEmpty(localMedia.compressPath)) {
                                    val abPath: String? = GetFilePathFromUri.getFileAbsolutePath(activity, Uri.parse(localMedia.path))
                                    if (abPath != null && abPath.length > 0) {
                                        abPath
                                    } else {
                                        localMedia.compressPath
                                    }
                                } else {
                                    localMedia.compressPath
                                }
                                // Items whose path cannot be resolved are skipped.
                                if (path.isNullOrEmpty()) {
                                    continue
                                }
                                localMediaFile.add(File(path))
                            }
                        }
                        // If no item passes the filters, including when result is empty, fail is
                        // reported instead of success with an empty list.
                        if (localMediaFile.isNotEmpty()) {
                            chooseFileInterface.success(localMediaFile)
                        }else{
                            chooseFileInterface.fail("未知错误")
                        }
                    }

                    override fun onCancel() {
                        chooseFileInterface.fail("取消")
                    }
                })
    }

    /**
     * Runs a single Luban job over every source the picker passes. Images under the ignoreBy
     * threshold of 100 are left uncompressed. Each source gets a callback keyed by its source
     * string, with the compressed absolute path or null on error. A null leaves compressPath
     * empty, so onResult falls back to resolving the URI.
     */
    private fun compressImages(context: Context, source: ArrayList<*>?, call: OnKeyValueResultCallbackListener?) {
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
