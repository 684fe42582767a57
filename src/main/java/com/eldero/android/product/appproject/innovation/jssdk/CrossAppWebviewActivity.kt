/*
 * Hosts a Cordova web page that opens through a router path with the URL, title, toolbar and share
 * options injected into its fields. onCreate builds the binding, lets Cordova's init call
 * makeWebView and createViews, injects the router fields and then runs initView. initView loads
 * the page, wires the toolbar and starts getAppSecretNew, which loads the URL again once a key and
 * secret request finishes. On success it also starts location(), and the resulting location or
 * denial becomes a usage count report through CountModel. The web view clients and both refresh
 * actions share isError and reloadUrl, which decide when the error view is shown and what a
 * refresh reloads.
 */
package com.eldero.android.product.appproject.innovation.jssdk

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.MediaStore
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.eldero.android.base.BaseConfig
import com.eldero.android.callback.RequestCallBack
import com.eldero.android.complat.AppUtils
import com.eldero.android.complat.BarUtils
import com.eldero.android.complat.ElderoUtils
import com.eldero.android.complat.NetworkUtils
import com.eldero.android.complat.PhoneUtils
import com.eldero.android.complat.RxBus
import com.eldero.android.complat.ToastUtils
import com.eldero.android.complat.UtilsInit
import com.eldero.android.http.utils.AMapLocationUtils
import com.eldero.android.jssdk.BaseWebViewClient
import com.eldero.android.jssdk.intent.CountModel
import com.eldero.android.jssdk.intent.MyDownLoadListener
import com.eldero.android.jssdk.utils.AndroidBug5497Workaround
import com.eldero.android.product.R
import com.eldero.android.product.config.AppConfig
import com.eldero.android.product.databinding.CrossAppWebviewBinding
import com.eldero.android.product.permissionx.PermissionUtils
import com.eldero.android.product.widget.dialog.CrossAppBottomDialog
import com.eldero.android.service.ShareService
import com.eldero.android.service.UmPushService
import com.eldero.android.widget.dialog.JmDialog
import com.eldero.android.widget.qrcode.QRCodeUtils
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import java.lang.ref.WeakReference
import io.reactivex.disposables.Disposable
import org.apache.cordova.CordovaActivity
import org.apache.cordova.CordovaWebView
import org.apache.cordova.CordovaWebViewImpl
import org.apache.cordova.engine.SystemWebChromeClient
import org.apache.cordova.engine.SystemWebViewEngine

@Route(path = "/project/innovation/jssdk/CrossAppWebviewActivity")
class CrossAppWebviewActivity : CordovaActivity() {

    /**
     * Page to show, load its QR code and its copied share link; it is also passed to
     * requestAppSecret.
     */
    @Autowired
    @kotlin.jvm.JvmField
    var url = ""

    @Autowired
    @kotlin.jvm.JvmField
    var title = ""

    /**
     * Only the exact value "1" makes the back button close the screen instead of walking the web
     * history.
     */
    @Autowired
    @kotlin.jvm.JvmField
    var isgoback = ""

    /**
     * Only the exact value "1" hides the whole top bar.
     */
    @Autowired
    @kotlin.jvm.JvmField
    var topType = ""

    /**
     * When true, initView shows the share icon and sends the share fields below to shareService;
     * otherwise the icon keeps its layout visibility.
     */
    @Autowired
    @kotlin.jvm.JvmField
    var hasShare = false

    @Autowired
    @kotlin.jvm.JvmField
    var shareTitle = ""

    @Autowired
    @kotlin.jvm.JvmField
    var shareText = ""

    @Autowired
    @kotlin.jvm.JvmField
    var shareUrl = ""

    /**
     * imagePath is the fallback for imageUrl: the more dialog uses it as its icon only when
     * imageUrl is empty.
     */
    @Autowired
    @kotlin.jvm.JvmField
    var imagePath = ""

    @Autowired
    @kotlin.jvm.JvmField
    var imageUrl = ""

    @Autowired
    @kotlin.jvm.JvmField
    var checkSign = 0

    @Autowired
    @kotlin.jvm.JvmField
    var fwUserType = "0"

    /**
     * Injected by router path; stays null if no provider is registered, and every call on it is
     * null-safe.
     */
    @Autowired(name = "/umpush/UmPushConfig")
    @kotlin.jvm.JvmField
    var pushService: UmPushService? = null

    @Autowired(name = "/share/ShareUtils")
    @kotlin.jvm.JvmField
    var shareService: ShareService? = null

