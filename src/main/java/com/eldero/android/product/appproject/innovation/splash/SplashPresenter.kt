/*
 * Drives the splash screen by fetching splash configuration, agreement status, analytics and a
 * versioned offline bundle through services injected by route path, then reporting each outcome to
 * the attached View. The bundle path runs updateWeex, then downloadWeex, then unZip. Those steps
 * share weexOffline, mapWX and weexUpdateDialog, so updateWeex must set them before a download
 * starts. The stored preferences FlagAndVersion and weexDir record which flag and version are
 * unpacked and where. Most failure branches still end in showWeex, so the screen moves on even
 * when the update cannot complete.
 */
package com.eldero.android.product.appproject.innovation.splash

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Environment
import com.trello.rxlifecycle3.android.ActivityEvent
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.fastjson.JSONObject
import com.eldero.android.appupdate.TransMapUtil
import com.eldero.android.appupdate.WeexUpdateDialog
import com.eldero.android.base.BasePresenter
import com.eldero.android.bean.AgreementBean
import com.eldero.android.callback.RequestCallBack
import com.eldero.android.complat.FileUtils
import com.eldero.android.complat.ElderoUtils
import com.eldero.android.complat.SDCardUtils
import com.eldero.android.complat.SPUtils
import com.eldero.android.complat.StringUtils
import com.eldero.android.complat.ZipUtils
import com.eldero.android.http.HttpUtils
import com.eldero.android.http.request.DownloadListener
import com.eldero.android.product.appproject.innovation.user.UserService
import com.eldero.android.product.config.AppConfig
import com.eldero.android.service.AgreementService
import com.eldero.android.service.AnalyticsService
import com.eldero.android.service.UpdateModelService
import com.eldero.android.splash.bean.SplashEntity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.HashMap

