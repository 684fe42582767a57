/*
 * Lets the user pick any openable file in the system picker once storage permission is granted,
 * and returns a local id for it through ChooseFileInterface. retrieveFile stores the callback and
 * asks for permission. On approval, intentSelectFile launches the picker through the Cordova
 * plugin, and the choice comes back later through onActivityResult. A file whose path ends in mp4
 * is compressed first while a loading dialog shows; any other file goes straight to callback. The
 * stored chooseFileInterface and the shared mTipDialog join these separate calls, and onDestroy
 * drops the dialog.
 */
package com.eldero.android.product.appproject.innovation.jssdk.file.retriever

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Environment

import com.eldero.android.complat.FileUtils
import com.eldero.android.complat.SDCardUtils
import com.eldero.android.product.appproject.innovation.jssdk.file.util.ChooseFileInterface
import com.eldero.android.product.appproject.innovation.jssdk.file.util.GetFilePathFromUri
import com.eldero.android.product.permissionx.PermissionUtils
import com.eldero.android.product.utils.CompressUtils
import com.eldero.android.widget.dialog.JmTipDialog

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import app.device.util.DeviceUtils2

import org.apache.cordova.CordovaPlugin

/**
 * 本地选取文件
 */
class ChooseFileRetriever(
    activity: Activity,
    private val cordovaPlugin: CordovaPlugin,
) : BaseFileRetriever(activity) {

    /**
     * Kept because onActivityResult arrives in a later, separate call and must still report to the
     * caller of retrieveFile; each new retrieveFile replaces it.
     */
    var chooseFileInterface: ChooseFileInterface? = null

    override fun retrieveFile(chooseFileInterface: ChooseFileInterface) {
        this.chooseFileInterface = chooseFileInterface
        val list = ArrayList<String>()
        list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Result CODE_INTENT_SETTING neither opens the picker nor calls fail, so the caller gets no
        // callback in that case.
        PermissionUtils.requestPermissionByFragmentActivityOrFragment(activity, list, "读取、存储本地图片功能", true) { code ->
            // CODE_ALL_PASS 为授权通过，CODE_INTENT_SETTING 时不回调失败
            when (code) {
                PermissionUtils.CODE_ALL_PASS -> {
                    intentSelectFile()
                }
                PermissionUtils.CODE_INTENT_SETTING -> {
                }
                else -> {
                    chooseFileInterface.fail("未开启存储权限")
                }
            }
        }
    }

    private fun intentSelectFile() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "*/*"
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        // The result is delivered to cordovaPlugin, so it reaches this class only if it is
        // forwarded to onActivityResult; REQUEST_CODE is the value that method checks.
        cordovaPlugin.cordova.startActivityForResult(cordovaPlugin, intent, REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // resultCode is checked before requestCode. A non-OK result therefore reports fail with
        // the cancel message whatever request it belongs to, while an OK result for another
        // request code is ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE) {
                var dataUri = intent?.data
                if (dataUri != null) {
                    val filePath = FileUtils.getPathFromUri(activity,dataUri)
                    // The match is case-sensitive on the end of the path: a.mp4 is compressed,
                    // while a.MP4 or a.pdf goes to fileFail and is returned without compression.
                    if(filePath.endsWith("mp4")){
                        compressVideo(dataUri)
                    }else{
                        fileFail(dataUri)
                    }
                } else {
                    chooseFileInterface?.fail("选取失败")
                }
            }
        } else {
            chooseFileInterface?.fail("取消")
        }
    }

    /**
     * Used for every non-mp4 pick and as the fallback when compression fails. It resolves an
     * absolute path from the uri with GetFilePathFromUri and passes it on, so a null or empty path
     * becomes fail in callback.
     */
    private fun fileFail(uri:Uri){
        val path = GetFilePathFromUri.getFileAbsolutePath(activity, uri)
        callback(path)
    }

    //拿到文件之后

    private fun compressVideo(dataUri: Uri){
        val path = FileUtils.getPathFromUri(activity,dataUri)
        val sdf = SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.CHINA)
        // The output goes in the DCIM/Camera cache directory. Its name is the current time in the
        // pattern yyyy-MM-dd_HH-mm-ss followed by .mp4, so the name changes only once per second.
        val videoPath = SDCardUtils.getCacheDirectory(Environment.DIRECTORY_DCIM+"/Camera").path +"/"+sdf.format(Date()) +".mp4"
        // The dialog shows before compression starts. callback dismisses it on both outcomes,
        // because onFail also reaches callback through fileFail.
        showLoading()
        CompressUtils.toCompressVideo(activity, path,videoPath,object:CompressUtils.VideoCallback{
            override fun onFail(message: String?) {
                fileFail(dataUri)
            }

            override fun onSuccess(outPutPath: String?) {
                callback(outPutPath)
            }
        })
    }

    /**
     * Single exit for every pick: it closes the loading dialog, then turns a null or empty path
     * into fail and any other path into the local id that DeviceUtils2 derives from the file.
     */
    private fun callback(path: String?) {
        dismissLoading()
        if (path.isNullOrEmpty()) {
            chooseFileInterface?.fail("选取失败")
        } else {
            val localId = DeviceUtils2.getLocalId(File(path))
            chooseFileInterface?.success(localId)
        }
    }

    /**
     * Runs on the UI thread through runOnUiThread; the dialog is built on first use and reused on
     * later calls.
     */
    private fun showLoading(){
        activity.runOnUiThread {
            if (mTipDialog != null) {
                mTipDialog?.show()
            } else {
                mTipDialog = JmTipDialog.Builder(activity).setIconType(1).setTipWord("压缩中").create()
            }
            mTipDialog?.show()
        }
    }

    /**
     * Acts only when a dialog exists and is showing, so on the non-video path, where no dialog was
     * shown, it does nothing.
     */
    private fun dismissLoading() {
        if (mTipDialog != null && mTipDialog!!.isShowing) {
            mTipDialog?.dismiss()
        }
    }

    /**
     * Shared by showLoading, dismissLoading and onDestroy; null until the first compression and
     * again after onDestroy.
     */
    private var mTipDialog: JmTipDialog? = null

    override fun onDestroy() {
        dismissLoading()
        // Clearing the reference makes a later showLoading build a new dialog.
        mTipDialog = null
        super.onDestroy()
    }

    companion object {
        /**
         * Shared by intentSelectFile and onActivityResult to pick out this picker's result.
         */
        private const val REQUEST_CODE = 0x112233
    }


}
