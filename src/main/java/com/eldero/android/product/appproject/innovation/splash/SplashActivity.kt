/*
 * Runs the launch screen. It stops with a delayed finish when the signature check fails or a su
 * binary is found. With no connection it opens the emergency screen; otherwise it hands off to the
 * presenter's updateWeex. The showWeex callback then requests the splash content and the
 * agreement. Accepting the agreement, then the one-time permission notice, reaches goOnInit, which
 * starts SDKs, location and a two-second countdown. The countdown's end, the skip tap or the link
 * tap calls intentNext, which routes onward, applies any deep-link site and shortcut URL, and
 * closes. Location results come back through MyHandler into companion-object fields.
 */
package com.eldero.android.product.appproject.innovation.splash

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.eldero.android.base.BaseActivity
import com.eldero.android.base.BaseConfig
import com.eldero.android.complat.AppSignCheck
import com.eldero.android.complat.BarUtils
import com.eldero.android.complat.ElderoUtils
import com.eldero.android.complat.NetworkUtils
import com.eldero.android.complat.SPUtils
import com.eldero.android.complat.StringUtils
import com.eldero.android.complat.ToastUtils
import com.eldero.android.http.utils.AMapLocationUtils
import com.eldero.android.http.utils.GetRegionUtils
import com.eldero.android.product.R
import com.eldero.android.product.appproject.main.offline.EmergencyActivity
import com.eldero.android.product.config.AppConfig
import com.eldero.android.product.permissionx.PermissionUtils
import com.eldero.android.product.utils.Network5G
import com.eldero.android.product.utils.SM4
import com.eldero.android.service.AgreementService
import com.eldero.android.service.ShareService
import com.eldero.android.service.UmPushService
import com.eldero.android.splash.bean.PicsBean
import com.eldero.android.splash.bean.SplashEntity
import com.eldero.android.splash.databinding.ActivitySplashBinding
import com.mob.MobSDK
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.disposables.Disposable
import java.io.File
import java.lang.ref.WeakReference

/**
 * The presenter drives the visible states (error, empty, splash picture, agreement, download
 * result) through the View callbacks overridden below.
 */
class SplashActivity : BaseActivity<SplashPresenter,ActivitySplashBinding>(), SplashContract.View {


    private lateinit var mRxPermissions: RxPermissions
    /**
     * Created in goOnInit with a MyHandler that receives its results; MyHandler stops it and
     * onDestroy destroys it.
     */
    private var mLocationUtil: AMapLocationUtils? = null
    /**
     * Kept as a field so the agree button can dismiss the permission notice and onDestroy can
     * cancel it if it is still showing.
     */
    private var dialog: AlertDialog? = null

    /**
     * Set by startCount; jumpRlOnClick and onDestroy cancel it so its onFinish cannot navigate a
     * second time.
     */
    private var myCount: MyCount? = null
    /**
     * Link of the first splash picture, or empty when it has none; gotolinkOnClick does nothing
     * while this is empty.
     */
    private var linkUrl: String = ""

    /**
     * The three services are filled in by the ARouter injector from the paths named in their
     * annotations and stay null if a route is missing, so every use below checks for null.
     */
    @JvmField
    @Autowired(name = "/share/ShareUtils")
    var shareService: ShareService? = null

    @JvmField
    @Autowired(name = "/umpush/UmPushConfig")
    var pushService: UmPushService? = null


    @JvmField
    @Autowired(name = "/agreement/AgreementModel")
    var agreementService: AgreementService? = null


    override fun setPresenter() {
        presenter = SplashPresenter()
    }

