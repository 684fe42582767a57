/*
 * Downloads an update APK in the background, reports progress through a notification and local
 * broadcasts, and then opens the system installer on the finished file. startUpdateService puts
 * the URL into an intent, and onHandleIntent picks it up on the worker thread and passes it to
 * handleUpdate along with a DownloadListener. The listener's onStartDownload builds the file's URI
 * and stores it in fileUri, and onProgress reuses that value, so the start callback has to come
 * before the progress callbacks. Success, a null result and listener failure all clear the
 * progress notification and send a finished broadcast.
 */
package com.eldero.android.product.appproject.innovation.appupdate

import android.app.IntentService
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment

import androidx.core.content.FileProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.eldero.android.appupdate.NotificationUtils
import com.eldero.android.callback.RequestCallBack
import com.eldero.android.complat.SDCardUtils
import com.eldero.android.http.HttpUtils
import com.eldero.android.http.request.DownloadListener
import com.eldero.android.product.R

import java.io.File

class DownloadIntentService : IntentService("DownloadIntentService") {

    companion object {
        private const val ACTION_DOWNLOAD = "intentservice.action.download"
        private const val DOWNLOAD_URL = "downloadUrl"
        private const val apkName = "productAndroid.apk"
        @JvmStatic
        fun startUpdateService(context: Context, downloadUrl: String?) {
            val intent = Intent(context, DownloadIntentService::class.java)
            intent.action = ACTION_DOWNLOAD
            intent.putExtra(DOWNLOAD_URL, downloadUrl)
            context.startService(intent)
        }
    }
    /**
     * Created lazily so it is only built once the service exists as a Context.
     */
    private val notificationUtils: NotificationUtils by lazy { NotificationUtils(this) }

    private fun handleUpdate(url: String?, listener: DownloadListener){
        // The target is the Downloads cache path plus app_name + ".apk", which is the same path
        // onStartDownload rebuilds, so the notification points at the file being written.
        HttpUtils.downLoad(url, listener)
            .setDirName(SDCardUtils.getCachePath(Environment.DIRECTORY_DOWNLOADS))
            .setFileName(getString(R.string.app_name)+".apk")
            .execute(object : RequestCallBack<File>() {
                override fun onSuccess(file: File?) {
                    if(file!=null){
                        notificationUtils.clearNoticeLoad()
                        // Sends 100 with finsh true, so receivers get "更新中100%" and the download
                        // is marked finished.
                        sendUpdateBroadcast(100,true)
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        //判断是否是AndroidN以及更高的版本
                        var fileUri: Uri? = null
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            fileUri = FileProvider.getUriForFile(this@DownloadIntentService, packageName + ".fileprovider", file)
                        }
                        else {
                            fileUri = Uri.fromFile(file)
                        }
                        intent.setDataAndType(fileUri, "application/vnd.android.package-archive")
                        startActivity(intent)
                    }else{
                        // A null file is reported like a listener failure: the notification is
                        // cleared and the broadcast carries 0 with finsh true.
                        notificationUtils.clearNoticeLoad()
                        sendUpdateBroadcast(0,true)
                    }


                }

                override fun onFail(errorCode: Int, errMsg: String) {

                }

            })
    }

    /**
     * Posts "INSTANCE_DOWNLOAD" only to receivers registered with LocalBroadcastManager in this
     * process; progress is sent as text, so 42 becomes "更新中42%", and finsh is sent as a boolean.
     */
    private fun sendUpdateBroadcast(progress: Int,finsh:Boolean) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(
            Intent("INSTANCE_DOWNLOAD").putExtra(
                "progress",
                "更新中$progress%"
            ).putExtra(
                "finsh", finsh
            )
        )
    }

    /**
     * Runs on the IntentService worker thread; a null intent or any action other than
     * ACTION_DOWNLOAD is ignored.
     */
    override fun onHandleIntent(intent: Intent?) {
        if (intent != null) {
            val action = intent.action
            if (ACTION_DOWNLOAD == action){
                val downloadUrl = intent.getStringExtra(DOWNLOAD_URL)
                handleUpdate(downloadUrl,object : DownloadListener{
                    override fun onStartDownload(totalSize: Long) {
                        // Rebuilds the exact path handleUpdate writes to, so tapping the
                        // notification opens the downloaded APK.
                        val apkFile = File(SDCardUtils.getCachePath(Environment.DIRECTORY_DOWNLOADS), getString(R.string.app_name) + ".apk")
                        // Stored in the field as a string so later onProgress calls can build
                        // their tap intent without working out the URI again.
                        fileUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            FileProvider.getUriForFile(this@DownloadIntentService, packageName + ".fileprovider", apkFile).toString()
                        } else {
                            Uri.fromFile(apkFile).toString()
                        }
                        val resultIntent = Intent(Intent.ACTION_VIEW)
                        resultIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        resultIntent.setDataAndType(Uri.parse(fileUri), "application/vnd.android.package-archive")
                        val pendingIntent = PendingIntent.getActivity(this@DownloadIntentService, 0, resultIntent, 0)
                        // The first notification and broadcast both start at 0 percent, with finsh
                        // false.
                        notificationUtils.sendNotificationProgress("更新提示",
                            "客户端版本更新", 0, pendingIntent)
                        sendUpdateBroadcast(0,false)
                    }

                    override fun onProgress(progress: Int) {
                        val resultIntent = Intent(Intent.ACTION_VIEW)
                        resultIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        resultIntent.setDataAndType(Uri.parse(fileUri), "application/vnd.android.package-archive")
                        val pendingIntent = PendingIntent.getActivity(this@DownloadIntentService, 0, resultIntent, 0)
                        notificationUtils.sendNotificationProgress("更新提示",
                            "客户端版本更新", progress, pendingIntent)
                        sendUpdateBroadcast(progress,false)
                    }

                    // A failed download clears the progress notification and reports 0 with finsh
                    // true.
                    override fun onFail(error: String) {
                        notificationUtils.clearNoticeLoad()
                        sendUpdateBroadcast(0,true)
                    }

                })

            }
        }
    }
    /**
     * Shared by the listener callbacks; it is null until onStartDownload runs.
     */
    private var fileUri: String? = null



}