    /**
     * Assigned in initView and read in onDestroy, so onDestroy depends on initView having run.
     */
    private lateinit var mHandler: CrossAppWebviewActivity.LocationHandler
    private lateinit var binding: CrossAppWebviewBinding
    /**
     * URL that last failed to load; refresh loads it instead of reload(), and a clean page finish
     * clears it back to null.
     */
    private var reloadUrl: String? = null
    /**
     * Set by a load error and reset when onPageFinished shows the error view or when a refresh
     * starts.
     */
    private var isError = false
    /**
     * jssdkkey and jssdksercret stay null until the secret request succeeds, and are sent as they
     * are with every usage report.
     */
    private var jssdkkey: String? = null
    private var jssdksercret: String? = null
    private var mDisposable: Disposable? = null
    private var getLocationUtil: AMapLocationUtils? = null
    private var loginName: String = ""
    /**
     * Set once in initView and sent as the start time with every usage report.
     */
    private var startthetimes: Long = 0

    /**
     * net and providersnet are set in initView and read later by the usage reports in location()
     * and LocationHandler.
     */
    private lateinit var net: String
    private lateinit var providersnet: String
    private lateinit var mCountModel: CountModel

    /**
     * 获取appsercet
     */
    private fun getAppSecretNew() {
        // Both callbacks load the page again, so the page loads even when the secret request
        // fails; only success goes on to location and usage reporting.
        val jssdkKeyModel = JssdkModel()
        jssdkKeyModel.requestAppSecret(url, object : RequestCallBack<Triple<String, String, String>>() {
            override fun onFail(code: Int, msg: String?) {
                loadUrl(url)
            }

            override fun onSuccess(data: Triple<String, String, String>) {
                jssdkkey = data.second
                jssdksercret = data.third
                loadUrl(url)
                location()
            }
        })
    }

    /**
     * 高德定位
     */
    @SuppressLint("CheckResult")
    private fun location() {
        // The permission result picks between a real location fix and an immediate usage report
        // with empty province and city.
        PermissionUtils.requestPermissionByFragmentActivityOrFragment(this, arrayListOf(
            android.Manifest.permission.ACCESS_FINE_LOCATION
        ), "站点选择、地图导航", true) { code ->
            when (code) {
                PermissionUtils.CODE_ALL_PASS -> {
                    // The device UUID fills an empty login name only on this branch, so a denial
                    // report may send an empty loginName.
                    if (loginName.isEmpty()) {
                        loginName = AppConfig.UUID_DEVICE
                    }

                    // Results come back as messages on mHandler, which stops location and sends
                    // the report with the found province and city.
                    getLocationUtil = AMapLocationUtils(this, mHandler)
                    getLocationUtil?.startLocation()
                }
                // The settings-screen code does nothing here: no location and no report.
                PermissionUtils.CODE_INTENT_SETTING -> {
                }
                else -> mCountModel.countUseInfo(
                    jssdkkey,
                    jssdksercret,
                    loginName,
                    "",
                    "",
                    net,
                    providersnet,
                    "0",
                    startthetimes
                )
            }
        }
    }

    /**
     * copy分享链接到剪切板
     */
    private fun copyShareLinkToClipboard() {
        // Any exception here is only printed, so a failed copy shows no toast.
        try {
            val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // 创建普通字符型ClipData
            val mClipData = ClipData.newPlainText("Label", "acrossApp$url")
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData)
            ToastUtils.showShort("链接已复制，请使用甘快办、赣服通或苏服办APP粘贴访问")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 保存当前二维码到本地相册
     */
    @SuppressLint("CheckResult")
    private fun saveQRCodeToAlbum() {
        // Saving needs both storage permissions; a denial shows a toast and the settings-screen
        // code does nothing.
        PermissionUtils.requestPermissionByFragmentActivityOrFragment(this,
            arrayListOf(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE
            ), "读取、存储本地图片功能", true) { code ->
            when (code) {
                PermissionUtils.CODE_ALL_PASS -> {
                    // Encodes the current URL as a QR_CODE_SIZE square bitmap and stores it with
                    // the same text, the page title plus a fixed suffix, as both image title and
                    // description.
                    MediaStore.Images.Media.insertImage(
                        UtilsInit.getApp().contentResolver,
                        QRCodeUtils.createQRCode(url, QR_CODE_SIZE, QR_CODE_SIZE, null),
                        "$title" + "_二维码（打开甘快办、赣服通或苏服办APP扫码可见！）",
                        "$title" + "_二维码（打开甘快办、赣服通或苏服办APP扫码可见！）"
                    )
                    // Asks the media scanner to scan the external storage root so the stored image
                    // shows up in gallery apps.
                    UtilsInit.getApp().sendBroadcast(
                        Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.parse("file://" + Environment.getExternalStorageDirectory())
                        )
                    )
                    ToastUtils.showShort("图片已保存到本地相册，请使用甘快办、赣服通或苏服办APP扫码使用！")
                }
                PermissionUtils.CODE_INTENT_SETTING -> {
                }
                else -> ToastUtils.showShort("您已拒绝权限，无法使用保存图片功能")
            }
        }
    }

