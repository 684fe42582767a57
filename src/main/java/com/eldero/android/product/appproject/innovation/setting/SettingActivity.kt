/*
 * Drives a settings screen where the user picks a font size, clears the cache, checks for updates,
 * opens the feedback and about pages, and turns password or fingerprint app locks on or off.
 * Services come in through ARouter-injected fields and the presenter, and their callbacks write
 * straight into the view binding. The font choice and the derived lock level are kept in SPUtils
 * under "font_pos" and "appLockLevel". initView must run before any share call, because it sets
 * shareImgPath and writes the fallback share icon there; initData registers the download receiver
 * that onDestroy later unregisters. Lock switches change only after the presenter reports success
 * through getLockInfo.
 */
package com.eldero.android.product.appproject.innovation.setting

import android.annotation.SuppressLint
import android.app.KeyguardManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.hardware.fingerprint.FingerprintManager
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager


import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.tencent.qzone.QZone
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.eldero.android.base.BaseActivity
import com.eldero.android.base.BaseConfig
import com.eldero.android.callback.RequestCallBack
import com.eldero.android.complat.BitmapUtils
import com.eldero.android.complat.FileUtils
import com.eldero.android.complat.SDCardUtils
import com.eldero.android.complat.SPUtils
import com.eldero.android.complat.StringUtils
import com.eldero.android.complat.ToastUtils
import com.eldero.android.http.HttpUtils
import com.eldero.android.product.R
import com.eldero.android.product.appproject.innovation.user.UserService
import com.eldero.android.product.databinding.ActivitySettingBinding
import com.eldero.android.product.widget.dialog.ShareDialog
import com.eldero.android.service.FingerprintService
import com.eldero.android.service.ShareService
import com.eldero.android.service.UpdateModelService
import com.eldero.android.service.VersionUpdateService
import com.eldero.android.setting.SettingContract
import com.eldero.android.widget.dialog.JmDialog

import java.util.HashMap

import org.json.JSONException
import org.json.JSONObject

/**
 * Routed by ARouter at this path. The activity is its own click listener for every row except the
 * back icon, and it overrides the view callbacks the presenter calls, such as showLockInfo,
 * getLockInfo, toastMessage and the status-view methods.
 */
