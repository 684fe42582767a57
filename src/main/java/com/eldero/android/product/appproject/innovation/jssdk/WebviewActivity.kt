/*
 * Hosts a Cordova web page opened through the router: it adds a toolbar, sharing and desktop
 * shortcuts, checks camera permission for in-page face verification, and sends one usage count per
 * launch. onCreate inflates the binding, lets Cordova's init build the web view through
 * makeWebView and createViews, injects the routed fields, and then runs initView, which loads url
 * and asks for a key and secret. When they arrive, location() either sends the count at once or
 * starts location and lets LocationHandler send it with province and city. The two web clients and
 * the toolbar share isError, reloadUrl and the camera-request state kept in this activity.
 */
package com.eldero.android.product.appproject.innovation.jssdk

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.eldero.android.base.BaseConfig
import com.eldero.android.callback.RequestCallBack
import com.eldero.android.complat.AppUtils
import com.eldero.android.complat.BarUtils
import com.eldero.android.complat.BitmapUtils
import com.eldero.android.complat.FileUtils
import com.eldero.android.complat.ElderoUtils
import com.eldero.android.complat.JLog
import com.eldero.android.complat.NetworkUtils
import com.eldero.android.complat.PhoneUtils
import com.eldero.android.complat.RxBus
import com.eldero.android.complat.SDCardUtils
import com.eldero.android.complat.SPUtils
import com.eldero.android.complat.StringUtils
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
import com.eldero.android.product.utils.DeskTopUtil
import com.eldero.android.service.PhotoService
import com.eldero.android.service.ShareService
import com.eldero.android.service.UmPushService
import com.eldero.android.widget.dialog.JmBottomSheetDialog
import com.eldero.android.widget.dialog.JmDialog
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanBase

import java.io.File
import java.lang.ref.WeakReference

import org.apache.cordova.CordovaActivity
import org.apache.cordova.CordovaWebView
import org.apache.cordova.CordovaWebViewImpl
import org.apache.cordova.engine.SystemWebChromeClient
import org.apache.cordova.engine.SystemWebViewEngine

/**
 * url必传
 */