    /**
     * 显示 底部选择框
     */
    private fun showMoreDialog() {
        // Of the dialog's actions, only refresh, save QR code and share link are enabled; the
        // shortcut action is turned off.
        CrossAppBottomDialog.Builder(this)
            .setTitle(this.title)
            .setIcon(
                if (TextUtils.isEmpty(imageUrl)) {
                    imagePath
                } else {
                    imageUrl
                }
            )
            .setMessage("")
            .setOnCancelListener(object : CrossAppBottomDialog.Builder.OnCancelListener {
                override fun onClick() {
                }

            })
            .setOnRefreshListener(
                true,
                object : CrossAppBottomDialog.Builder.OnRefreshListener {
                    override fun onClick() {
                        //刷新
                        isError = false
                        // Same rule as the toolbar refresh: retry the failed URL if one is
                        // recorded, otherwise reload the current page.
                        if (!reloadUrl.isNullOrEmpty()) {
                            binding.cordovaWebview.loadUrl(reloadUrl!!)
                        } else {
                            binding.cordovaWebview.reload()
                        }
                    }

                }
            )
            .setOnCreateShortCutListener(
                false,
                object : CrossAppBottomDialog.Builder.OnCreateShortCutListener {
                    override fun onClick() {
                    }

                }
            )
            .setOnSaveQRCodeToAlbumListener(
                true,
                object : CrossAppBottomDialog.Builder.OnSaveQRCodeToAlbumListener {
                    @SuppressLint("CheckResult")
                    override fun onClick() {
                        saveQRCodeToAlbum()
                    }
                }
            )
            .setOnShareLinkListener(
                true,
                object : CrossAppBottomDialog.Builder.OnShareLinkListener {
                    override fun onClick() {
                        copyShareLinkToClipboard()
                    }
                }
            )
            .create().show()
    }

    /**
     * 为SystemWebView设置WebViewClient、WebChromeClient和下载监听
     */
    override fun createViews() {
        // Super is not called, so the layout set from the binding in onCreate stays the content
        // view.
        appView.view.requestFocusFromTouch()
        val cordovaWebview = binding.cordovaWebview
        // The engine cast holds because makeWebView always builds a SystemWebViewEngine around
        // this same view.
        cordovaWebview.webViewClient =
            MyWebViewClient(appView.engine as SystemWebViewEngine)
        cordovaWebview.webChromeClient =
            MyWebChromeClient(appView.engine as SystemWebViewEngine)
        cordovaWebview.setDownloadListener(MyDownLoadListener(this))
    }

