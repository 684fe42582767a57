/*
 * Hosts a Cordova web view that loads the routed url and adds a native header with back, close,
 * refresh and optional share buttons. It swaps in an error layout when a page load fails. Route
 * parameters are injected by ARouter in onCreate before initView reads them, and super.init() runs
 * only after the binding is inflated, because makeWebView and createViews use
 * binding.cordovaWebview. Once the first page starts, the activity requests a key and secret for
 * the url, then asks for location permission. LocationHandler then reports province and city to
 * CountModel together with the network type, operator code and start time. A local
 * ACTION_REFRESH_URL broadcast reloads the last finished url through refreshLocalPage.
 */
package com.eldero.android.product.appproject.innovation.jssdk

import android.Manifest
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.eldero.android.base.BaseConfig
import com.eldero.android.callback.RequestCallBack
import com.eldero.android.complat.AppUtils
import com.eldero.android.complat.BarUtils
import com.eldero.android.complat.DoubleClickUtils
import com.eldero.android.complat.ElderoUtils
import com.eldero.android.complat.JLog
import com.eldero.android.complat.NetworkUtils
import com.eldero.android.complat.PhoneUtils
import com.eldero.android.complat.RxBus
import com.eldero.android.complat.ToastUtils
import com.eldero.android.http.utils.AMapLocationUtils
import com.eldero.android.jssdk.BaseWebViewClient
import com.eldero.android.jssdk.intent.CountModel
import com.eldero.android.jssdk.intent.MyDownLoadListener
import com.eldero.android.jssdk.utils.AndroidBug5497Workaround
import com.eldero.android.product.R
import com.eldero.android.product.config.AppConfig
import com.eldero.android.product.databinding.JssdkWebviewBinding
import com.eldero.android.product.permissionx.PermissionUtils
import com.eldero.android.service.ShareService
import com.eldero.android.service.UmPushService
import com.eldero.android.widget.dialog.JmDialog
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan

import io.reactivex.disposables.Disposable

import java.lang.ref.WeakReference

import org.apache.cordova.CordovaActivity
import org.apache.cordova.CordovaWebView
import org.apache.cordova.CordovaWebViewImpl
import org.apache.cordova.engine.SystemWebChromeClient
import org.apache.cordova.engine.SystemWebViewEngine

@Route(path = "/project/innovation/jssdk/ElderlyWebviewActivity.kt")
class EldrlyWebviewActivity : CordovaActivity() {
    /**
     * Created in onCreate before super.init(), because makeWebView, createViews and both inner
     * client classes read it while Cordova builds its views.
     */
    private lateinit var binding: JssdkWebviewBinding

    @Autowired
    @JvmField
    var checkSign = 0

    /**
     * ARouter resolves this from the given path during inject, so it stays null until then and is
     * only ever called through a safe call.
     */
    @Autowired(name = "/umpush/UmPushConfig")
    @JvmField
    var pushService: UmPushService? = null

    @Autowired(name = "/share/ShareUtils")
    @JvmField
    var shareService: ShareService? = null

    @Autowired
    @JvmField
    var url = ""

    @Autowired
    @JvmField
    var title = ""

    /**
     * When this is "1", the header back button closes the activity instead of stepping back
     * through web history.
     */
    @Autowired
    @JvmField
    var isgoback = ""

    @Autowired
    @JvmField
    var topType = "1"     //传1不显示头 其他值显示

    @Autowired
    @JvmField
    var shareTitle = ""

    @Autowired
    @JvmField
    var shareText = ""

    @Autowired
    @JvmField
    var shareUrl = ""

    @Autowired
    @JvmField
    var imagePath = ""

    @Autowired
    @JvmField
    var imageUrl = ""

    @Autowired
    @JvmField
    var fwUserType = "0"

    /**
     * The share button and its click listener are set up in initView only when this is true.
     */
    @Autowired
    @JvmField
    var hasShare = false //是否显示分享按钮，默认隐藏

    /**
     * Set by MyWebViewClient.onReceivedError and consumed by the next onPageFinished, which shows
     * the error layout once and then clears the flag; the refresh button also clears it.
     */
    private var isError = false

    /**
     * Holds the url that failed so the refresh button can retry it. It is cleared whenever a page
     * finishes without an error.
     */
    private var reloadUrl //错误链接
            : String? = null

    private var mBroadcastReceiver: BroadcastReceiver? = null

