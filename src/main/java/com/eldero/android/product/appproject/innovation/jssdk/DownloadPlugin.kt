/*
 * Exposes a Cordova plugin that lets web pages save images and files to external storage. execute
 * checks the media plugin flag first. It then hands downloadImage to a main-thread handler and
 * runs downloadFiles directly. Images given as base64 data URLs are decoded and written as JPEG
 * after a storage permission check, while other URLs are fetched through HttpUtils. Each path
 * reports the saved file path or an error text through the caller's CallbackContext, and saved
 * images are passed to the media scanner.
 */
package com.eldero.android.product.appproject.innovation.jssdk

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Base64

import com.eldero.android.callback.RequestCallBack
import com.eldero.android.complat.ToastUtils
import com.eldero.android.complat.UtilsInit
import com.eldero.android.http.HttpUtils
import com.eldero.android.jssdk.JssdkConfig
import com.eldero.android.product.permissionx.PermissionUtils

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.apache.cordova.CallbackContext
import org.apache.cordova.CordovaPlugin
import org.json.JSONArray

class DownloadPlugin:CordovaPlugin() {
    private lateinit var mUrl: String
    private lateinit var mCallbackContext: CallbackContext;
    /**
     * Expects a data URL like "data:image/png;base64,<payload>" and decodes the segment after the
     * first comma; downloadImage calls it only when the URL contains "base64,", so index 1 exists.
     * Returns null when BitmapFactory cannot decode the bytes.
     */
    private fun base64ToBitmap(base64:String): Bitmap? {
        val byte = base64.split(",")[1]
        val decode: ByteArray = Base64.decode(byte, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(decode,0,decode.size)
    }

    private fun downloadFiles(url: String, callbackContext:CallbackContext){
        val dirName = Environment.getExternalStorageDirectory().path + "/Download/" + UtilsInit.getApp().packageName + "/"
        // Takes the last path segment and drops any query, e.g. "files/report.pdf?v=2" becomes
        // "report.pdf".
        var fileName = url.substring(url.lastIndexOf("/")+1)
        if (fileName.contains("?")) {
            fileName = fileName.substring(0, fileName.indexOf("?"))
        }
        // The callback passes HttpUtils results straight to the page: the saved file's path on
        // success, the error text on failure.
        HttpUtils.downLoad(url)
            .setDirName(dirName)
            .setFileName(fileName)
            .execute(object :RequestCallBack<File>(){
                override fun onFail(code: Int, errMsg: String) {
                    callbackContext.error(errMsg)
                }
                override fun onSuccess(data: File) {
                    callbackContext.success(data.path)
                }
            })
    }
    /**
     * Saves an image into Pictures/<package>/ under a timestamp name accurate to the second with a
     * .jpg suffix, either by decoding an inline base64 payload or by downloading the URL.
     */
    @SuppressLint("CheckResult")
    private fun downloadImage(url: String,callbackContext:CallbackContext){
        val dateFormat = SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.CHINA)
        val dirName = Environment.getExternalStorageDirectory().path + "/Pictures/" + UtilsInit.getApp().packageName + "/"
        val fileName = dateFormat.format(Date()) + ".jpg"
        // Only the inline branch asks for WRITE_EXTERNAL_STORAGE before writing; the download
        // branch goes straight to HttpUtils.
        if (url.contains("base64,")) {
            val permissionList = arrayListOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            PermissionUtils.requestPermissionByFragmentActivityOrFragment(
                cordova.cordovaActivity, permissionList, "文件的下载和上传功能", true
            ) {
                // A failed decode and a failed write report the same message; any result other
                // than CODE_ALL_PASS or CODE_INTENT_SETTING reports the missing permission.
                when (it) {
                    PermissionUtils.CODE_ALL_PASS -> {
                        val toBitmap = base64ToBitmap(url)
                        if (toBitmap != null) {
                            val bl = saveBitmapFile(toBitmap, dirName + fileName)
                            if (bl) {
                                callbackContext.success(dirName + fileName)
                            } else {
                                callbackContext.error("保存图片失败")
                            }
                        } else {
                            callbackContext.error("保存图片失败")
                        }
                    }
                    PermissionUtils.CODE_INTENT_SETTING -> {
                    }
                    else -> {
                        callbackContext.error("未开启存储权限")
                    }
                }
            }
        } else {
            HttpUtils.downLoad(url)
                .setDirName(dirName)
                .setFileName(fileName)
                .execute(object : RequestCallBack<File>() {
                    override fun onFail(code: Int, errMsg: String) {
                        callbackContext.error(errMsg)
                    }
                    override fun onSuccess(data: File) {
                        // Success is sent before the media scan broadcast, so the page gets the
                        // path whatever the scan does.
                        callbackContext.success(data.path)
                        saveToAlbum(data)
                    }
                })
        }
    }

    /**
     * Writes the bitmap as JPEG at quality 100, creating parent directories first. Returns false
     * only when an IOException is thrown, and starts the media scan only after the stream is
     * closed.
     */
    private fun saveBitmapFile(bitmap: Bitmap, path: String): Boolean {
        val file = File(path)
        file.parentFile?.mkdirs()
        var bl = true
        try {
            val bos = BufferedOutputStream(FileOutputStream(file))
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
            bos.flush()
            bos.close()
            //下载时通知图库刷新，否则系统图库可能搜索不到该图片
            saveToAlbum(file)
        } catch (e: IOException) {
            e.printStackTrace()
            bl = false
        }
        return bl
    }

    /**
     * 将文件添加到系统相册
     */
    internal fun saveToAlbum(file: File) {
        try {
            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            val uri = Uri.fromFile(file)
            intent.data = uri
            UtilsInit.getApp().sendBroadcast(intent)
        } catch (e: Exception) {
            e.printStackTrace()

        }

    }

    /**
     * Bound to the main looper so posted work runs on the UI thread rather than on the thread that
     * called execute.
     */
    private val handler = Handler(Looper.getMainLooper())
    override fun execute(action: String, args: JSONArray, callbackContext: CallbackContext): Boolean {
        // When the media component is switched off, this shows a toast and returns false without
        // touching the callback; the flag is set from the server's module list in JssdkModel.
        if (!JssdkConfig.GOT_MEDIA_PLUGIN) {
            ToastUtils.showShort("媒体资源组件未被开启")
            return false
        }
        // getString(0) throws JSONException if args is empty, before any action runs.
        mUrl = args.getString(0)
        mCallbackContext = callbackContext
        when(action){
            "downloadImage" ->{
                // Copied to a local because the next execute call overwrites mUrl, possibly before
                // the posted runnable runs.
                val url = mUrl
                handler.post { downloadImage(url, callbackContext) }
            }
            "downloadFiles" ->{
                downloadFiles(mUrl,mCallbackContext)
            }
            else -> {
                return false
            }
        }
    return true
    }
}