    /**
     * 初始化view
     */
    fun initView() {
        mCountModel = CountModel()
        mHandler = LocationHandler(this, Looper.getMainLooper())
        loginName = ElderoUtils.getLoginName()
        startthetimes = System.currentTimeMillis()

        net = NetworkUtils.getNetworkType()
        providersnet = PhoneUtils.getSimOperatorCode()


        //初始化webview
        loadUrl(url)

        //初始化错误页面
        val errorView =
            LayoutInflater.from(this).inflate(R.layout.jssdk_webview_errorview, binding.errorRl, false)
        binding.errorRl.addView(errorView)

        //标题栏
        binding.topRl.visibility = if ("1" == topType) View.GONE else View.VISIBLE
        //标题
        binding.webviewTitle.text = this.title
        //关闭按钮
        binding.topCloseIv.setOnClickListener { finish() }
        // 刷新按钮
        binding.topRefreshIv.setOnClickListener {
            //刷新
            isError = false
            if (!reloadUrl.isNullOrEmpty()) {
                binding.cordovaWebview.loadUrl(reloadUrl!!)
            } else {
                binding.cordovaWebview.reload()
            }
        }
        //返回按钮
        binding.topBackIv.setOnClickListener { v: View? ->
            if ("1" == isgoback) {
                finish()
            } else if (binding.cordovaWebview.canGoBack()) {
                binding.cordovaWebview.goBack()
            } else {
                finish()
            }
        }

        //分享按钮
        if (hasShare) {
            binding.topShareIv.visibility = View.VISIBLE
            binding.topShareIv.setOnClickListener {
                shareService?.onShare(
                    shareTitle,
                    shareUrl,
                    shareText,
                    shareUrl,
                    imageUrl,
                    imagePath,
                    false
                )
            }
        }

        // 更多按钮
        binding.topMoreIv.setOnClickListener {
            showMoreDialog()
        }
        getAppSecretNew()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun makeWebView(): CordovaWebView {
        // Configures the view from the binding, which onCreate inflates before super.init, so the
        // binding exists here.
        binding.cordovaWebview.run {
            settings.run {
                useWideViewPort = true
                loadWithOverviewMode = true
                setSavePassword(false)
                // Mixed-content compatibility mode lets an https page load some http subresources,
                // and LOAD_NO_CACHE sends every load to the network.
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                javaScriptEnabled = true
                cacheMode = WebSettings.LOAD_NO_CACHE
            }
        }
        // Wrapping the binding's view means the web view Cordova drives is the one already in this
        // screen's layout.
        return CordovaWebViewImpl(SystemWebViewEngine(binding.cordovaWebview))
    }

    /**
     * 扫码结果回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 1 with RESULT_OK and data is handled; everything else goes no further
        // than super.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            // Returns quietly when the intent carries no HMS scan result.
            val scan = data.getParcelableExtra<HmsScan>(ScanUtil.RESULT) ?: return
            // A null decoded value is posted as an empty string, so listeners of "qrcode_result"
            // always receive a String.
            val scanResult = scan.originalValue ?: ""
            RxBus.getInstace().post("qrcode_result", scanResult)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The user-agent preference is set before super.init builds the web view, so the engine
        // can read it.
        preferences.set("AppendUserAgent", BaseConfig.APPEND_USER_AGENT)
        //实例化dataBinding
        binding = CrossAppWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // init calls makeWebView and createViews, both of which read binding, so it must run after
        // the binding is inflated.
        super.init()
        //绑定路由
        ARouter.getInstance().inject(this)

        //初始化push服务
        pushService?.onAppStart(this)

        //状态栏颜色白色按背景深浅处理图标深色浅色
        val topBarColor = ContextCompat.getColor(this, R.color.jssdk_layout_top)
        // The last flag is true only when the top color is exactly white, to switch the status-bar
        // icons for a light background.
        BarUtils.setStatusBarColor(this, topBarColor, topBarColor == Color.WHITE)

        AndroidBug5497Workaround.assistActivity(this)

        //关闭debug模式
        WebView.setWebContentsDebuggingEnabled(false)
        // initView runs after ARouter.inject, so it sees the injected url, title and toolbar
        // flags.
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        mDisposable?.dispose()
        getLocationUtil?.stopLocation()
        getLocationUtil = null
        // Dropping pending messages keeps a late location result from running its report after the
        // screen is destroyed.
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun onReceivedError(errorCode: Int, description: String, failingUrl: String) {
        // An "errorUrl" preference, if set, replaces a failed page with that URL.
        val loadingUrl = preferences.getString("errorUrl", null)
        // Handle the error
        loadingUrl?.let { loadUrl ->
            if (failingUrl != loadUrl && appView != null) {
                // Cordova may report errors off the main thread, so the page switch is posted to
                // the UI thread.
                runOnUiThread {
                    appView.showWebPage(loadUrl, false, true, null)
                }
            }
        }
    }

    /**
     * Bridges page navigation back to the activity and drives the progress bar, error view, close
     * button and title from load events.
     */
    inner class MyWebViewClient(engine: SystemWebViewEngine?) : BaseWebViewClient(engine) {

        override fun finishActivity() {
            finish()
        }

        override fun intentActivity(intent: Intent) {
            startActivity(intent)
        }


        /**
         * Runs after a failed load too, so it is where the error flag set by onReceivedError turns
         * into a visible error view.
         */
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            binding.progressbarWebview.visibility = View.GONE
            //如果出错则显示错误页面
            binding.errorRl.visibility = if (isError) {
                // The flag is consumed here, so the error view stays only until the next load
                // finishes cleanly.
                isError = false
                View.VISIBLE
            } else {
                reloadUrl = null
                View.GONE
            }

            // The close button is visible only when there is history to go back through; on the
            // first page it is invisible but still takes up layout space.
            binding.topCloseIv.visibility = if (view.canGoBack()) View.VISIBLE else View.INVISIBLE
            // The page title fills in only while no title was injected; after the first page sets
            // it, later pages keep that title.
            if (TextUtils.isEmpty(title)) {
                binding.webviewTitle.text = view.title
                title = view.title ?: ""
            }
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            binding.progressbarWebview.visibility = View.VISIBLE
        }

        override fun onReceivedError(
            view: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String
        ) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            // Recording the failing URL lets refresh retry that exact address instead of reloading
            // whatever the web view shows now.
            reloadUrl = failingUrl
            isError = true
        }