@Route(path = "/project/innovation/setting/SettingActivity")
class SettingActivity : BaseActivity<SettingPresenter, ActivitySettingBinding>(), View.OnClickListener,
    SetContract.View {

    companion object {
        /**
         * File name of the fallback share image, joined onto shareImgPath by saveDefaultImage and
         * by every share method.
         */
        private const val DEFAULT_ICON_FOR_SHARE = "default.png"
        /**
         * Values of the "hasnew" field in the update response; checkUpdate shows the new-version
         * marker for either of these and hides it for anything else.
         */
        private const val DO_MUST_UPDATE = "2"
        private const val DO_NOT_MUST_UPDATE = "1"
        /**
         * Toast texts shown by the finger_select and pwd_select checks when the device can't
         * support that lock or hasn't set it up.
         */
        private const val TIP_FINGER_NOT = "指纹认证不可用"
        private const val TIP_FINGER_SET = "请到设置中，找到指纹录入，进行指纹录入操作"
        private const val TIP_PWD_NOT = "手势认证不可用"
        private const val TIP_PWD_SET = "请到设置中，找到锁屏密码，进行设置锁屏密码操作"
    }

    /**
     * Marked for ARouter injection by path; the check-update row opens it on
     * supportFragmentManager with the tag "about".
     */
    @JvmField
    @Autowired(name = "/appupdate/VersionUpdate")
    var versionUpdateService: VersionUpdateService? = null

    /**
     * Used only by checkUpdate, which does nothing if this stays null.
     */
    @JvmField
    @Autowired(name = "/appupdate/VersionUpdateModel")
    var updateModelService: UpdateModelService? = null

    /**
     * Handles cache sizing, cache clearing and the post-share credit request; every call goes
     * through ?., so a null value makes them no-ops.
     */
    @JvmField
    @Autowired(name = "/setting/SettingModel")
    var settingService: com.eldero.android.setting.SettingService? = null

    @JvmField
    @Autowired(name = "/share/ShareUtils")
    var shareService: ShareService? = null

    /**
     * Source of the signed-in user; a null getUserInfo() result counts as signed out and, for the
     * lock switches, sends the user to the login page.
     */
    @JvmField
    @Autowired(name = "/project/innovation/user/UserModel")
    var userService: UserService? = null

    /**
     * Remembered by registerBroadcastReceiver so that onDestroy unregisters the same instance.
     */
    private var mBroadcastReceiver: BroadcastReceiver? = null
    /**
     * Directory for the fallback share image, ending in "/share/"; it stays null until
     * saveDefaultImage runs.
     */
    private var shareImgPath: String? = null

    /**
     * Only checked for null before fingerprint locking; the hardware checks go through the system
     * FingerprintManager instead.
     */
    @JvmField
    @Autowired(name = "/biometric/FingerprintManager")
    var fingerprintService: FingerprintService? = null

    /**
     * Mirrors download progress from local broadcasts onto the updateVersion progress bar, and
     * hides the bar once the sender reports the download finished.
     */
    inner class DefaultBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The progress text is read as three leading characters, then the number, then a
            // percent sign; a missing extra falls back to the zero case.
            var progressStr = intent.getStringExtra("progress")
            progressStr = progressStr ?: "更新中0%"
            // A missing "finsh" extra counts as finished, so the bar stays hidden unless the
            // sender passes false.
            val finsh = intent.getBooleanExtra("finsh", true)
            binding.updateVersion.visibility = if (finsh) {
                View.GONE
            } else {
                // Strips the three-character prefix and the trailing "%": "更新中45%" gives
                // substring(3, 5) = "45", so the progress becomes 45.
                binding.updateVersion.progress =
                    progressStr.substring(3, progressStr.length - 1).toInt()
                View.VISIBLE
            }
        }
    }

    /**
     * 注册广播
     */
    private fun registerBroadcastReceiver(receiver: BroadcastReceiver?, filter: IntentFilter?) {
        // initData passes the still-null field, so the first call builds a
        // DefaultBroadcastReceiver.
        var mReceiver = if (receiver == null) DefaultBroadcastReceiver() else receiver
        // Stored before registering so that onDestroy unregisters exactly this receiver.
        this.mBroadcastReceiver = mReceiver
        var mFilter = if (filter == null) IntentFilter() else filter
        // The action is added even to a filter the caller passes in, so the registered receiver
        // always hears "INSTANCE_DOWNLOAD".
        mFilter.addAction("INSTANCE_DOWNLOAD")
        // LocalBroadcastManager delivers only intents sent through the same local manager inside
        // this process, so the download sender must use it too.
        LocalBroadcastManager.getInstance(applicationContext)
            .registerReceiver(mReceiver, mFilter)
    }

    /**
     * 检查更新
     */
    private fun checkUpdate() {
        if (updateModelService != null) {
            // Asks for the latest version info and only sets the badge; a failure leaves the badge
            // as the layout defines it.
            updateModelService!!.requestVersionUpdate(object : RequestCallBack<com.alibaba.fastjson.JSONObject>() {
                override fun onSuccess(result: com.alibaba.fastjson.JSONObject?) {
                    var hasnew = result?.getString("hasnew")
                    // A null result or a missing field becomes "0", which falls through to hiding
                    // the badge.
                    hasnew = hasnew ?: "0"
                    binding.checkUpdateNew.visibility = if (DO_MUST_UPDATE == hasnew ||
                        DO_NOT_MUST_UPDATE == hasnew
                    ) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }

                override fun onFail(code: Int, errMsg: String) {
                }
            })
        }
    }

    /**
     * Wrapped in runOnUiThread, so the presenter can call it from any thread; it only hides the
     * status view.
     */
    override fun showEmptyView() {
        runOnUiThread {
            binding.statusView.hideView()
        }
    }

    override fun showErrorView() {
    }

    /**
     * 清除缓存
     */
    private fun clearCache() {
        // On success the size label is refreshed by computeCacheSize and a toast confirms; this
        // callback reacts only to clearSuccess.
        settingService?.clearCache(object : SettingContract.Callback {
            override fun clearSuccess() {
                computeCacheSize()
                ToastUtils.showShort(R.string.no_clear)
            }

            override fun computeSuccess(result: String) {

            }
        })
    }

    /**
     * 计算缓存大小
     */
    private fun computeCacheSize() {
        // Fills cacheSizeTv with the string the service computes; the clear-cache click treats an
        // empty label as nothing to clear.
        settingService?.computeCacheSize(object : SettingContract.Callback {
            override fun clearSuccess() {

            }

            override fun computeSuccess(result: String) {
                binding.cacheSizeTv.text = result
            }
        })
    }

    /**
     * Registers the progress receiver, then starts the cache-size and update queries, whose
     * results arrive through callbacks that write into the binding.
     */
    override fun initData() {
        registerBroadcastReceiver(mBroadcastReceiver, null)
        computeCacheSize()
        checkUpdate()
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Shows the build's version name with a "V" prefix taken from BaseConfig.
        binding.checkVersionTv.text = "V${BaseConfig.VERSION_NAME}"
        binding.icBack.setOnClickListener { onBackPressed() }
        binding.fontSizeSmall.setOnClickListener(this)
        binding.fontSizeMedium.setOnClickListener(this)
        binding.fontSizeLarge.setOnClickListener(this)
        binding.clearCacheL1.setOnClickListener(this)
        binding.checkUpdateLl.setOnClickListener(this)
        binding.feedbackL1.setOnClickListener(this)
        binding.shareappL1.setOnClickListener(this)
        // The share row is hidden here while its listener stays attached, so shareApp is reached
        // only if the row becomes visible again.
        binding.shareappL1.visibility = View.GONE
        binding.aboutusL1.setOnClickListener(this)
        binding.fingerSelect.setOnClickListener(this)
        binding.pwdSelect.setOnClickListener(this)
        // Paints the font buttons from the saved choice, then makes sure the fallback share icon
        // exists for later shares.
        settingFontSize()
        saveDefaultImage()
    }

    /**
     * 选中的文字大小
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun settingFontSize() {
        // A missing key defaults to 1, so medium is highlighted on first launch. Each branch marks
        // one button selected and the other two unselected, and any other stored value leaves the
        // buttons untouched.
        when (SPUtils.init().getInt("font_pos", 1)) {
            0 -> {
                binding.fontSizeSmall.background =
                    ContextCompat.getDrawable(this, R.drawable.bg_setting_font_size_selected)
                binding.fontSizeSmall.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.setting_font_size_selected
                    )
                )
                binding.fontSizeMedium.background =
                    ContextCompat.getDrawable(this, R.drawable.bg_setting_font_size_unselected)
                binding.fontSizeMedium.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.setting_font_size_unselected
                    )
                )
                binding.fontSizeLarge.background =
                    ContextCompat.getDrawable(this, R.drawable.bg_setting_font_size_unselected)
                binding.fontSizeLarge.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.setting_font_size_unselected
                    )
                )
            }
            1 -> {
                binding.fontSizeMedium.background =
                    ContextCompat.getDrawable(this, R.drawable.bg_setting_font_size_selected)
                binding.fontSizeMedium.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.setting_font_size_selected
                    )
                )
                binding.fontSizeSmall.background =
                    ContextCompat.getDrawable(this, R.drawable.bg_setting_font_size_unselected)
                binding.fontSizeSmall.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.setting_font_size_unselected
                    )
                )
                binding.fontSizeLarge.background =
                    ContextCompat.getDrawable(this, R.drawable.bg_setting_font_size_unselected)
                binding.fontSizeLarge.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.setting_font_size_unselected
                    )
                )
            }
            2 -> {
                binding.fontSizeLarge.background =
                    ContextCompat.getDrawable(this, R.drawable.bg_setting_font_size_selected)
                binding.fontSizeLarge.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.setting_font_size_selected
                    )
                )
                binding.fontSizeMedium.background =
                    ContextCompat.getDrawable(this, R.drawable.bg_setting_font_size_unselected)
                binding.fontSizeMedium.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.setting_font_size_unselected
                    )
                )
                binding.fontSizeSmall.background =
                    ContextCompat.getDrawable(this, R.drawable.bg_setting_font_size_unselected)
                binding.fontSizeSmall.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.setting_font_size_unselected
                    )
                )
            }
        }
    }

    /**
     * 保存默认图标
     */
    private fun saveDefaultImage() {
        try {
            // The share directory sits under the app's cache path for pictures, and every share
            // method reuses this value.
            shareImgPath = SDCardUtils.getCachePath(Environment.DIRECTORY_PICTURES) + "/share/"
            // Writes the launcher icon once as a PNG; later launches find the file and skip
            // decoding.
            if (!FileUtils.isFileExists("${shareImgPath}$DEFAULT_ICON_FOR_SHARE")) {
                BitmapUtils.save(
                    BitmapFactory.decodeResource(
                        resources, R
                            .mipmap.ic_launcher
                    ),
                    "$shareImgPath$DEFAULT_ICON_FOR_SHARE",
                    Bitmap.CompressFormat.PNG
                )
            }
        } catch (e: Exception) {
            // Failures are only printed, and initView carries on.
            e.printStackTrace()
        }
    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View) {
        // The font buttons store 0, 1 or 2 under "font_pos" and repaint at once.
        when (v.id) {
            R.id.font_size_small -> {
                SPUtils.init().put("font_pos", 0)
                settingFontSize()
            }
            R.id.font_size_medium -> {
                SPUtils.init().put("font_pos", 1)
                settingFontSize()
            }
            R.id.font_size_large -> {
                SPUtils.init().put("font_pos", 2)
                settingFontSize()
            }
            R.id.clear_cache_l1 -> {
                // An empty size label means there is nothing to clear, so the user gets the toast
                // without a dialog; otherwise clearing waits for confirmation.
                if (StringUtils.isEmpty(binding.cacheSizeTv.text.toString())) {
                    ToastUtils.showShort(R.string.no_clear)
                    return
                }
                JmDialog.Builder(this)
                    .setMessage("是否需要清空所有缓存")
                    .setPositiveButton("清空") { _, _, _ ->
                        clearCache()
                    }
                    .setNegativeButton("取消") { _, _, _ ->
                    }
                    .create()
                    .show()

            }
            R.id.check_update_ll -> {
                // Hands the update flow to the version service, which is shown on this activity's
                // fragment manager.
                versionUpdateService?.request(
                    supportFragmentManager,
                    "about"
                )
            }
            R.id.shareapp_l1 -> {
                shareApp()
            }
            R.id.feedback_l1 -> {
                // The base URL comes from the SPUtils key "WEEXBASEURL", with a fixed default; the
                // feedback page path is appended before the URL opens in the weex page activity.
                var feedBackUrl: String? =
                    SPUtils.init().getString(
                        "WEEXBASEURL", "http://weex.example" +
                                "/files/offlinePackage/3/1.0.0/WEEX_NEW/"
                    )
                feedBackUrl += "/components/public/feedBack/feedBack.js"
                ARouter.getInstance()
                    .build("/weex/WXPageActivity")
                    .withString("url", feedBackUrl)
                    .withString("title", "意见反馈")
                    .withBoolean("hidebar", false)
                    .withBoolean("isdark", false)
                    .navigation()
            }
            R.id.aboutus_l1 -> {
                ARouter.getInstance().build("/aboutus/AboutUsActivity").navigation()
            }
            // Needs a signed-in user and a secure keyguard before it asks the presenter to change
            // the password lock.
            R.id.pwd_select -> {
                userService?.getUserInfo()?.let {
                    // Password locking relies on the device lock screen, so without a PIN, pattern
                    // or password the user is told to set one and nothing is sent.
                    if (checkDeviceHasLockPwd().not()) {
                        ToastUtils.showShort(TIP_PWD_SET)
                        return
                    }
                    userService?.getUserInfo()?.let {
                        binding.statusView.showLoading()
                        // Sends the wanted new state: the password flag is the inverse of the
                        // switch ("0" when on, "1" when off) while the fingerprint flag keeps its
                        // current value. Type 1 tells getLockInfo to flip pwdSelect on success.
                        presenter?.submitLockInfo(
                            it.userId,
                            if (binding.pwdSelect.isSelected) "0" else "1",
                            if (binding.fingerSelect.isSelected) "1" else "0",
                            1
                        )
                    }
                } ?: let {
                    // Reached when no user info is available, and sends the user to the login page
                    // instead.
                    intentLogin()
                }
            }
            R.id.finger_select -> {
                // Fingerprint locking needs a signed-in user, the injected fingerprint service,
                // fingerprint hardware and at least one enrolled finger; each failed check shows a
                // toast and returns.
                userService?.getUserInfo()?.let {
                    if (fingerprintService == null) {
                        ToastUtils.showShort(TIP_FINGER_NOT)
                        return
                    }
                    // The as? cast yields null instead of throwing when the service isn't a
                    // FingerprintManager, and the next check treats that like missing hardware.
                    val fingerprintManager = getSystemService(Context.FINGERPRINT_SERVICE)
                            as? FingerprintManager
                    if (fingerprintManager == null || fingerprintManager.isHardwareDetected.not()) {
                        ToastUtils.showShort(TIP_FINGER_NOT)
                        return
                    }
                    if (fingerprintManager.hasEnrolledFingerprints().not()) {
                        ToastUtils.showShort(TIP_FINGER_SET)
                        return
                    }
                    userService?.getUserInfo()?.let {
                        binding.statusView.showLoading()
                        // Mirrors the password case: the fingerprint flag is inverted and the
                        // password flag kept, and type 0 makes getLockInfo flip fingerSelect.
                        presenter?.submitLockInfo(
                            it.userId,
                            if (binding.pwdSelect.isSelected) "1" else "0",
                            if (binding.fingerSelect.isSelected) "0" else "1",
                            0
                        )
                    }
                } ?: let {
                    intentLogin()
                }
            }
        }
    }

    /**
     * 未登录时进入登录页面
     */
    fun intentLogin() {
        // Opens the weex login page at BaseConfig.LOGIN_WEEX_URL.
        ARouter.getInstance().build("/weex/WXLoginActivity")
            .withString("url", BaseConfig.LOGIN_WEEX_URL)
            .withString("title", "登录")
            .navigation()
    }

    /**
     * 分享app到微信好友
     */
    private fun share2WetChat(title: String, iconUrl: String, content: String, targetUrl: String) {
        // Builds share parameters for the WeChat friends platform: the title and link, empty body
        // text, and either the given image URL or, when iconUrl is empty, the local fallback icon.
        val params = Platform.ShareParams()
        params.setTitle(title)
        params.setText("")
        if (!StringUtils.isEmpty(iconUrl)) {
            params.setImageUrl(iconUrl)
        } else {
            params.setImagePath("$shareImgPath$DEFAULT_ICON_FOR_SHARE")
        }
        params.setUrl(targetUrl)
        // Share type 4 goes to ShareSDK unchanged; the QQ variants leave it unset and use a title
        // URL instead.
        params.setShareType(4)
        Log.d("ShareSDK", params.toMap().toString())
        val platform = ShareSDK.getPlatform(Wechat.NAME)
        // Only a completed share triggers the credit request; cancel and error are ignored.
        platform.setPlatformActionListener(object : PlatformActionListener {
            override fun onComplete(platform: Platform, i: Int, hashMap: HashMap<String, Any>) {
                creditSexChange()
            }

            override fun onCancel(platform: Platform, i: Int) {
            }

            override fun onError(platform: Platform, i: Int, throwable: Throwable) {
            }
        })
        platform.share(params)
    }

    /**
     * 分享app到微信朋友圈
     */
    private fun share2WetChatMoments(
        title: String,
        iconUrl: String,
        content: String,
        targetUrl: String
    ) {
        // Same flow as share2WetChat, aimed at the WeChat Moments platform.
        val params = Platform.ShareParams()
        params.setTitle(title)
        params.setText("")
        if (!StringUtils.isEmpty(iconUrl)) {
            params.setImageUrl(iconUrl)
        } else {
            params.setImagePath("$shareImgPath$DEFAULT_ICON_FOR_SHARE")
        }
        params.setUrl(targetUrl)
        params.setShareType(4)
        Log.d("ShareSDK", params.toMap().toString())
        val platform = ShareSDK.getPlatform(WechatMoments.NAME)
        platform.setPlatformActionListener(object : PlatformActionListener {
            override fun onComplete(platform: Platform, i: Int, hashMap: HashMap<String, Any>) {
                creditSexChange()
            }

            override fun onCancel(platform: Platform, i: Int) {
            }

            override fun onError(platform: Platform, i: Int, throwable: Throwable) {
            }
        })
        platform.share(params)
    }

    /**
     * 分享app到qq好友
     */
    private fun share2QQ(title: String, iconUrl: String, content: String, targetUrl: String) {
        // QQ takes the link through setTitleUrl and sets no share type; a completed share again
        // triggers creditSexChange.
        val params = Platform.ShareParams()
        params.setTitle(title)
        params.setText("")
        if (!StringUtils.isEmpty(iconUrl)) {
            params.setImageUrl(iconUrl)
        } else {
            params.setImagePath("$shareImgPath$DEFAULT_ICON_FOR_SHARE")
        }
        params.setTitleUrl(targetUrl)
        Log.d("ShareSDK", params.toMap().toString())
        val platform = ShareSDK.getPlatform(QQ.NAME)
        platform.setPlatformActionListener(object : PlatformActionListener {
            override fun onComplete(platform: Platform, i: Int, hashMap: HashMap<String, Any>) {
                creditSexChange()
            }

            override fun onCancel(platform: Platform, i: Int) {
            }

            override fun onError(platform: Platform, i: Int, throwable: Throwable) {
            }
        })
        platform.share(params)
    }

    /**
     * 积分兑换
     */
    private fun creditSexChange() {
        // Sends the user's login name, mobile and name to the setting service and toasts either
        // the returned message or the error; with no user, nothing is sent.
        userService?.getUserInfo()?.let {
            settingService?.creditsexchange(it.loginName, it.userMobile,
                it.userName, object : RequestCallBack<String>() {
                    override fun onSuccess(data: String) {
                        toastMessage(data)
                    }

                    override fun onFail(code: Int, errMsg: String) {
                        toastMessage(errMsg)
                    }
                })
        }
    }

    /**
     * Posts the user's certificate number and name, plus fixed fields, through
     * HttpUtils.jpaasPost. The reply is only parsed to see that it is JSON, and the user sees a
     * toast only on failure.
     */
    private fun requestSignOfEsscSDK() {
        userService?.getUserInfo()?.let {
            // Catches errors from building the JSON or starting the request; they are printed and
            // the call ends quietly.
            try {
                val bizContentObj = JSONObject()
                bizContentObj.put("aab301", "620000")
                bizContentObj.put("aac002", it.userCertNum)
                bizContentObj.put("aac003", it.userName)
                HttpUtils.jpaasPost("tyyhzx", "dzsbkhqyqc")
                    .upForms(bizContentObj.toString())
                    .execute(object : RequestCallBack<String>() {
                        override fun onSuccess(data: String?) {
                            if (data == null) {
                                return
                            }
                            try {
                                JSONObject(data)
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }

                        override fun onFail(code: Int, errMsg: String) {
                            toastMessage(errMsg)
                        }
                    })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 分享app到QQ空间
     */
    private fun share2QZone(title: String, iconUrl: String, content: String, targetUrl: String) {
        // QZone variant of share2QQ, with the same title URL and credit hook.
        val params = Platform.ShareParams()
        params.setTitle(title)
        params.setText("")
        if (!StringUtils.isEmpty(iconUrl)) {
            params.setImageUrl(iconUrl)
        } else {
            params.setImagePath("$shareImgPath$DEFAULT_ICON_FOR_SHARE")
        }
        params.setTitleUrl(targetUrl)
        Log.d("ShareSDK", params.toMap().toString())
        val platform = ShareSDK.getPlatform(QZone.NAME)
        platform.setPlatformActionListener(object : PlatformActionListener {
            override fun onComplete(platform: Platform, i: Int, hashMap: HashMap<String, Any>) {
                creditSexChange()
            }

            override fun onCancel(platform: Platform, i: Int) {
            }

            override fun onError(platform: Platform, i: Int, throwable: Throwable) {
            }
        })
        platform.share(params)
    }

    /**
     * 分享弹窗
     */
    private fun shareApp() {
        // Offers four targets whose positions 0 to 3 map to WeChat, Moments, QQ and QZone. Each
        // passes an empty iconUrl, so the local fallback icon is always the image.
        val title = getString(R.string.sahreapp_title)
        val text = getString(R.string.sahreapp_text)
        ShareDialog.Builder(this)
            .addItems(arrayOf("微信", "朋友圈", "QQ", "QQ空间"))
            .setTitle("")
            .setItemClickListener { _, pos ->
                val imgPath = StringBuilder().append(shareImgPath).append(DEFAULT_ICON_FOR_SHARE)
                    .toString()
                when (pos) {
                    0 -> share2WetChat(title, "", text, "https://portal.example/")
                    1 -> share2WetChatMoments(title, "", text, "https://portal.example/")
                    2 -> share2QQ(title, "", text, "https://portal.example/")
                    3 -> share2QZone(title, "", text, "https://portal.example/")
                    else -> {
                    }
                }
            }.create().show()
    }

    /**
     * For each switch the bean's "1" means on, and the stored lock level is recomputed from the
     * same values.
     */
    override fun showLockInfo(settingBean: SettingBean) {
        val mustPassword: String = settingBean.password
        val mustFace: String = settingBean.face
        binding.pwdSelect.isSelected = if (mustPassword == "1") true else false
        binding.fingerSelect.isSelected = if (mustFace == "1") true else false
        initLockLevel(mustFace, mustPassword)
    }

    /**
     * Maps the two flags to a level stored as "appLockLevel": password only gives 1, face only
     * gives 2, both give 3, and none or any other value gives 0. For example, face "1" with
     * password "0" stores 2.
     */
    fun initLockLevel(face: String, password: String) {
        val mustLockLevel =
            if (face == "0" && password == "1") {
                1
            } else if (face == "1" && password == "0") {
                2
            } else if (face == "1" && password == "1") {
                3
            } else {
                0
            }
        SPUtils.init().put("appLockLevel", mustLockLevel)
    }

    /**
     * Gets the presenter's result after submitLockInfo; on failure the switches stay as they were,
     * so the UI shows no change that wasn't confirmed.
     */
    override fun getLockInfo(success: Boolean, type: Int) {
        runOnUiThread {
            binding.statusView.hideView()
        }
        // On success the switch named by type (0 for finger, 1 for password) flips, and the lock
        // level is rebuilt from the new switch states, with the fingerprint switch standing for
        // face.
        if (success) {
            when (type) {
                0 -> {
                    binding.fingerSelect.isSelected = !binding.fingerSelect.isSelected
                }
                1 -> {
                    binding.pwdSelect.isSelected = !binding.pwdSelect.isSelected
                }
            }
            initLockLevel(
                if (binding.fingerSelect.isSelected) "1" else "0",
                if (binding.pwdSelect.isSelected) "1" else "0"
            )
        }
    }

    override fun toastMessage(message: String) {
        ToastUtils.showShort(message)
    }

    /**
     * Reloads the lock settings on every return to the screen; with no user, the switches come
     * from a default-constructed SettingBean.
     */
    override fun onResume() {
        super.onResume()
        userService?.getUserInfo()?.let {
            presenter?.requestLockInfo(it.userId)
        } ?: let {
            showLockInfo(SettingBean())
        }
    }

    /**
     * Unregisters before calling super, so no more progress broadcasts reach this instance.
     */
    override fun onDestroy() {
        mBroadcastReceiver?.let {
            LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(it)
        }
        super.onDestroy()
    }

    /**
     * Creates a fresh SettingPresenter for this activity.
     */
    override fun setPresenter() {
        presenter = SettingPresenter()
    }

    override fun getBinding(inflater: LayoutInflater): ActivitySettingBinding {
        return ActivitySettingBinding.inflate(inflater)
    }

    /**
     * 检查系统中是否开启手势密码功能
     *
     * @return 开启true, 未开启false
     */
    private fun checkDeviceHasLockPwd(): Boolean {
        // isKeyguardSecure is true only when a PIN, pattern or password is set.
        val km = this.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        return km.isKeyguardSecure
    }

}