@Route(path = "/project/innovation/jssdk/WebviewActivity")
class WebviewActivity : CordovaActivity(){
    @JvmField
    @Autowired
    var checkSign: Int= 0
    /**
     * The single permission warning dialog. It is set to null whenever it is dismissed, and
     * onDestroy dismisses it if it is still showing.
     */
    private var dialog: AlertDialog? = null
    @JvmField
    @Autowired(name = "/photobrowse/PhotoModel")
    var photoService: PhotoService? = null
    @JvmField
    @Autowired
    var hasShare: Boolean = false
    @JvmField
    @Autowired(name = "/share/ShareUtils")
    var shareService: ShareService? = null
    @JvmField
    @Autowired(name = "/umpush/UmPushConfig")
    var pushService: UmPushService? = null
    @JvmField
    @Autowired
    var shareTitle: String? = ""
    /**
     * Launch time in epoch milliseconds, set in initView and passed to every countUseInfo call.
     */
    private var startthetimes:Long = 0
    @JvmField
    @Autowired
    var shareText: String? = ""
    @JvmField
    @Autowired
    var shareUrl: String? = ""
    @JvmField
    @Autowired
    var imagePath: String? = ""
    /**
     * URL of the last load that failed, set by MyWebViewClient.onReceivedError. A load that
     * finishes without error clears it. The refresh button reloads this URL when it is set.
     */
    private var reloadUrl: String? = null
    @JvmField
    @Autowired
    var imageUrl: String = ""
    /**
     * Set by MyWebViewClient.onReceivedError and read and reset by the next onPageFinished, which
     * then shows the error layout in place of the web view.
     */
    private var isError: Boolean = false
    /**
     * Created in initView before getAppSecretNew, because the secret callback calls location(),
     * which hands this handler to the location helper.
     */
    private lateinit var mHandler: LocationHandler
    private lateinit var mCountModel: CountModel
    /**
     * Assigned only when the "startLocation" preference is true. Otherwise it stays null, and both
     * onDestroy and LocationHandler check for null before stopping it.
     */
    private var getLocationUtil: AMapLocationUtils? = null
    /**
     * Stays null until requestAppSecret succeeds. The count is sent only after that success, so it
     * never carries a null key from this path.
     */
    private var jssdkkey:String? = null
    private var jssdksercret:String? = null
    private lateinit var net:String
    @JvmField
    @Autowired
    var topType: String? = ""
    @JvmField
    @Autowired
    var isShare: Boolean = false
    private lateinit var providersnet:String
    @JvmField
    @Autowired
    var url: String = ""
    @JvmField
    @Autowired
    var appId: String = ""
    @JvmField
    @Autowired
    var title: String = ""
    @JvmField
    @Autowired
    var isgoback: String = ""
    @JvmField
    @Autowired
    var fwUserType: String = "0"
    private var mWebViewClient: MyWebChromeClient?=null
    private var loginName: String = ""
    /**
     * Assigned only in openFileChooser. It must be set before enterOldModeFaceVerify(true) reads
     * it, or the lateinit access throws.
     */
    private lateinit var uploadMsg: ValueCallback<Uri>
    private  var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Assigned only in onShowFileChooser. The above-21 branch of enterOldModeFaceVerify reads it,
     * so it must run after that callback.
     */
    private lateinit var fileChooserParams: WebChromeClient.FileChooserParams
    private var acceptType: String? = ""
    private var shareImgPath: String? = null
    /**
     * Records which file-chooser path started the camera request, so a return from the settings
     * screen repeats the request with the same mode.
     */
    private  var belowApi21:Boolean = false
    private lateinit var binding: JssdkWebviewBinding
    /**
     * The two camera request codes, 11 and 12, are separate from the codes 1 and 17 that
     * onActivityResult also handles. They are used both as permission request codes and as codes
     * for the settings activity result.
     */
    companion object {
        const val YI_BAO = "ybdzpzikxws"
        const val PERMISSION_QUEST_OLD_CAMERA_VERIFY = 0x0b
        const val PERMISSION_QUEST_TRTC_CAMERA_VERIFY = 0x0c
    }

    /**
     * Runs when the camera permission is denied but can still be asked for again. It shows a toast
     * and resets the face-verify SDK's receive state, so the page can start again later.
     */
    private fun askPermissionError() {
        ToastUtils.showShort("用户拒绝了权限,5秒后按钮可再点击")
        WBH5FaceVerifySDK.getInstance().resetReceive()
    }
    /**
     * Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for the given permission.
     */
    private fun checkSdkPermission(str: String): Int {
        return ContextCompat.checkSelfPermission(this@WebviewActivity, str)
    }