        /**
         * For links with a map app's scheme, if that map app's package is missing, a dialog is
         * shown and true keeps the web view from loading the link.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (url.startsWith("baidumap")) {
                if (!AppUtils.isInstallApp("com.baidu.BaiduMap")) {
                    JmDialog.Builder(this@CrossAppWebviewActivity)
                        .setMessage("未检测到百度地图客户端，请安装后重试。")
                        .setPositiveButton("确定") { _, _, _ -> }
                        .create().show()
                    return true
                }
            } else if (url.startsWith("androidamap")) {
                if (!AppUtils.isInstallApp("com.autonavi.minimap")) {
                    JmDialog.Builder(this@CrossAppWebviewActivity)
                        .setMessage("未检测到高德地图客户端，请安装后重试。")
                        .setPositiveButton("确定") { _, _, _ -> }
                        .create().show()
                    return true
                }
            } else if (url.startsWith("qqmap")) {
                if (!AppUtils.isInstallApp("com.tencent.map")) {
                    JmDialog.Builder(this@CrossAppWebviewActivity)
                        .setMessage("未检测到腾讯地图客户端，请安装后重试。")
                        .setPositiveButton("确定") { _, _, _ -> }
                        .create().show()
                    return true
                }
            }
            // Links with an installed map app, and all other links, go on to the base client's
            // handling.
            return super.shouldOverrideUrlLoading(view, url)
        }

    }

    /**
     * Shows load progress in the bar and answers page requests for device resources, where only
     * microphone capture can be granted.
     */
    inner class MyWebChromeClient(engine: SystemWebViewEngine?) : SystemWebChromeClient(engine) {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            binding.progressbarWebview.run {
                // At 100 the bar is hidden without setting its progress; onPageStarted in the view
                // client shows it again for the next load.
                if (newProgress == 100) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    progress = newProgress
                }
            }
            super.onProgressChanged(view, newProgress)
        }

        @SuppressLint("CheckResult")
        override fun onPermissionRequest(request: PermissionRequest?) {
            request?.let {
                // Any request without audio capture is denied at once, e.g. a camera-only request.
                if (!it.resources.contains(PermissionRequest.RESOURCE_AUDIO_CAPTURE)) {
                    it.deny()
                    return
                }
                // Only the audio capture entry starts a permission prompt, and the grant names
                // only audio capture, so a request for audio and camera gets audio alone.
                for (reqres in it.resources) {
                    // 仅处理录音权限请求
                    if (reqres == PermissionRequest.RESOURCE_AUDIO_CAPTURE) {
                        PermissionUtils.requestPermissionByFragmentActivityOrFragment(
                            this@CrossAppWebviewActivity,
                            arrayListOf(android.Manifest.permission.RECORD_AUDIO),
                            "语音录制功能", true
                        ) { code->
                            when (code) {
                                PermissionUtils.CODE_ALL_PASS -> it.grant(arrayOf(PermissionRequest.RESOURCE_AUDIO_CAPTURE))
                                // On the settings-screen code the page request is left unanswered:
                                // neither granted nor denied.
                                PermissionUtils.CODE_INTENT_SETTING -> {
                                }
                                else -> it.deny()
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Runs on the main looper and holds the activity weakly, so a pending location message does
     * not keep a finished activity alive.
     */
    class LocationHandler(activity: CrossAppWebviewActivity, looper: Looper) : Handler(looper) {
        private val mWeakReference = WeakReference<CrossAppWebviewActivity>(activity)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Any code other than these two is ignored.
            when (msg.what) {
                // 停止定位
                123 -> mWeakReference.get()?.run {
                    getLocationUtil?.stopLocation()
                }
                // 定位成功
                456 -> mWeakReference.get()?.run {
                    getLocationUtil?.stopLocation()
                    val bundle = msg.data
                    val province = bundle.getString("province", "")
                    var city = bundle.getString("city", "")

                    // Removes every "市" character, e.g. "南昌市" becomes "南昌", so the city is
                    // reported without that suffix.
                    if (city.contains("市")) city = city.replace("市", "")

                    mCountModel.countUseInfo(
                        jssdkkey,
                        jssdksercret,
                        loginName,
                        province,
                        city,
                        net,
                        providersnet,
                        "0",
                        startthetimes
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Width and height in pixels of the QR bitmap saved by saveQRCodeToAlbum.
         */
        private const val QR_CODE_SIZE = 500
    }
}