    override fun getBinding(inflater: LayoutInflater): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // 启动锁屏
        AppConfig.APP_IS_LOCK = true
        // 隐藏状态栏
        BarUtils.hideStatusBar(this, false)
        ElderoUtils.setGrayscale(false)
        // A refresh from the error view retries only the agreement request, not the splash
        // content.
        binding.statusView.setOnRefreshListener {
            presenter.getAgreement()
        }
        mRxPermissions = RxPermissions(this)
        checkNetwork()
    }

    override fun initData() {
        // Seeds the shared companion fields from whatever AMapLocationUtils last held, falling
        // back to empty strings for nulls.
        province = AMapLocationUtils.province ?: ""
        city = AMapLocationUtils.locationCity ?: ""
    }

    /**
     * 检查网络是否通畅
     */
    private fun checkNetwork() {
        // Each failed check shows a toast and finishes after 2000 ms on the main looper, so the
        // message stays visible; none of the later start-up steps run.
        if (!AppSignCheck.isCheck(BaseConfig.APP_SIGN)) {
            toastMessage("非法应用，两秒后退出！")
            Handler(Looper.getMainLooper()).postDelayed({ finish() }, 2000)
        } else if (isRoot()) {
            toastMessage("发现运行设备为Root设备，两秒后退出！")
            Handler(Looper.getMainLooper()).postDelayed({ finish() }, 2000)
        } else {
            // The proxy warning only informs; start-up carries on.
            if (NetworkUtils.getNetworkType() == "Wi-Fi" && Network5G.isWifiProxy(this)) {
                ToastUtils.showLong("注意，您的网络设置了代理！")
            }
            if (!NetworkUtils.isConnected()) {
                // Offline launches open the emergency screen and close the splash, so neither the
                // agreement nor the countdown appears.
                EmergencyActivity.startEmergencyActivityForResult(this)
                finish()
            } else {
                presenter.updateWeex(this)
            }
        }
    }


    /**
     * Starts the splash and agreement requests, then arms the download button.
     */
    override fun showWeex() {
        presenter.getSplash() //获取开屏页面信息
        presenter.getAgreement() //获取app协议信息
        downloadIvOnClick()

    }

    /**
     * Reached from the permission notice, whether it was accepted just now or on an earlier
     * launch.
     */
    override fun checkSafety() {
        goOnInit()
    }

    private fun getLocation() {
        PermissionUtils.requestOncePermission(
            this, listOf(Manifest.permission.ACCESS_FINE_LOCATION),
            "站点选择、地图导航"
        ) { permissionCode: Int ->
            SPUtils.init().putBoolean("startLocation", permissionCode == PermissionUtils.CODE_ALL_PASS)
            if (permissionCode == PermissionUtils.CODE_ALL_PASS) {
                mLocationUtil = AMapLocationUtils(this, MyHandler(this))
                mLocationUtil!!.startLocation()
            }
            startCount()
        }
    }


    /**
     * 是否同意隐私政策后的初始化操作
     */
    private fun goOnInit() {
        // Runs only after the agreement was accepted, which is why the policy grant is submitted
        // as true before the share SDK is initialised.
        AppConfig.setAndroidId()//获取androidid

        // Push registration runs on its own thread, so this returns at once.
        umPushRelInit()//友盟推送信息上传

        MobSDK.submitPolicyGrantResult(true)
        shareService?.initMobSDK(this) //初始化mobsdk分享
        // Location results arrive later through MyHandler; the countdown below does not wait for
        // them.
        mLocationUtil = AMapLocationUtils(this, MyHandler(this))
        mLocationUtil!!.startLocation()

        // 开始倒计时
        startCount()
    }


    private var mLocationDisposable: Disposable? = null

    /**
     * 开始倒计时
     */
    private fun startCount() {
        // Shows the skip area. 2000 ms at 20 ms steps gives about 100 ticks, each adding one to
        // the progress bar.
        binding.splashJumpRl.visibility = View.VISIBLE
        myCount = MyCount(2000, 20, this)
        myCount!!.start()
    }


    /**
     * Receives location messages. The weak reference keeps a pending message from holding a
     * finished activity alive. The no-argument Handler binds to the creating thread's looper,
     * which is the main thread in goOnInit.
     */
    class MyHandler(activity: SplashActivity) :
        Handler() {
        //持有SplashActivity的弱引用，GC回收时会被回收掉.
        private val mActivity: WeakReference<SplashActivity> = WeakReference(activity)
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // Code 123 only stops location updates.
                123 -> {
                    val activity = mActivity.get()
                    if (activity != null) {
                        activity.mLocationUtil?.stopLocation()
                    }
                }
                // Code 456 stops updates and reads the result. It stores province and city, sets
                // the region code and sends analytics. It also saves locationPlace: the located
                // city when that city is 嘉峪关市, otherwise the district.
                456 -> {
                    val activity = mActivity.get()
                    if (activity != null) {
                        activity.mLocationUtil?.stopLocation()
                    }
                    val bundle: Bundle = msg.data
                    // These are the companion fields, so the values outlive this activity
                    // instance.
                    province = bundle.getString("province", "")
                    city = bundle.getString("city", "")
                    val areacode = bundle.getString("district", "")
                    // The success flag is only ever set here; an empty city leaves it as it was.
                    if (city.isNotEmpty()) {
                        SPUtils.init("location").putBoolean("isLocationSuccess", true)
                    }
                    GetRegionUtils.setCityCode(mActivity.get(), province, city, areacode)
                    val mActivityV1 = mActivity.get()
                    if (mActivityV1 != null) {
                        mActivityV1.presenter?.sendNormalAnalytics(province, city)
                    }
                    //存储定位信息
                    SPUtils.init()
                        .putString(
                            "locationPlace",
                            if ("嘉峪关市" == AMapLocationUtils.locationCity) AMapLocationUtils.locationCity else AMapLocationUtils.district
                        )
                }
                else -> {
                }
            }
        }
    }

    /**
     * 倒计时
     */
    class MyCount(
        millisInFuture: Long,
        countDownInterval: Long,
        activity: SplashActivity
    ) : CountDownTimer(millisInFuture, countDownInterval) {
        /**
         * A weak reference lets a destroyed activity be collected while the timer is still
         * running.
         */
        private val mActivity: WeakReference<SplashActivity> = WeakReference(activity)

        private var progress = 0
        /**
         * Progress counts the ticks actually delivered rather than using millisUntilFinished, so
         * it can stop short of 100.
         */
        override fun onTick(millisUntilFinished: Long) {
            if (mActivity.get() != null) {
                progress++
                mActivity.get()!!.binding.splashRoundPb.progress = progress
            }
        }

        /**
         * Forces the bar to 100 before navigating, covering ticks that never arrived.
         */
        override fun onFinish() {
            val activity = mActivity.get()
            if (activity != null) {
                activity.binding.splashRoundPb.progress = 100
                activity.intentNext()
            }
        }

    }


    /**
     * 页面跳转
     */
    private fun intentNext() {
        // A key that was never stored reads as true, so a fresh install goes to the guide screen.
        val isFirst: Boolean = SPUtils.init().getBoolean("isFirst", true)
        if (isFirst) {
            //跳转到引导页
            ARouter.getInstance().build("/helpguide/HelpGuideActivity").navigation()
        } else {
            if (AppConfig.IS_ELDERLY_MODEL) {
                //适老化页面
                ARouter.getInstance().build("/project/innovation/jssdk/ElderlyWebviewActivity.kt")
                    .withString("url", AppConfig.ELDERLY_PAGE_URL)
                    .withString("topType", "1")
                    .navigation()
            } else {
                //进入主界面
                ARouter.getInstance().build("/main/MainActivity").navigation()
            }
        }
        // The site and shortcut steps run after the main route is started, so a shortcut web page
        // opens after it; the splash then closes.
        intentSite() //解析链接中的站点信息
        intentWebviewFromShortcut()
        finish()
    }

    //解析链接中的站点信息
    private fun intentSite() {
        // Only links with scheme gkbapp and host gszwfw are read; anything else leaves the stored
        // site untouched.
        val uri = intent.data
        if (uri == null) {
            return
        }
        if (uri.scheme != "gkbapp") {
            return
        }
        if (uri.host != "gszwfw") {
            return
        }
        // Decodes the whole link once, so the encrypted values are compared and split in decoded
        // form.
        val decodeData: String = Uri.decode(uri.toString())
        if (decodeData.isEmpty()) {
            return
        }
        if (decodeData.contains("siteId=") && decodeData.contains("siteName=")) {
            // Example: a decoded link ending in siteId=AAA&siteName=BBB gives AAA&siteName=BBB
            // here, and the next split gives the pair AAA and BBB.
            val siteIdValue = decodeData.split("siteId=")[1]
            val kv = siteIdValue.split("&siteName=")
            // A missing or empty part ends the method without changing anything.
            if ((kv.size < 2 || TextUtils.isEmpty(kv[0]) || TextUtils.isEmpty(kv[1]))) {
                return
            }
            // Both values are decrypted with SM4 in ECB mode using the companion key; an empty
            // result also stops before setSite.
            val siteId = SM4().decryptDataECB(kv[0], SM4_SITE_PUBLIC_KEY)
            val siteName = SM4().decryptDataECB(kv[1], SM4_SITE_PUBLIC_KEY)
            if (TextUtils.isEmpty(siteId) || TextUtils.isEmpty(siteName)) {
                return
            }
            setSite(siteId, siteName)
        }
    }


    /**
     * 是否阅读过提示
     */
    private fun nextPermissionTips() {
        // The flag lives in the splash preferences and is set only by the agree button, so the
        // notice shows until it is accepted once.
        val timeSP: SPUtils = SPUtils.init("splash")
        val hasKnow = timeSP.getBoolean("hasknow", false)
        if (!hasKnow) {
            val builder: AlertDialog.Builder = AlertDialog.Builder(this)
            val view: View = LayoutInflater.from(this).inflate(R.layout.dialog_authen_agreement, null)
            val twoTitle: TextView = view.findViewById<TextView>(R.id.tv_title)
            twoTitle.text = "甘快办使用权限说明提示"
            twoTitle.typeface = Typeface.DEFAULT_BOLD
            val tvContent: TextView = view.findViewById<TextView>(R.id.tv_message)
            tvContent.movementMethod = LinkMovementMethod.getInstance()
            val spannableString = SpannableString(
                "欢迎使用甘快办APP，为了给您提供最佳的使用体验，我们将在您确认授权后向系统申请以下使用权限：\n  a.麦克风权限：用于语音搜索应用服务\n  b.相机/相册权限：用于扫一扫、身份识别以及上传资料\n  c.定位权限：用于站点选择、地图导航\n  d.存储权限：用于保存图片、数据以及下载证明\n  e.通讯录权限：用于拨打热线电话\n  f.网络通讯权限：用于APP获取服务端提供的服务\n  g.设备信息权限：用于信息安全加固，否则，您的信息安全可能有泄露风险"
            )
            tvContent.text = spannableString
            builder.setView(view)
            dialog = builder.create()
            // Neither outside taps nor back close the dialog, so the agree button is the only way
            // forward.
            dialog!!.setCanceledOnTouchOutside(false)
            dialog!!.setCancelable(false)
            dialog!!.show()
            val window = dialog!!.window
            if (window != null) {
                val screenWidth = resources.displayMetrics.widthPixels //得到宽度
                window.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.bg_feedback_et))
                val lp = window.attributes //得到Window的LayoutParams
                // Width is 75% of the screen width and height is 1.75 times that; for a 1080 px
                // wide screen that is 810 by 1417 px.
                lp.width = (screenWidth * 0.75f).toInt() //宽高可设置具体大小
                lp.height = (screenWidth * 0.75f * 1.75f).toInt()
                window.attributes = lp
            }
            view.findViewById<TextView>(R.id.tv_agree)
                .setOnClickListener {
                    // Written before checkSafety, so a later launch goes straight to checkSafety.
                    SPUtils.init("splash").putBoolean("hasknow", true)
                    checkSafety()
                    if (dialog != null) {
                        dialog!!.dismiss()
                    }
                }
        } else
            checkSafety()
    }

    override fun showAgreement() {
        // Declining calls onBackPressed; accepting stores agreePolicy and moves on to the
        // permission notice.
        agreementService?.showAgreement(this, { _, _ -> onBackPressed() }) { _, _ ->
            SPUtils.init().put("agreePolicy", true)
            nextPermissionTips()
        }
    }


    override fun showErrorView() {
        binding.statusView.showError()
    }

    override fun showEmptyView() {
        binding.statusView.showEmpty()
    }

    override fun hideStatusView() {
        binding.statusView.hideView()
    }

    override fun toastMessage(message: String) {
        ToastUtils.showShort(message)
    }

    companion object {
        /**
         * Static, so they are shared by initData and MyHandler and persist across activity
         * instances.
         */
        private var province: String = ""
        private var city: String = ""
        const val TAG = "SplashActivity"


        /**
         * 站点参数解密key
         */
        const val SM4_SITE_PUBLIC_KEY = "YOUR_SM4_KEY_HEX"
    }


    /**
     * 设置站点选择
     */
    private fun setSite(siteId: String, siteName: String) {
        // Saves the site to preferences and to BaseConfig.
        SPUtils.init().put("SITEID", siteId).put("SITENAME", siteName)
        BaseConfig.SITEID = siteId
        BaseConfig.SITENAME = siteName
    }

    override fun downloadFailed() {
        Snackbar
            .make(binding.splashDownloadIv, "图片保存失败", Snackbar.LENGTH_SHORT)
            .show()
    }

    @SuppressLint("CheckResult")
    fun downloadIvOnClick() {
        // Each tap asks for storage write permission before the presenter saves the picture.
        binding.splashDownloadIv.setOnClickListener { v: View? ->
            val list = arrayListOf<String>()
            list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            PermissionUtils.requestPermissionByFragmentActivityOrFragment(
                this,
                list,
                "文件的下载和上传功能", true
            ) { permissionCode: Int ->
                if (permissionCode == PermissionUtils.CODE_ALL_PASS) {
                    presenter.downloadPic()
                } else if (permissionCode != PermissionUtils.CODE_INTENT_SETTING) {
                    toastMessage("您没有授权，请在设置中打开授权")
                }
            }
        }
    }

    override fun downloadSuccess() {
        Snackbar
            .make(binding.splashDownloadIv, "图片已保存", Snackbar.LENGTH_SHORT)
            .show()
    }

    /**
     * Releases the timer, location, agreement request and any open dialog, each only if it exists.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (myCount != null) {
            myCount!!.cancel()
        }
        if (mLocationDisposable != null) {
            mLocationDisposable!!.dispose()
        }
        if (mLocationUtil != null) {
            mLocationUtil!!.destroyLocation()
        }
        if (agreementService != null) {
            agreementService!!.cancelAgreement()
        }
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.cancel()
        }
    }

    override fun showLocalPic(path: String?) {
        // An empty path clears the image and uses the default background; otherwise the file is
        // shown over a white window background.
        ElderoUtils.grayscale(getWindow().decorView)
        binding.splashDownloadIv.visibility = View.GONE
        val window: Window = getWindow()
        if (TextUtils.isEmpty(path)) {
            binding.splashBgIv.setImageDrawable(null)
            window.setBackgroundDrawableResource(R.drawable.splash_defaule_bg)
        } else {

            // Memory and disk caching are both off, so the file is read fresh each time.
            Glide.with(this)
                .asBitmap()
                .load(path)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(binding.splashBgIv)
            window.setBackgroundDrawableResource(R.drawable.splash_white_bg)
        }
    }


    override fun showSplash(splashEntity: SplashEntity) {
        //设置连接地址
        val splashPicsBean: PicsBean = splashEntity.pics.get(0)
        // Only the first picture is used; an empty link leaves linkUrl empty, which disables the
        // link tap.
        val splashLink = splashPicsBean.link
        linkUrl = if (TextUtils.isEmpty(splashLink)) "" else splashLink
        val splashTitle = splashPicsBean.text
        // A non-empty title fades in over 500 ms.
        if (splashTitle != null && "" != splashTitle) {
            binding.splashTitleTv.text = splashTitle
            val set = AnimationSet(true)
            val alphaAnimation = AlphaAnimation(0f, 1f)
            alphaAnimation.duration = 500
            set.addAnimation(alphaAnimation)
            binding.splashTitleTv.startAnimation(set)
        }
    }


    /**
     * 页面跳转
     */
    fun gotolinkOnClick(v: View?) {
        // intentNext routes on and finishes the splash first, then the splash link's web page
        // opens with topType 0.
        if (linkUrl.isNotEmpty()) {
            intentNext()
            ARouter.getInstance().build("/jssdk/WebviewActivity")
                .withString("url", linkUrl)
                .withString("topType", "0")
                .navigation()
        }
    }

    fun jumpRlOnClick(v: View?) {
        // The timer is cancelled first so its onFinish does not call intentNext again.
        myCount?.cancel()
        intentNext()
    }


    /**
     * relInit runs on a new thread.
     */
    override fun umPushRelInit(){
        if (pushService != null) {
            Thread {
                pushService!!.relInit(this)
            }.start()

        }
    }

    private fun intentWebviewFromShortcut() {
        val intent: Intent? = getIntent()
        if (intent != null) {
            // Missing title, app id and icon extras become empty strings.
            var tmpAppId: String? = intent.getStringExtra("APPID")
            if (tmpAppId == null) {
                tmpAppId = ""
            }
            val appId = tmpAppId
            val url: String = intent.getStringExtra("URL") ?: ""
            var tempTitle: String? = intent.getStringExtra("TITLE")
            if (tempTitle == null) {
                tempTitle = ""
            }
            val title = tempTitle
            val imageUrl: String = intent.getStringExtra("APPICON") ?: ""
            // Only a non-empty URL extra opens the web page; the other extras are passed along.
            if (!StringUtils.isEmpty(url)) {
                ARouter.getInstance().build("/jssdk/WebviewActivity").withString("url", url)
                    .withString("title", title)
                    .withString("appId", appId)
                    .withString("imageUrl", imageUrl)
                    .navigation()
            }
        }
    }

    /**
     * Looks for a su file in five system directories. Any exception is printed and treated as not
     * rooted, so the method returns false.
     */
    private fun isRoot(): Boolean {
        try {
            val paths = arrayOf("/system/bin/", "/system/xbin/", "/system/sbin/", "/sbin/", "/vendor/bin/")
            for (path in paths) {
                if (File(path + "su").exists()) {
                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }


}