    /**
     * Set once in initView and sent unchanged with every statistics report.
     */
    private var startthetimes:Long = 0 //计时开始
    private var loginName = ""//个人用户唯一标识
    /**
     * Filled from the second and third items of the requestAppSecret result. Both stay null until
     * that request succeeds and are passed to countUseInfo as they are.
     */
    private var jssdkkey: String? = null
    private var jssdksercret: String? = null
    private var mDisposable: Disposable? = null
    private var getLocationUtil: AMapLocationUtils? = null/* 定位工具 */
    /**
     * These lateinit fields are assigned in initView, so location() and the handler must not run
     * before it.
     */
    private lateinit var mCountModel: CountModel
    private lateinit var mHandler: LocationHandler
    private lateinit var net:String//网络类型
    private lateinit var providersnet:String//运营商

    /**
     * Starts as the routed url and then follows each finished page. refreshLocalPage calls
     * reload() only when it is empty.
     */
    private var currentUrl = ""

    companion object {
        const val TAG = "EldrlyWebviewActivity"
    }

    //获取唯一标识和sercert
    private fun getAppSecretNew() {
        // Only a successful result continues to location(). On failure the key and secret stay
        // null and neither the location step nor the statistics step runs.
        JssdkModel().requestAppSecret(url, object : RequestCallBack<Triple<String, String, String>>() {
            override fun onSuccess(result: Triple<String, String, String>) {
                jssdkkey = result.second
                jssdksercret = result.third
                location()
            }

            override fun onFail(errorCode: Int, msg: String) {

            }

        })
    }

    /**
     * 获取定位权限
     */
    @SuppressLint("CheckResult")
    private fun location() {
        // With full permission, an empty loginName falls back to the device UUID and location
        // starts, with results arriving on mHandler. Any other result except CODE_INTENT_SETTING
        // sends a report at once with empty province and city. CODE_INTENT_SETTING sends nothing
        // here.
        PermissionUtils.requestPermissionByFragmentActivityOrFragment(this, listOf(Manifest.permission.ACCESS_FINE_LOCATION), "站点选择、地图导航",
                true) { code ->
            if (code == PermissionUtils.CODE_ALL_PASS) {
                //loginName为空时使用设备唯一标识
                loginName = loginName.ifEmpty { AppConfig.UUID_DEVICE }
                // A new location helper is created on each grant. It posts to mHandler, which
                // stops it again when a message arrives.
                getLocationUtil = AMapLocationUtils(this@EldrlyWebviewActivity, mHandler)
                getLocationUtil!!.startLocation()
            } else if (code != PermissionUtils.CODE_INTENT_SETTING) {
                //定位权限没有打开的统计
                mCountModel.countUseInfo(jssdkkey, jssdksercret, loginName, "", "", net, providersnet, "0",startthetimes)
            }
        }
    }

    //注册广播
    private fun registerBroadcastReceiver(broadcastReceiver: BroadcastReceiver?, intentFilter: IntentFilter?) {
        // A null receiver falls back to DefaultBroadcastReceiver. The filter always gets
        // ACTION_REFRESH_URL added, even when the caller supplies its own filter.
        mBroadcastReceiver = broadcastReceiver ?: DefaultBroadcastReceiver()
        val filter = intentFilter ?: IntentFilter()
        filter.addAction("ACTION_REFRESH_URL")
        // Registered through LocalBroadcastManager, so only broadcasts sent in-process through
        // that same manager reach it.
        LocalBroadcastManager.getInstance(this).registerReceiver(mBroadcastReceiver!!, filter)
    }