class SplashPresenter :
        BasePresenter<SplashContract.View, ActivityEvent>(), SplashContract.Presenter {
    /**
     * Offline path from the last version response; unZip keeps only its last two segments when it
     * saves weexDir.
     */
    private var weexOffline = ""
    /**
     * Progress dialog created on the UI thread when a bundle download starts; later progress,
     * failure and success callbacks reach it through this field and do nothing while it is still
     * null.
     */
    private var weexUpdateDialog: WeexUpdateDialog? = null
    /**
     * Flag-to-version map rebuilt by each updateWeex response and written to FlagAndVersion only
     * after a bundle unzips with files, so a failed download leaves the stored map unchanged and
     * the next check tries again.
     */
    private var mapWX: MutableMap<String?, String?> = HashMap()

    /**
     * Filled by the ARouter syringe from this route path and null until injection; the methods
     * that read it through ?.let then do nothing.
     */
    @JvmField
    @Autowired(name = "/project/innovation/splash/SplashModel")
    var splashService: SplashService? = null

    @JvmField
    @Autowired(name = "/agreement/AgreementModel")
    var agreementService: AgreementService? = null

    @JvmField
    @Autowired(name = "/jmuba/AnalyticsModel")
    var analyticsService: AnalyticsService? = null

    @JvmField
    @Autowired(name = "/project/innovation/user/UserModel")
    var userService: UserService? = null

    @JvmField
    @Autowired(name = "/appupdate/VersionUpdateModel")
    var updateModelService: UpdateModelService? = null

    /**
     * Saves the first splash picture as splash.jpg under service.localpic; success shows the
     * downloaded file, and failure falls back to the service's stored local picture.
     */
    private fun downloadSplashImg(url: String) {
        splashService?.let {service ->
            HttpUtils.downLoad(url)
                    .setDirName(service.localpic)
                    .setFileName("splash.jpg")
                    .execute(object: RequestCallBack<File>(){
                        override fun onSuccess(data: File) {
                            view?.showLocalPic(data.path)
                        }

                        override fun onFail(code: Int, errMsg: String) {
                            view?.showLocalPic(service.localPic)
                        }
                    })
        }
    }

    /**
     * Resolves both the download cache directory and the named child to canonical paths, so ..
     * segments are followed, and accepts the name only when the result sits strictly below the
     * base; for example ../x resolves beside the base and returns false. An IOException during
     * resolution also returns false.
     */
    private fun isInsideDownloadDir(name: String): Boolean {
        return try {
            val base = File(SDCardUtils.getCachePath(Environment.DIRECTORY_DOWNLOADS)).canonicalFile
            val target = File(base, name).canonicalFile
            target.path.startsWith(base.path + File.separator)
        } catch (e: java.io.IOException) {
            false
        }
    }

    /**
     * Fetches a bundle zip named after weeksFile into the download cache and unpacks it; a name
     * that escapes the cache skips the download and shows the page directly. With isDelete set,
     * the old unpacked folder for that flag is removed first so files from the previous version do
     * not linger.
     */
    private fun downloadWeex(activity: Activity?, zipUrl: String?, weeksFile: String, isDelete: Boolean) {
        if (!isInsideDownloadDir(weeksFile)) {
            view?.showWeex()
            return
        }

        if (isDelete) {
            FileUtils.deleteDir(SDCardUtils.getCachePath(Environment.DIRECTORY_DOWNLOADS + "/" + weeksFile + "/"))
        }

        HttpUtils.downLoad(zipUrl, object: DownloadListener{
            override fun onStartDownload(totalSize: Long) {
                // Dialog work is posted to the UI thread and skipped once the activity is
                // finishing or destroyed, since a dialog cannot be shown on such an activity.
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    activity.runOnUiThread {
                        val dialog = WeexUpdateDialog(activity)
                        dialog.show()
                        dialog.setProgress(0)
                        weexUpdateDialog = dialog
                    }
                }
            }

            override fun onProgress(progress: Int) {
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    activity.runOnUiThread {
                        weexUpdateDialog?.setProgress(progress)
                    }
                }
            }

            // This listener failure only closes the dialog; the request callback's onFail below is
            // the one that also calls showWeex.
            override fun onFail(errorInfo: String) {
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    activity.runOnUiThread {
                        weexUpdateDialog?.dismiss()
                    }
                }
            }
        } )
                .setDirName(SDCardUtils.getCachePath(Environment.DIRECTORY_DOWNLOADS))
                .setFileName(weeksFile + ".zip")
                .execute(object: RequestCallBack<File>(){
                    override fun onSuccess(data: File) {
                        // Unpacking comes before the dialog closes, and showWeex is left to unZip
                        // so the page opens only after the files and preferences are in place.
                        unZip(data, weeksFile)

                        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                            activity.runOnUiThread {
                                weexUpdateDialog?.dismiss()
                            }
                        }
                    }

                    override fun onFail(code: Int, errMsg: String) {
                        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                            activity.runOnUiThread {
                                weexUpdateDialog?.dismiss()
                            }
                        }
                        view?.showWeex()
                    }
                })

    }

    @SuppressLint("CheckResult")
    private fun unZip(zipFile: File, weeksFile: String) {
        // Unzips on the io scheduler and delivers the file list on the main thread, where the View
        // calls are made.
        Observable.create<List<File>>{
            //解压出来的文件路径：File.separator = /
            val files = ZipUtils.unzipFile(zipFile, FileUtils.getFileByPath(SDCardUtils.getCachePath(Environment.DIRECTORY_DOWNLOADS + "/" + weeksFile + "/")))
            it.onNext(files)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Only a non-empty unpack commits the new map and directory, and weexDir
                    // becomes the flag plus the last two segments of weexOffline, e.g. flag home
                    // with a/b/c/d gives home/c/d. An empty list saves nothing and does not call
                    // showWeex, while an error calls showWeex without saving.
                    if (it != null && !it.isEmpty()) {
                        //存储新的FlagAndVersion
                        SPUtils.init().putString("FlagAndVersion", TransMapUtil.transMapToString(mapWX))
                        //存入新的 weexDir
                        SPUtils.init().putString("weexDir", "$weeksFile/${getSubStr(weexOffline)}")
                        view?.showWeex()
                    }
                }, { view?.showWeex() })
    }

    /**
     * 得到字符串反向的指定个数 "/" 之后的字符串
     */
    private fun getSubStr(orgStr: String): Any {
        var c = '/'
        var offLine = orgStr
        var indexRight: Int
        var strShort: String
        val sb: StringBuilder
        return if (offLine.isNotEmpty()) {
            sb = java.lang.StringBuilder()
            // Two passes peel '/'-prefixed segments from the right and prepend them: for a/b/c/d
            // the first gives /d leaving a/b/c, the second gives /c/d leaving a/b, and dropping
            // the leading slash returns c/d.
            for (i in 0..1) {
                indexRight = offLine.lastIndexOf(c)
                strShort = offLine.substring(indexRight)
                sb.insert(0, strShort)
                offLine = offLine.substring(0, indexRight)
            }
            sb.substring(1)
        } else ""
    }

    /**
     * Reports whether the service copied the splash image; nothing is reported when splashService
     * is null.
     */
    override fun downloadPic() {
        splashService?.let {
            if (it.copySplashImg())
                view?.downloadSuccess()
            else
                view?.downloadFailed()
        }
    }

    override fun getLocalPic() {
        splashService?.let { view?.showLocalPic(it.localPic) }
    }

    /**
     * On success, stores login_type when present and toggles grayscale only when opengjr is
     * present, turning it on when it equals "1". The image download and showSplash run only when
     * at least one picture exists. A null entity does nothing, and a failure shows the error text.
     */
    override fun getSplash() {
        splashService?.requestSplash(object : RequestCallBack<SplashEntity>(){
            override fun onSuccess(entity: SplashEntity?) {
                entity?.let { entityBean ->
                    if (entityBean.logintype != null) {
                        SPUtils.init().put("login_type", entityBean.logintype)
                    }
                    if (entityBean.opengjr != null) {
                        ElderoUtils.setGrayscale("1" == entityBean.opengjr)
                    }
                    if (entityBean.pics != null && !entityBean.pics.isEmpty()) {
                        // Only the first picture is downloaded; showSplash runs at once, while the
                        // saved image path arrives later through showLocalPic.
                        downloadSplashImg(entityBean.pics[0].pic)
                        view?.showSplash(entity)
                    }
                }
            }

            override fun onFail(code: Int, errMsg: String) {
                view?.toastMessage(errMsg)
            }
        } )
    }

    /**
     * A non-null agreement hides the status view, then goes to checkSafety if agreePolicy was
     * stored true and otherwise asks for agreement; a null bean shows the error view. A request
     * failure, or a null result of the whole call chain such as with no agreementService, also
     * goes to checkSafety.
     */
    override fun getAgreement() {
        agreementService?.requestAgreement(object : RequestCallBack<AgreementBean>(){
            override fun onSuccess(bean: AgreementBean?) {
                if (bean != null) {
                    view?.hideStatusView()
                    if (SPUtils.init().getBoolean("agreePolicy", false))
                        view?.checkSafety()
                    else
                        view?.showAgreement()
                } else
                    view?.showErrorView()
            }

            override fun onFail(code: Int, errMsg: String) {
                view?.checkSafety()
            }
        } ) ?: view?.checkSafety()
    }

    /**
     * Builds the analytics identity from the logged-in user when present. userId falls back to the
     * device UUID, and the card number comes from userCertNum when userType is "10" and from
     * corpCertNum otherwise. Other missing values stay empty, and nothing is sent without
     * userService.
     */
    override fun sendNormalAnalytics(province: String, city: String) {
        userService?.let {service ->
            var userName = ""
            var userId = AppConfig.UUID_DEVICE
            var idcard = ""
            var phone = ""
            service.userInfo?.let {
                userName = it.loginName ?: ""

                userId = it.id ?: AppConfig.UUID_DEVICE

                it.userType?.let { type ->
                    if ("10" == type)
                        it.userCertNum?.let {cardNo -> idcard = cardNo }
                    else
                        it.corpCertNum?.let {cardNo -> idcard = cardNo }
                }

                it.userMobile?.let {mobile -> phone = mobile }
            }

            analyticsService?.reqeustNormalAnalytics(userName, userId, AppConfig.UUID_DEVICE, province, city, "1", idcard, phone)
        }
    }

    /**
     * Compares the server's flag and weeksVersion with the map saved after the last successful
     * unpack and downloads only when needed. For example, stored {home=2} with flag home and
     * version 3 replaces the entry and downloads with isDelete true, while version 2 shows the
     * page without downloading.
     */
    override fun updateWeex(activity: Activity) {
        updateModelService?.requestVersionFlag(object : RequestCallBack<JSONObject>(){
            override fun onSuccess(json: JSONObject?) {
                if (json != null) {
                    val jsonObject = json.getJSONObject("data")
                    if (jsonObject != null) {
                        // weexOffline is assigned before any download so unZip can read it; each
                        // missing field becomes empty, and any empty one below skips the update.
                        weexOffline = jsonObject.getString("weexOffline") ?: ""
                        val flag: String = jsonObject.getString("flag") ?: ""
                        val zipUrl: String = jsonObject.getString("zipUrl") ?: ""
                        val weeksVersion: String = jsonObject.getString("weeksVersion") ?: ""

                        val flagAndVersion = SPUtils.init().getString("FlagAndVersion", "")
                        // Reset for each response so the map saved after unzip reflects only this
                        // response and the stored string.
                        mapWX = HashMap()
                        if (StringUtils.isEmpty(weexOffline) || StringUtils.isEmpty(flag) || StringUtils.isEmpty(zipUrl) ||
                                StringUtils.isEmpty(weeksVersion)) {
                            view?.showWeex()
                        } else if (flagAndVersion.isEmpty()){
                            //首次下载weex页面
                            mapWX[flag] = weeksVersion
                            downloadWeex(activity, zipUrl, flag, false)
                        } else {
                            // The parsed stored map is updated in place below and saved again only
                            // after a successful unzip.
                            mapWX = TransMapUtil.transStringToMap(flagAndVersion) as MutableMap<String?, String?>
                            if (!mapWX.containsKey(flag)) {
                                //不存在的weex页面，新建文件夹，保存并下载
                                mapWX[flag] = weeksVersion
                                downloadWeex(activity, zipUrl, flag, false)
                            } else if (mapWX[flag] != weeksVersion){
                                //版本有变更，替换删除，并且下载zip，更新mapWX
                                mapWX.remove(flag, mapWX[flag])
                                mapWX[flag] = weeksVersion
                                downloadWeex(activity, zipUrl, flag, true)
                            } else {
                                //无变更，不用下载zip文件
                                view?.showWeex()
                            }

                        }
                    } else
                        view?.showWeex()
                } else
                    view?.showWeex()
            }

            // A failed version request still calls showWeex so the splash flow continues.
            override fun onFail(code: Int, errMsg: String) {
                view?.showWeex()
            }
        })
    }
}