    /**
     * Opens this app's system details page and waits for a result with the given code. When the
     * user comes back, onActivityResult uses that code to check the camera permission again. If no
     * activity can handle the intent, nothing starts and no result arrives.
     */
    private fun enterSettingActivity(code: Int) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", applicationContext.packageName, null)
        )
        if (packageManager.resolveActivity(intent, 0) != null) {
            startActivityForResult(intent, code)
        }
    }

    /**
     * Asks JssdkModel for the key and secret of the loaded url. It uses only the second and third
     * parts of the Triple. On success it moves on to location(). On failure it does nothing, so no
     * usage count is sent for this launch.
     */
    private fun getAppSecretNew(){

        JssdkModel().requestAppSecret(url, object : RequestCallBack<Triple<String, String, String>>() {
            override fun onSuccess(result: Triple<String, String, String>) {
                jssdkkey = result.second
                jssdksercret = result.third
                location()
            }
            override fun onFail(code: Int, msg: String?) {
            }
        })
    }

    /**
     * Builds the local image path passed to the share service. With imageUrl "a.png,b.png" and
     * appId "x1", it asks photoService to save "a.png" and returns shareImgPath + "x1.png". The
     * path is built straight away, apart from the save callback. With an empty URL or no
     * photoService, it returns the default.png written by saveDefaultImage.
     */
    private fun getImagePath(tcnurl: String): String {
    var filePath = ""
        if (!StringUtils.isEmpty(tcnurl) && photoService != null) {
            // The URL is split on commas, and trailing empty entries are dropped, so "a.png,,"
            // becomes ["a.png"].
            val share = tcnurl.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            photoService?.savaSharePic(appId,share[0],object :RequestCallBack<File>(){
                override fun onFail(code: Int, msg: String) {

                }

                override fun onSuccess(result: File) {
                }
            })
            filePath = shareImgPath + appId + ".png"
        }else{
            filePath = shareImgPath + "default.png"
        }
        return filePath
    }

    /**
     * Sends the usage count. It uses the device UUID when no login name is known. When the
     * "startLocation" preference is true, the count waits for LocationHandler to receive a
     * location result. Otherwise it is sent now with an empty province and city.
     */
    @SuppressLint("CheckResult")
    private fun location() {
        loginName = if (loginName.isNotEmpty()) loginName else AppConfig.UUID_DEVICE
        if (SPUtils.init().getBoolean("startLocation", false)) {
            getLocationUtil = AMapLocationUtils(this, mHandler)
            getLocationUtil!!.startLocation()
        } else {
            //没开启定位，定位为空
            mCountModel.countUseInfo(jssdkkey, jssdksercret, loginName, "", "", net,
                providersnet, "0", startthetimes)
        }
    }

    private fun openAppDetail(code: Int) {
        showWarningDialog(code)
    }

    /**
     * Sets shareImgPath to the pictures cache folder plus "/share/". The launcher icon is written
     * there as default.png only once, if the file is missing. An exception is only printed, so
     * shareImgPath stays null if the cache path lookup throws.
     */
    private fun saveDefaultImage() {
        try {
            shareImgPath = SDCardUtils.getCachePath(Environment.DIRECTORY_PICTURES) + "/share/"
            if (!FileUtils.isFileExists(shareImgPath + "default.png")) {
                val bitmap = BitmapFactory.decodeResource(this.resources, R.mipmap.ic_launcher)
                BitmapUtils.save(bitmap, shareImgPath + "default.png", Bitmap.CompressFormat.PNG)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A dialog that cannot be cancelled. "OK" opens the settings page with the given request code.
     * "Cancel" resets the face-verify SDK. Both buttons dismiss the dialog and set it to null
     * first.
     */
    private fun showWarningDialog(code: Int) {
        dialog = AlertDialog.Builder(this)
            .setTitle("权限申请提示")
            .setMessage("请前往设置->应用->权限中打开相关权限，否则功能无法正常运行！")
            .setPositiveButton("确定") { _, _ ->
                if (dialog != null) {
                    if (dialog!!.isShowing) {
                        dialog!!.dismiss()
                    }
                }
                dialog = null
                enterSettingActivity(code)
            }.setNegativeButton("取消") { _, _ ->
                if (dialog != null) {
                    if (dialog!!.isShowing) {
                        dialog!!.dismiss()
                    }
                }
                dialog = null
                WBH5FaceVerifySDK.getInstance().resetReceive()
            }.setCancelable(false)
            .show()
    }

    /**
     * Cordova's init calls this after makeWebView. super is not called, and the clients are set
     * straight on the binding's web view, so the chrome client is also kept in mWebViewClient for
     * the permission callbacks.
     */
    override fun createViews() {
        appView.view.requestFocusFromTouch()
        //由子类进行WebViewClient 设置
        mWebViewClient = MyWebChromeClient(appView.engine as SystemWebViewEngine)
        with(binding.cordovaWebview) {
            webViewClient = MyWebViewClient(appView.engine as SystemWebViewEngine)
            webChromeClient = mWebViewClient
            setDownloadListener(MyDownLoadListener(this@WebviewActivity))
        }
    }

    /**
     * Runs after ARouter injection, because url, title, topType and the share flags are read here.
     * saveDefaultImage must run before any share tap uses shareImgPath. The count model and
     * handler must exist before getAppSecretNew, which runs last, because its callback uses them.
     */
    fun initView() {

        // A URL containing YI_BAO sets FLAG_SECURE, which blocks screenshots and screen recording
        // of this window.
        if (url.contains(YI_BAO)) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
        saveDefaultImage()
        mCountModel = CountModel()
        mHandler = LocationHandler(this, Looper.getMainLooper())
        loginName = ElderoUtils.getLoginName()
        startthetimes = System.currentTimeMillis()
        net = NetworkUtils.getNetworkType()
        providersnet = PhoneUtils.getSimOperatorCode()
        with(binding) {
            loadUrl(url)//传递网址
            val errorView =LayoutInflater.from(this@WebviewActivity).inflate(R.layout.jssdk_webview_errorview, errorRl,false)
            errorRl.addView(errorView)
            // topType "1" hides the whole toolbar. Any other value, including empty, shows it.
            topRl.visibility = if (topType == "1") View.GONE else View.VISIBLE
            webviewTitle.text = title
            topCloseIv.setOnClickListener { this@WebviewActivity.finish() }//关闭页面
            // The refresh button clears the error flag so the next onPageFinished shows the web
            // view again. It retries the failing URL when one is stored, because reload() would
            // reload whatever page the view now holds.
            topRefreshIv.setOnClickListener {//刷新页面
                isError = false
                if (reloadUrl != null && "" != reloadUrl) {
                    cordovaWebview.loadUrl(reloadUrl!!)
                } else {
                    cordovaWebview.reload()
                }
            }
            // The back button closes the page when isgoback is "1". Otherwise it steps back
            // through the web history, and it closes the page only when there is no history left.
            topBackIv.setOnClickListener {
                if ("1" == isgoback) {//小程序默认退出
                    this@WebviewActivity.finish()

                } else if (cordovaWebview.canGoBack()) {
                    cordovaWebview.goBack()
                } else {
                    this@WebviewActivity.finish()
                }
            }

            if (hasShare) {//分享页面
                    topShareIv.visibility = View.VISIBLE
                topShareIv.setOnClickListener {
                    shareService?.onShare(title, url, title+url, url, imageUrl, getImagePath(imageUrl), false)
                }
            }
            // The "more" menu offers two items. Position 0 shares an app page built from appId,
            // and position 1 creates a desktop shortcut from appId, url, title and imageUrl.
            topMoreIv.visibility = if (isShare) View.VISIBLE else View.GONE
            topMoreIv.setOnClickListener {
                val popupMenu = JmBottomSheetDialog.Builder(this@WebviewActivity)
                    .addItems(arrayOf("分享此应用", "添加至桌面"))
                    .setItemClickListener { _, postion ->
                        val mini = "https://apps.example/share/index.html?appid=$appId"
                        when (postion) {
                            0 -> {
                                shareService?.onShare(title, mini, title+mini, mini, imageUrl, getImagePath(imageUrl), false)
                            }
                            1 -> {
                                DeskTopUtil().createToDesktop(this@WebviewActivity, appId, url, title, imageUrl)
                            }
                        }
                    }.create()
                popupMenu.show()
            }
            getAppSecretNew()
        }
    }

    /**
     * Called by Cordova's init, after onCreate has set the binding, so the binding's web view
     * becomes appView. JavaScript is on, nothing is cached, mixed content uses compatibility mode,
     * and face-verify markers are added to the user agent.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun makeWebView() : CordovaWebView {
        val cordovaWebView = binding.cordovaWebview
        val webSettings: WebSettings = cordovaWebView.settings
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.savePassword = false
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webSettings.javaScriptEnabled = true
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.userAgentString += ";" + "kyc/h5face" + ";" + "kyc/2.0"
        return CordovaWebViewImpl(SystemWebViewEngine(cordovaWebView))
    }

    /**
     * Code 1 is a scan result: the scanned original value, or "" when it is null, is posted on
     * RxBus as "qrcode_result". It returns early when there is no data. Code 17 goes to the
     * face-verify SDK. The two camera codes come back from the settings page and check the camera
     * permission again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            val hmsScan: HmsScanBase = data?.getParcelableExtra<HmsScan>(ScanUtil.RESULT) ?: return
            val result = hmsScan.originalValue ?: ""
            RxBus.getInstace().post("qrcode_result", result)
        } else if (requestCode == 17) {
            val result = WBH5FaceVerifySDK.getInstance().receiveH5FaceVerifyResult(requestCode, resultCode, data)
            if (result) {
                return
            }
        } else if(requestCode == PERMISSION_QUEST_TRTC_CAMERA_VERIFY) {
            requestCameraPermission(true, belowApi21)
        } else if(requestCode == PERMISSION_QUEST_OLD_CAMERA_VERIFY) {
            requestCameraPermission(false, belowApi21)
        }
    }

    /**
     * The order matters. AppendUserAgent is set before init builds the web view. The binding is
     * inflated before init, because makeWebView reads it. Injection comes before initView, which
     * reads the injected fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preferences.set("AppendUserAgent", BaseConfig.APPEND_USER_AGENT)
        binding = JssdkWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.init()
        ARouter.getInstance().inject(this)
        pushService?.onAppStart(this)
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.jssdk_layout_top), ContextCompat.getColor(this, R.color.jssdk_layout_top) == Color.WHITE)
        AndroidBug5497Workaround.assistActivity(this)
        WebView.setWebContentsDebuggingEnabled(false)
        initView()
    }

    /**
     * Stops any running location request and dismisses a warning dialog that is still open, so
     * neither outlives the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        getLocationUtil?.stopLocation()
        if (dialog != null) {
            if (dialog!!.isShowing) {
                dialog!!.dismiss()
            }
            dialog = null
        }
    }

    /**
     * When an "errorUrl" preference is set, it shows that page for a failed load. It skips this
     * when the failed URL is the error page itself, so a failing error page cannot loop.
     */
    override fun onReceivedError(errorCode: Int, description: String, failingUrl: String) {
        val errorUrl: String? = preferences.getString("errorUrl", null)
        if ((errorUrl != null) && (failingUrl != errorUrl) && (appView != null)) {
            runOnUiThread { appView.showWebPage(errorUrl, false, true, null) }
        }
    }

    /**
     * Only the two camera codes are handled, and an empty result array is ignored. If permission
     * is denied and shouldShowRequestPermissionRationale is false, the user chose not to be asked
     * again, so the settings warning opens. Any other denial resets the SDK through
     * askPermissionError.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            PERMISSION_QUEST_TRTC_CAMERA_VERIFY -> if (grantResults.isNotEmpty()) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //权限允许进行人脸识别
                    mWebViewClient?.enterTrtcFaceVerify()
                } else if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED && !shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    //用户拒绝获取相机权限，且点了不再提示
                    openAppDetail(PERMISSION_QUEST_TRTC_CAMERA_VERIFY)
                } else {
                    //权限拒绝后不进行人脸识别，5秒按钮可点
                    askPermissionError()
                }
            }
            PERMISSION_QUEST_OLD_CAMERA_VERIFY -> if (grantResults.isNotEmpty()) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //权限允许进行人脸识别
                    mWebViewClient?.enterOldModeFaceVerify(belowApi21)
                } else if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED && !shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    //用户拒绝获取相机权限，且点了不再提示
                    ToastUtils.showShort("请前往设置->应用->权限中打开相机权限，否则功能无法正常运行")
                    openAppDetail(PERMISSION_QUEST_OLD_CAMERA_VERIFY)
                } else {
                    //权限拒绝后不进行人脸识别，5秒按钮可点
                    askPermissionError()
                }
            }
        }
    }

     /**
      * Stores belowApi21 for a later retry from settings. If the camera is already allowed, it
      * goes straight to face verification. tenct true picks the TRTC request code and
      * enterTrtcFaceVerify, and false picks the old-mode code and enterOldModeFaceVerify. The
      * rationale check only changes what is logged: both branches ask with the same code.
      */
     fun requestCameraPermission(tenct: Boolean, belowApi21: Boolean) {
        this.belowApi21 = belowApi21
        if (checkSdkPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            JLog.d("checkSelfPermission false")
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this@WebviewActivity,
                    Manifest.permission.CAMERA
                )
            ) {
                //权限已拒绝过，需提示用户授权，再次申请，shouldShow=true
                JLog.d("shouldShowRequestPermissionRationale true")
                if (tenct) {
                    ActivityCompat.requestPermissions(
                        this@WebviewActivity, arrayOf(Manifest.permission.CAMERA),
                        PERMISSION_QUEST_TRTC_CAMERA_VERIFY
                    )
                } else {
                    ActivityCompat.requestPermissions(
                        this@WebviewActivity, arrayOf(Manifest.permission.CAMERA),
                        PERMISSION_QUEST_OLD_CAMERA_VERIFY
                    )
                }
            } else {
                //权限没有被拒绝过（第一次请求权限）、权限被拒绝且勾选了不再提示，shouldShow=false
                JLog.d("shouldShowRequestPermissionRationale false")
                if (tenct) {
                    ActivityCompat.requestPermissions(
                        this@WebviewActivity, arrayOf(Manifest.permission.CAMERA),
                        PERMISSION_QUEST_TRTC_CAMERA_VERIFY
                    )
                } else {
                    ActivityCompat.requestPermissions(
                        this@WebviewActivity, arrayOf(Manifest.permission.CAMERA),
                        PERMISSION_QUEST_OLD_CAMERA_VERIFY
                    )
                }
            }
        } else {
            JLog.d("checkSelfPermission true")
            //用户授予权限，开始人脸识别
            if (tenct) {
                mWebViewClient?.enterTrtcFaceVerify()
            } else {
                mWebViewClient?.enterOldModeFaceVerify(belowApi21)
            }
        }
    }

    /**
     * Connects page events to the toolbar and error layout, and hands intents and closing back to
     * the activity.
     */
    inner class MyWebViewClient(engine: SystemWebViewEngine?) :
        BaseWebViewClient(engine) {
        override fun intentActivity(intent: Intent) {
            startActivity(intent)
        }

        override fun finishActivity() {
            finish()
        }
        /**
         * If onReceivedError ran during this load, isError makes this show the error layout and
         * reset the flag. Otherwise it clears reloadUrl and shows the web view. The close icon is
         * shown only when there is history to go back to. The page title is used only when no
         * title was injected.
         */
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            JLog.vTag("EldrlyWebviewActivity", "onPageFinished==$url")
            with(binding) {
                progressbarWebview.visibility = View.GONE
                if (isError) {
                    isError = false
                    errorRl.visibility = View.VISIBLE
                    cordovaWebview.visibility = View.GONE
                } else {
                    reloadUrl = null
                    errorRl.visibility = View.GONE
                    cordovaWebview.visibility = View.VISIBLE
                }
                topCloseIv.visibility = if (view.canGoBack()) View.VISIBLE else View.INVISIBLE

                //获取标题
                if (TextUtils.isEmpty(title)) {
                    webviewTitle.text = view.title
                }
            }
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            //开始显示进度条
            binding.progressbarWebview.visibility = View.VISIBLE
        }

        /**
         * It only records the failing URL and sets the flag. The error layout appears when
         * onPageFinished runs for the same load.
         */
        override fun onReceivedError(
            view: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String
        ) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            reloadUrl = failingUrl
            isError = true
        }

        /**
         * For the three map-app URL prefixes, it checks whether the matching app package is
         * installed. If it is missing, a dialog is shown and true is returned, so the load is
         * cancelled. An installed app and all other URLs go to the base client.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            JLog.vTag("EldrlyWebviewActivity", "shouldOverrideUrlLoading==$url")
            if (url.startsWith("baidumap")) {
                if (!AppUtils.isInstallApp("com.baidu.BaiduMap")) {
                    JmDialog.Builder(this@WebviewActivity)
                        .setMessage("未检测到百度地图客户端，请安装后重试。")
                        .setPositiveButton("确定") { _, _, _ -> }
                        .create()
                        .show()
                    return true
                }
            } else if (url.startsWith("androidamap")) {
                if (!AppUtils.isInstallApp("com.autonavi.minimap")) {
                    JmDialog.Builder(this@WebviewActivity)
                        .setMessage("未检测到高德地图客户端，请安装后重试。")
                        .setPositiveButton("确定") { _, _, _ -> }
                        .create()
                        .show()
                    return true
                }
            } else if (url.startsWith("qqmap")) {
                if (!AppUtils.isInstallApp("com.tencent.map")) {
                    JmDialog.Builder(this@WebviewActivity)
                        .setMessage("未检测到腾讯地图客户端，请安装后重试。")
                        .setPositiveButton("确定") { _, _, _ -> }
                        .create()
                        .show()
                    return true
                }
            }
           return super.shouldOverrideUrlLoading(view, url)
        }
    }


    /**
     * Receives WebView permission, progress and file-chooser callbacks. It routes face-verify
     * cases into the activity's camera permission flow and keeps the PermissionRequest until
     * enterTrtcFaceVerify grants it.
     */
    inner class MyWebChromeClient(engine: SystemWebViewEngine?) :
        SystemWebChromeClient(engine) {
        /**
         * The last face-verify permission request, held until enterTrtcFaceVerify grants it.
         */
        private var request: PermissionRequest? = null
        /**
         * For each requested resource that is audio capture, it asks for RECORD_AUDIO. If
         * everything is allowed, all requested resources are granted. It denies, unless the user
         * was sent to settings, in which case the request is left open. A face-verify origin
         * stores the request and starts the TRTC camera check.
         */
        @SuppressLint("CheckResult")
        override fun onPermissionRequest(request: PermissionRequest?) {
            request ?: return
            //判断音频权限
            for (string in request.resources) {
                //检测音频权限
                if (PermissionRequest.RESOURCE_AUDIO_CAPTURE == string) {
                    //权限检测，必须动态获取录音权限
                    PermissionUtils.requestPermissionByFragmentActivityOrFragment(
                        this@WebviewActivity, arrayListOf(Manifest.permission.RECORD_AUDIO),
                        "语音录制功能", true){ code ->
                        if (code == PermissionUtils.CODE_ALL_PASS) {
                            request.grant(request.resources)
                        } else if (code != PermissionUtils.CODE_INTENT_SETTING) {
                            request.deny()
                        }
                    }
                }
            }

            //判断相机权限
            //检测相机权限，腾讯云H5人脸识别，需要动态获取相机权限
            if ((request?.origin != null) && WBH5FaceVerifySDK.getInstance().isTencentH5FaceVerify(request.origin.toString())) {
                this.request = request
                requestCameraPermission(true, false)
            }
        }

        /**
         * Hides the bar at 100 and otherwise shows the current percentage. onPageStarted and
         * onPageFinished also change whether it is visible.
         */
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            with(binding.progressbarWebview) {
                if (newProgress == 100) {
                    visibility = View.GONE
                } else {
                    setProgress(newProgress)
                    visibility = View.VISIBLE
                }
                super.onProgressChanged(view, newProgress)
            }
        }

        //处理 5.0 以下的文件选择回调
        override fun openFileChooser(
            valueCallback: ValueCallback<Uri>,
            acceptType: String,
            s1: String?
        ) {
            JLog.d("openFileChooser-------acceptType=$acceptType")
            if (WBH5FaceVerifySDK.getInstance().isTencentH5FaceVerify(null, null, acceptType)) {
                uploadMsg = valueCallback
                this@WebviewActivity.acceptType = acceptType
                WBH5FaceVerifySDK.getInstance().setmUploadMessage(valueCallback)
                //检测录像权限
                requestCameraPermission(false, true)
            }
        }

        /* 处理 5.0+ 的回调 */

        override fun onShowFileChooser(
            webView: WebView,
            valueCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: WebChromeClient.FileChooserParams
        ): Boolean {
            if (fileChooserParams.acceptTypes != null && fileChooserParams.acceptTypes.isNotEmpty()) {
                JLog.d("onShowFileChooser-------acceptType=${fileChooserParams.acceptTypes[0]}")
            } else {
                JLog.d("onShowFileChooser-------acceptType=null")
            }
            if (WBH5FaceVerifySDK.getInstance().isTencentH5FaceVerify(
                    webView,
                    fileChooserParams,
                    null
                )
            ) {
                filePathCallback = valueCallback
                this@WebviewActivity.fileChooserParams = fileChooserParams
                WBH5FaceVerifySDK.getInstance().setmUploadCallbackAboveL(valueCallback)
                //检测录像权限
                requestCameraPermission(false, false)
                return true
            }
            return super.onShowFileChooser(webView, valueCallback, fileChooserParams)
        }


        /* 启动腾讯云H5人脸核身录像流程 */
        fun enterOldModeFaceVerify(aboveL: Boolean): Boolean {
            JLog.d("enterOldFaceVerify")
            //启动腾讯云H5人脸核身流程 (安卓5.0以下使用)
            if (aboveL) {
                if (WBH5FaceVerifySDK.getInstance().recordVideoForApiBelow21(
                        uploadMsg,
                        acceptType,
                        this@WebviewActivity
                    )
                ) {
                    return true
                }
            } else {
                //启动腾讯云H5人脸核身流程 (安卓5.0+使用)
                if (WBH5FaceVerifySDK.getInstance().recordVideoForApi21(
                        binding.cordovaWebview,
                        filePathCallback,
                        this@WebviewActivity,
                        fileChooserParams
                    )
                ) {
                    return true
                }
            }
            return false
        }


        /* 动态权限申请回调后，进入腾讯云H5人脸核身流程 (安卓5.0+使用) */
        fun enterTrtcFaceVerify() {
            if ((request != null) && (request!!.origin != null)) {
                JLog.d("enterTrtcFaceVerify getOrigin()!=null")
                //启动腾讯云H5人脸核身流程
                if (WBH5FaceVerifySDK.getInstance()
                        .isTencentH5FaceVerify(request!!.origin.toString())
                ) {
                    JLog.d("enterTrtcFaceVerify 授权成功")
                    //授予权限
                    request!!.grant(request!!.resources)
                    request!!.origin
                } else {
                    JLog.d("enterTrtcFaceVerify 授权成识别")
                }
            } else if (request == null) {
                //request为null时返回上一页
                JLog.d("enterTrtcFaceVerify request==null")
                if (binding.cordovaWebview.canGoBack()) {
                    binding.cordovaWebview.goBack()
                }
            }
        }
    }

  /**
   * Delivers location results on the main looper. The activity is held through a WeakReference, so
   * a message still queued after the activity is gone is dropped.
   */
  class LocationHandler(activity:WebviewActivity, looper: Looper) : Handler(looper) {
        private val mWeakReference: WeakReference<WebviewActivity> = WeakReference(activity)
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val webviewActivity = mWeakReference.get()
            when (msg.what) {
                // Message 456 stops location, reads province and city from its bundle, and sends
                // the usage count. Every "市" is removed from the city, so "杭州市" becomes "杭州".
                456 -> {
                    if (webviewActivity != null) {
                        if (webviewActivity.getLocationUtil != null) {
                            webviewActivity.getLocationUtil!!.stopLocation()
                        }
                        var province: String? = ""
                        var city = ""
                        val bundle = msg.data
                        province = bundle.getString("province", "")
                        city = bundle.getString("city", "")
                        if (city.contains("市")) {
                            city = city.replace("市", "")
                        }

                        webviewActivity.mCountModel.countUseInfo(
                            webviewActivity.jssdkkey,
                            webviewActivity.jssdksercret,
                            webviewActivity.loginName, province, city,
                            webviewActivity.net, webviewActivity.providersnet, "0", webviewActivity.startthetimes
                        )
                    }
                }
                // Message 123 only stops location, so no usage count is sent on this path.
                123 -> {
                    if (webviewActivity != null) {
                        if (webviewActivity.getLocationUtil != null) {
                            webviewActivity.getLocationUtil!!.stopLocation()
                        }
                    }
                }
            }
        }
    }
}