    // 解注册广播
    private fun unregisterBroadcastReceiver() {
        // The null check and the reset below make a second call do nothing.
        if (mBroadcastReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mBroadcastReceiver!!)
            mBroadcastReceiver = null
        }
    }

    /**
     * Cordova calls this during init(). It puts the inner clients on the layout's web view so page
     * start, finish, errors, progress and permission requests reach this activity. The engine
     * casts hold because makeWebView builds a SystemWebViewEngine.
     */
    public override fun createViews() {
        appView.view.requestFocusFromTouch()

        binding.cordovaWebview.run {
            webViewClient = MyWebViewClient(appView.engine as SystemWebViewEngine)
            webChromeClient = MyWebChromeClient(appView.engine as SystemWebViewEngine)
            setDownloadListener(MyDownLoadListener(this@EldrlyWebviewActivity))
        }
    }

    /**
     * Called once from onCreate after injection, so the routed fields are already filled when it
     * reads them.
     */
    @SuppressLint("CheckResult")
    fun initView() {
        mCountModel = CountModel()//数据统计model
        mHandler = LocationHandler(this@EldrlyWebviewActivity, Looper.getMainLooper())//定位handler
        loginName = ElderoUtils.getLoginName()
        startthetimes = System.currentTimeMillis()
        net = NetworkUtils.getNetworkType()
        providersnet = PhoneUtils.getSimOperatorCode()
        binding.run {
            // This uses CordovaActivity's loadUrl. currentUrl is seeded here so that a refresh
            // broadcast arriving before the first page finishes still reloads the routed url.
            loadUrl(url)
            currentUrl=url

            /**---------------错误界面处理-----------------**/
            //加载错误提示布局
            val errorview = LayoutInflater.from(this@EldrlyWebviewActivity).inflate(R.layout.jssdk_webview_errorview, errorRl, false)
            // The error layout is added only once; afterwards onPageFinished just shows or hides
            // it.
            errorRl.addView(errorview)

            /**---------------错误界面处理 over-----------------**/
            //处理头部
            topRl.visibility = if ("1" == topType) View.GONE else View.VISIBLE
            webviewTitle.text = title
            //点击退出按钮
            topCloseIv.setOnClickListener {
                finish()
            }

            //点击刷新按钮
            topRefreshIv.setOnClickListener {
                isError = false
                // A stored failing url is loaded again; without one, the current page simply
                // reloads.
                if (null != reloadUrl && "" != reloadUrl) {
                    cordovaWebview.loadUrl(reloadUrl!!)
                } else {
                    cordovaWebview.reload()
                }
            }

            //返回按钮处理
            topBackIv.setOnClickListener {
                // For example, "1" closes the activity at once. Any other value steps back while
                // history exists and closes the activity on the first page.
                if ("1" == isgoback) {
                    finish()
                } else if (cordovaWebview.canGoBack()) {
                    cordovaWebview.goBack()
                } else {
                    finish()
                }
            }

            // 分享按钮处理
            if (hasShare) {
                topShareIv.visibility = View.VISIBLE
                topShareIv.setOnClickListener {
                    shareService?.onShare(shareTitle, shareUrl, shareText, shareUrl, imageUrl, imagePath, false)
                }
            }

            getAppSecretNew()

            // 注册广播
            registerBroadcastReceiver(mBroadcastReceiver, null)
        }
    }

    /**
     * Cordova's init() calls this. It configures the layout's existing web view (wide viewport,
     * overview mode, mixed-content compatibility, JavaScript, no cache) and wraps it in a
     * SystemWebViewEngine, so Cordova drives this view instead of creating its own.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public override fun makeWebView(): CordovaWebView {
        binding.cordovaWebview.run {
            settings.run {
                useWideViewPort = true // 设置是否使用 WebView 推荐的 viewport
                loadWithOverviewMode=true
                setSavePassword(false)
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                javaScriptEnabled = true
                cacheMode = WebSettings.LOAD_NO_CACHE
            }
            return CordovaWebViewImpl(SystemWebViewEngine(this))
        }
    }

    /**
     * Request code 1 with RESULT_OK is handled as a scan result. The HmsScan original value, or an
     * empty string when it has none, is posted on RxBus as "qrcode_result". A missing result
     * returns without posting anything.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == RESULT_OK) {
            val obj = data?.getParcelableExtra(ScanUtil.RESULT) as HmsScan?
            if (obj == null) return
            val scanResult = obj.originalValue ?: ""
            RxBus.getInstace().post("qrcode_result", scanResult)
        }
    }

    /**
     * The system back key needs two presses: the first shows a toast, and a second one within 2000
     * ms cancels the toast and finishes. Web history is not used here; only the header back button
     * walks it.
     */
    override fun onBackPressed() {
        if (DoubleClickUtils.isDoubleClick(2000)) {
            ToastUtils.cancel()
            finish()
        } else {
            ToastUtils.showShort(R.string.apply_exit)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before super.init(), which builds the web view engine that reads the preferences.
        preferences.set("AppendUserAgent", BaseConfig.APPEND_USER_AGENT)

        binding = JssdkWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // init() calls makeWebView and createViews, which both need binding, so it must come after
        // setContentView.
        super.init()

        // Injection fills the @Autowired fields, and initView reads them, so injection must happen
        // first.
        ARouter.getInstance().inject(this)
        pushService?.onAppStart(this)

        val fontColor = ContextCompat.getColor(this, R.color.jssdk_layout_top)

        // The last argument is true only when the header colour resolves to white.
        BarUtils.setStatusBarColor(this, fontColor, fontColor == Color.WHITE)
        // 默认键盘被弹出会遮挡住 WEB 的输入框，所以手动处理背景重绘的高度
        AndroidBug5497Workaround.assistActivity(this)
        WebView.setWebContentsDebuggingEnabled(false)

        initView()

    }

    /**
     * Unregistering the receiver and stopping location keeps later callbacks from reaching the
     * destroyed activity.
     */
    public override fun onDestroy() {
        super.onDestroy()
        unregisterBroadcastReceiver()
        mDisposable?.dispose()
        getLocationUtil?.stopLocation()
    }

    /**
     * On a Cordova-level error, the page stored in the "errorUrl" preference is shown on the UI
     * thread if it exists. The inequality check keeps a failing error page from loading itself
     * over and over.
     */
    override fun onReceivedError(errorCode: Int, description: String, failingUrl: String) {
        val errorUrl = preferences.getString("errorUrl", null)
        if(null!=errorUrl&&failingUrl!=errorUrl&&null!=appView){
            runOnUiThread {
                appView.showWebPage(errorUrl, false, true, null)
            }
        }
    }

    //刷新当前页面
    fun refreshLocalPage() {
        // Called from DefaultBroadcastReceiver when ACTION_REFRESH_URL arrives.
        JLog.vTag(TAG,"refreshLocalPage==$currentUrl")
        // If currentUrl contains either marker string, the elderly home page from AppConfig is
        // loaded instead of the current url. With no url at all, the web view simply reloads.
        if (""!=currentUrl) {
            //当前网址包含以下任一标识时，重新加载长辈版首页url
            if (currentUrl.contains("lnrmsghbqo") || currentUrl.contains("ghbqirzp")) {
                loadUrl(AppConfig.ELDERLY_PAGE_URL)//重新加载长辈版首页url
            }else{
                loadUrl(currentUrl)//将本地页面加载至原来的url
            }
        } else {
            binding.cordovaWebview.run {
                reload()
            }
        }
    }

    /**
     * Drives the progress bar, the error layout, the close button and the title, and blocks
     * map-app links when the matching app is missing.
     */
    internal inner class MyWebViewClient(parentEngine: SystemWebViewEngine?) : BaseWebViewClient(parentEngine) {
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)

            binding.run {
                //显示加载相关
                progressbarWebview.visibility = View.VISIBLE
            }
        }


        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            JLog.vTag(TAG,"onPageFinished==$url")
            binding.run {
                // currentUrl tracks the last finished page, which refreshLocalPage reloads.
                currentUrl = url

                //关闭加载相关
                progressbarWebview.visibility = View.GONE

                // onReceivedError sets isError before the failed load finishes, so this branch
                // shows the error layout for that load. It then resets the flag so the next good
                // load shows the page again.
                if (isError) {
                    isError = false
                    //如果有错误的话，则显示错误页面
                    errorRl.visibility = View.VISIBLE
                    cordovaWebview.visibility = View.GONE
                } else {
                    errorRl.visibility = View.GONE
                    cordovaWebview.visibility = View.VISIBLE
                    reloadUrl = null
                }

                // The close button appears only once there is history to go back through; on the
                // first page, back already closes the activity.
                topCloseIv.visibility = if (!view.canGoBack()) View.INVISIBLE else View.VISIBLE
                // The page's own title is used only when no title was passed in through the route.
                if (TextUtils.isEmpty(title)) {
                    webviewTitle.text = view.title
                }
            }
        }

        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            reloadUrl = failingUrl
            isError = true
        }

        /**
         * These BaseWebViewClient hooks route to this activity's finish() and startActivity().
         */
        override fun finishActivity() {
            finish()
        }

        override fun intentActivity(intent: Intent) {
            startActivity(intent)
        }

        /**
         * For a baidumap, androidamap or qqmap url whose matching package is not installed, a
         * dialog is shown and true is returned, so the web view does not load the url. Installed
         * apps and all other urls are handed to BaseWebViewClient.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            JLog.vTag(TAG,"shouldOverrideUrlLoading==$url")
            //如果是和地图相关，则进行相应的处理
            if (url.startsWith("baidumap")) {
                if (!AppUtils.isInstallApp("com.baidu.BaiduMap")) {
                    //未安装百度地图时提示
                    JmDialog.Builder(this@EldrlyWebviewActivity).setMessage("未检测到百度地图客户端，请安装后重试。")
                            .setPositiveButton("确定") { _, _, _ -> }.create().show()
                    return true
                }
            } else if (url.startsWith("androidamap")) {
                if (!AppUtils.isInstallApp("com.autonavi.minimap")) {
                    //未安装高德地图时提示
                    JmDialog.Builder(this@EldrlyWebviewActivity).setMessage("未检测到高德地图客户端，请安装后重试。")
                            .setPositiveButton("确定") { _, _, _ -> }.create().show()
                    return true
                }
            } else if (url.startsWith("qqmap")) {
                if (!AppUtils.isInstallApp("com.tencent.map")) {
                    JmDialog.Builder(this@EldrlyWebviewActivity).setMessage("未检测到腾讯地图客户端，请安装后重试。")
                            .setPositiveButton("确定") { _, _, _ -> }.create().show()
                    return true
                }
            }
            return super.shouldOverrideUrlLoading(view, url)
        }

    }

    internal inner class MyWebChromeClient(parentEngine: SystemWebViewEngine) : SystemWebChromeClient(parentEngine) {

        /**
         * For example, a value of 40 updates the bar to 40 and shows it, while 100 hides it.
         */
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            with(binding.progressbarWebview) {
                if (newProgress == 100) {
                    visibility = View.GONE
                } else {
                    progress = newProgress
                    visibility = View.VISIBLE
                }
            }
            super.onProgressChanged(view, newProgress)
        }

        /**
         * Requests without audio capture are denied outright. For audio, RECORD_AUDIO is requested
         * at runtime first, and the page is granted only audio capture, and only on full
         * permission. CODE_INTENT_SETTING answers nothing, and any other result denies the
         * request.
         */
        override fun onPermissionRequest(request: PermissionRequest?) {
            request?.run {
                if (!resources.contains(PermissionRequest.RESOURCE_AUDIO_CAPTURE)) {
                    deny()
                    return
                }
                val context = this@EldrlyWebviewActivity
                resources.forEach { r ->
                    when (r) {
                        PermissionRequest.RESOURCE_AUDIO_CAPTURE -> {
                            PermissionUtils.requestPermissionByFragmentActivityOrFragment(context, listOf(Manifest.permission.RECORD_AUDIO), "语音录制功能", true) {
                                when (it) {
                                    PermissionUtils.CODE_ALL_PASS -> grant(arrayOf(PermissionRequest.RESOURCE_AUDIO_CAPTURE))
                                    PermissionUtils.CODE_INTENT_SETTING -> {}
                                    else -> deny()
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    //刷新页面广播
    inner class DefaultBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if ("ACTION_REFRESH_URL" == intent.action) {
                refreshLocalPage()
            }
        }
    }


    /**
     * Holds the activity through a WeakReference so that queued messages do not keep a destroyed
     * activity alive. Once the reference is cleared, every message does nothing.
     */
    internal class LocationHandler //构造时将activity保存到weakReference中去
    (activity: EldrlyWebviewActivity, looper: Looper) : Handler(looper) {
        private val mWeakReference: WeakReference<EldrlyWebviewActivity> = WeakReference(activity)
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // Message 123 only stops location and sends no report.
                123 -> {
                    mWeakReference.get()?.run {
                        getLocationUtil?.stopLocation()//停止定位
                    }
                }
                456 -> { // 定位成功
                    mWeakReference.get()?.run {
                        getLocationUtil?.stopLocation()
                        val bundle = msg.data
                        // The province and city bundle keys default to empty strings when they are
                        // absent.
                        val provinceName = bundle.getString("province", "")
                        var cityName: String = bundle.getString("city", "")
                        // For example, "苏州市" becomes "苏州". Every 市 in the name is removed, not
                        // just a trailing one.
                        if (cityName.contains("市")) {
                            cityName = cityName.replace("市", "", false)
                        }
                        // This is the same report location() sends on refusal, but here it carries
                        // the resolved province and city.
                        mCountModel.countUseInfo(jssdkkey, jssdksercret, loginName, provinceName, cityName, net, providersnet, "0",startthetimes)
                    }
                }
            }
        }
    }
}
