/*
 * Hosts a WebView page and exposes the methods marked with @JavascriptInterface to its script
 * under the name Native. Most bridge methods parse a JSON string, keep or read a callBack function
 * name, do a device action (face check, code scan, phone call, map choice, PDF download, device or
 * environment info, window flags) and reply by loading javascript:Hybrid.<callBack>('<json>').
 * Bridge calls run off the UI thread, so replies and window changes are posted through
 * MainHandler. initView sets up the page before onStart loads the intent URL once. closeSdk
 * finishes every activity held in the shared FaceDetectManager.activities map.
 */
package hc.mhis.paic.com.essclibrary.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;

import app.net.http.ApiClient;
import app.net.http.HttpCallback;
import app.net.model.EmptyBean;
import app.net.model.KeyValuePair;
import app.net.model.ResultMap;
import app.net.util.SslConfig;
import app.net.util.Logger;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;
import com.yanzhenjie.permission.runtime.PermissionRequest;
import com.yanzhenjie.permission.runtime.option.RuntimeOption;

import hc.mhis.paic.com.essclibrary.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.face.permission.FaceDetectManager;
import lib.essc.sdk.core.base.activity.BackClickListener;
import lib.essc.sdk.core.base.activity.BaseActivity2;
import lib.essc.sdk.core.base.activity.EnvCheckTask;
import lib.essc.sdk.core.base.activity.InitPermissionDeniedCallback;
import lib.essc.sdk.core.base.activity.InitPermissionGrantedCallback;
import lib.essc.sdk.core.base.activity.PdfDownloadTask;
import lib.essc.sdk.core.base.activity.PermissionDeniedCallback;
import lib.essc.sdk.core.base.activity.PhoneInfoTask;
import app.face.permission.callback.FaceCallback;
import l.a.a.a.a.dialog.MapSelectDialog;
import app.device.util.AppInstallChecker;
import app.device.util.DeviceUtils2;
import lib.essc.sdk.core.base.web.WebChromeClientImpl;
import lib.essc.sdk.core.base.web.WebViewClientImpl;

import okhttp3.Request;
import okhttp3.RequestBody;

import support.utils.ArrayUtils;

/**
 * Also implements FaceCallback, so FaceDetectManager can report face results back to this
 * activity, which forwards them to the page through sendResultToWeb.
 */
public class ESSCMainActivity extends BaseActivity2 implements FaceCallback {
    public static final int DEFAULT_CODE = 0;
    public RelativeLayout toolbar;
    public ImageView backButton;
    public TextView titleView;
    /**
     * Back button mode: "1" walks back through WebView history before closing, while "2" or any
     * other value closes the whole SDK. It starts as "2" and only esscJSCallNativeCloseIcon
     * changes it.
     */
    public String closeMode = "2";
    public ProgressBar progressBar;
    public WebView webView;
    public WebViewClientImpl webViewClient;
    public WebChromeClientImpl webChromeClient;
    /**
     * Script function name that sendResultToWeb calls with face results; it is set by
     * esscJSCallNativePAFace and kept until a later call gives a non-empty name.
     */
    public String resultCallback;
    /**
     * Created when the activity is constructed on the main thread, so the no-argument Handler
     * constructor binds it to the main looper; posts from bridge threads therefore run on the UI
     * thread.
     */
    public MainHandler handler = new MainHandler(this);
    public String url;
    /**
     * True until the first onStart loads url, so later onStart calls after the activity returns to
     * the foreground do not reload the page.
     */
    public boolean pendingLoad = true;
    /**
     * Script function names kept between the bridge call and the moment its reply is sent;
     * scanCallback is read back in onActivityResult after the scanner screen returns.
     */
    public String deviceIdCallback;
    public String scanCallback;
    /**
     * Kept so onPause can dismiss the dialog when the activity finishes.
     */
    public MapSelectDialog mapChooser;

    @Override
    public int getLayoutId() {
        return R.layout.essc_activity_main;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        //保存activity
        FaceDetectManager.activities.put("ess", this);
        // Registers under the key "ess" so closeSdk can find and finish this activity later.
        url = getIntent().getStringExtra("url");
        //ess相关页面应该动态申请权限
        RuntimeOption option = AndPermission.with(this).runtime();
        // Asks for camera and storage groups at start-up; the granted and denied outcomes are
        // handled by callbacks built with this activity.
        PermissionRequest permissionRequest = option.permission(Permission.Group.CAMERA, Permission.Group.STORAGE);
        permissionRequest.onGranted(new InitPermissionGrantedCallback(this));
        permissionRequest.onDenied(new InitPermissionDeniedCallback(this));
        permissionRequest.start();
        //检测pk是否存在
        ApiClient keyManager = ApiClient.getInstance();
        // The public key is fetched only when ApiClient has none yet: an empty JSON body is posted
        // to baseUrl plus the key path, and the response goes to HttpCallback, which receives the
        // ApiClient instance. The request is asynchronous, so page loading does not wait for it.
        if (TextUtils.isEmpty(keyManager.publicKey)) {
            Logger.logLong("pk", "获取公钥");
            RequestBody body = RequestBody.create(ApiClient.JSON_MEDIA_TYPE, "");
            Request request = new Request.Builder().url(keyManager.baseUrl + "/portal/security/getPublicKey").post(body).build();
            SslConfig.client.newCall(request).enqueue(new HttpCallback(keyManager));
        } else {
            Logger.logLong("pk", "PK已存在");
        }
        // Views are looked up here, so every later use of webView, backButton or titleView needs
        // initView to have run first.
        webView = (WebView) findViewById(R.id.essc_web_content);
        toolbar = (RelativeLayout) findViewById(R.id.rl_toolbar);
        titleView = (TextView) findViewById(R.id.tv_title);
        backButton = (ImageView) findViewById(R.id.iv_back);
        progressBar = (ProgressBar) findViewById(R.id.progress);
        //开启硬件加速
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        //设置状态栏颜色
        if (!TextUtils.isEmpty(toolbarColor)) {
            // Toolbar and title colors are applied only when the inherited color strings are
            // non-empty.
            applyToolbarColor(toolbar);
        }
        if (!TextUtils.isEmpty(titleColor)) {
            applyTitleColor(titleView);
        }
        if (!TextUtils.isEmpty(null)) {
            tintIcon(backButton, R.mipmap.essc_iv_close);
        }
        webView.setBackgroundResource(R.color.white);
        WebSettings webSettings = webView.getSettings();
        WebView.setWebContentsDebuggingEnabled(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // LOAD_NO_CACHE makes every load go to the network and ignore cached copies.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //支持js
        webSettings.setJavaScriptEnabled(true);
        // File access from file URLs is off, while content URLs stay readable.
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowContentAccess(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setSavePassword(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        //防止字体变大
        webSettings.setTextZoom(100);
        //http和https混合内容只加载图片和音视频，不加载脚本
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // The suffix is appended with no separating space, so page code that looks for it must
        // match it as a plain substring.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + "JinbaoxinClient");
        // Exposes only the @JavascriptInterface methods of this activity to page script, as
        // window.Native.
        webView.addJavascriptInterface(this, "Native");
        //给webview绑定各种回调
        webViewClient = new WebViewClientImpl(this, null);
        webView.setWebViewClient(webViewClient);
        // The chrome client gets the progress bar and title view to update them, and is also the
        // target of file-upload results in onActivityResult.
        webChromeClient = new WebChromeClientImpl(progressBar, titleView, this);
        webView.setWebChromeClient(webChromeClient);
        Logger.logDebug("绑定webchromeclient");
        FaceDetectManager.getInstance();
        // Back button taps go through BackClickListener, which is built with this activity.
        backButton.setOnClickListener(new BackClickListener(this));
        FaceDetectManager.getInstance();
        Logger.logDebug("绑定收银台");
        Logger.logDebug("-------------onCreate--------------");
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            // pauseTimers pauses JavaScript timers for every WebView in the process, not just this
            // one; onResume turns them back on.
            webView.pauseTimers();
        }
        //只有非屏幕翻转才执行销毁操作
        if (this.isFinishing()) {
            Logger.logDebug("退出退出退出");
            if (webView != null) {
                // Timers are resumed before destroy because they are process-wide and would
                // otherwise stay paused for any later WebView.
                webView.resumeTimers();
                // The view is detached from its parent before it is destroyed.
                ViewGroup parent = (ViewGroup) webView.getParent();
                if (parent != null) {
                    parent.removeView(webView);
                }
                webView.stopLoading();
                webView.getSettings().setJavaScriptEnabled(false);
                webView.clearHistory();
                webView.clearView();
                webView.removeAllViews();
                webView.destroy();
            }
            if (webViewClient != null) {
                webViewClient = null;
            }
            if (webChromeClient != null) {
                webChromeClient = null;
                Logger.logDebug("解绑webchromeclient");
            }
            if (this.handler != null) {
                // Pending posted runnables call webView.loadUrl, so they are dropped here to keep
                // them from running against the destroyed WebView.
                handler.removeCallbacksAndMessages(null);
            }
            FaceDetectManager.getInstance();
            Logger.logDebug("解绑收银台");
            //销毁地图选择弹窗
            if (mapChooser != null) {
                mapChooser.dismiss();
                mapChooser = null;
            }
        } else {
            Logger.logDebug("不是退出不是退出");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.resumeTimers();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        //加载url
        if (pendingLoad) {
            pendingLoad = false;
            webView.loadUrl(url);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //获取到新的intent，重新加载
        Logger.logDebug("-------------onNewIntent--------------");
        url = intent.getStringExtra("url");
        // A new intent without a url keeps the current page; url has already been overwritten with
        // the empty value, though.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        FaceDetectManager.getInstance();
        //只在主线程中加载
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            if (webView != null) {
                webView.loadUrl(url);
            }
        }
    }

    /**
     * 打开本地地图
     */
    @JavascriptInterface
    public void esscJSCallNativeOpenLocalMap(String map) {
        try {
            // Any failure while parsing the payload or showing the dialog is only logged, so the
            // page gets no reply.
            showMapChooser(map);
        } catch (Exception e) {
            Logger.logLong("mapError", e.toString() + "mapError");
        }
    }

    /**
     * 拨打电话
     */
    @JavascriptInterface
    public void esscJSCallNativeCallPhone(String params) {
        try {
            Logger.logLong("phone", params);
            // Expects a payload such as {"phoneNo":"..."}; a missing key gives a null number that
            // is still passed to DeviceUtils2.callPhone.
            Map map = JSON.parseObject(params, HashMap.class);
            String phoneNo = (String) map.get("phoneNo");
            DeviceUtils2.callPhone(this, phoneNo, "2");
        } catch (Exception e) {
            Logger.logLong("phoneError", e.toString() + "phoneError");
        }
    }

    /**
     * 扫码
     */
    @JavascriptInterface
    public void esscJSCallNativeScan(String param) {
        Logger.logLong("code", param);
        try {
            Map map = JSON.parseObject(param, Map.class);
            // The callBack name is stored in a field because the scan result arrives later in
            // onActivityResult with request code 1.
            scanCallback = (String) map.get("callBack");
            Logger.logLong("code", scanCallback);
            FaceDetectManager.getInstance().startScanCode(this);
        } catch (Exception e) {
            // A payload that fails to parse, or a scanner that fails to start, ends here with a
            // toast.
            this.showToast("扫一扫暂时无法使用");
        }
    }

    /**
     * 收银台
     */
    @JavascriptInterface
    public void esscJSCallNativeActionType(String params) {
        // The payload is only logged; no native action or reply follows.
        Logger.logLong("resultfromH5", params);
    }

    /**
     * 获取设备唯一标识
     */
    @JavascriptInterface
    public void esscJSCallNativeDevicID(String param) {
        Logger.logLong("ID", param);
        try {
            Map map = JSON.parseObject(param, Map.class);
            deviceIdCallback = (String) map.get("callBack");
            Logger.logLong("ID", deviceIdCallback);
            // Example: payload {"callBack":"onId"} with device id abc gives
            // javascript:Hybrid.onId('{"result":"abc"}'). The single quotes turn the JSON into a
            // string argument, and WriteMapNullValue keeps "result":null when no id is returned.
            String imei = DeviceUtils2.getDeviceId(this);
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("result", imei);
            final String result = "'" + JSON.toJSONString(hashMap, SerializerFeature.WriteMapNullValue) + "'";
            Logger.logLong("idjson", result);
            if (!TextUtils.isEmpty(deviceIdCallback)) {
                // loadUrl must run on the UI thread, while bridge methods are called on a separate
                // thread, so the reply is posted to the main handler.
                getSelfHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl("javascript:Hybrid." + deviceIdCallback + "(" + result + ")");
                    }
                });
            }
        } catch (Exception e) {
            Logger.logLong("ID", "获取设备唯一ID失败");
        }
    }

    /**
     * 人脸识别
     * faceType为5时使用后置摄像头，否则使用前置摄像头
     */
    @JavascriptInterface
    public void esscJSCallNativePAFace(String params) {
        Logger.logDebug("--------------jscallface--------");
        if (TextUtils.isEmpty(params)) {
            this.showToast("人脸识别暂时不可用");
            return;
        }
        Logger.logLong("faceparam", params);
        try {
            // Reads callBack and faceType from the payload, and the whole raw payload is also
            // passed on to FaceDetectManager.
            Map map = JSON.parseObject(params, HashMap.class);
            final String callback = (String) map.get("callBack");
            Logger.logLong("facecall", callback);
            //是否是后置
            String faceType = (String) map.get("faceType");
            Logger.logLong("facetype", faceType);
            // faceType "5" needs a back camera and any other value, including a missing one, needs
            // a front camera; without the right camera a tip dialog is shown and detection never
            // starts.
            if (!TextUtils.isEmpty(faceType) && faceType.equals("5")) {
                if (!ArrayUtils.hasCamera(Camera.CameraInfo.CAMERA_FACING_BACK)) {
                    this.showTipDialog("该设备无后置摄像头，人脸识别暂不可用");
                    return;
                }
            } else {
                if (!ArrayUtils.hasCamera(Camera.CameraInfo.CAMERA_FACING_FRONT)) {
                    this.showTipDialog("该设备无前置摄像头，人脸识别暂不可用");
                    return;
                }
            }
            // An empty callBack keeps the name stored by an earlier call instead of clearing it.
            if (!TextUtils.isEmpty(callback)) {
                this.resultCallback = callback;
            }
            // Passes this activity as the FaceCallback, so results come back to this class and
            // reach the page through sendResultToWeb.
            FaceDetectManager.getInstance().startFaceDetect(this, params, this);
        } catch (Exception e) {
            this.showToast("人脸识别暂时不可用");
            Logger.logLong("faceError", e.toString());
        }
    }

    /**
     * 关闭SDK
     */
    @JavascriptInterface
    public void esscJSCallNativeCloseSDK(String params) {
        // The payload is ignored; every registered SDK activity is finished.
        closeSdk();
    }

    /**
     * 获取手机信息
     */
    @JavascriptInterface
    public void esscJSCallNativePhoneInfo(String params) {
        Logger.logLong("PhoneInfo", params);
        try {
            Map map = JSON.parseObject(params, Map.class);
            String callback = (String) map.get("callBack");
            Logger.logLong("PhoneInfo", callback);
            // Brand and model are joined with no separator, for example Acme plus X1 gives AcmeX1.
            String equipmentNumber = Build.BRAND + Build.MODEL;
            Logger.logLong("PhoneInfo", equipmentNumber);
            String operatingSystemVersion = "android " + Build.VERSION.RELEASE;
            Logger.logLong("PhoneInfo", operatingSystemVersion);
            // Both version strings are fixed constants sent as they stand, without being read from
            // the build.
            String sdkversion = "2.1.0";
            Logger.logLong("PhoneInfo", sdkversion);
            String pasdkversion = "V4.1.0";
            Logger.logLong("PhoneInfo", pasdkversion);

            HashMap<String, String> hashMap = new HashMap<>();
            try {
                // A detected simulator reports "Simulator" instead of the model; if detection
                // throws, the real brand and model are sent.
                boolean isSimulator = DeviceUtils2.isSimulator(this);
                Logger.logLong("模拟器", isSimulator + "");
                if (isSimulator) {
                    hashMap.put("equipmentNumber", "Simulator");
                } else {
                    hashMap.put("equipmentNumber", equipmentNumber);
                }
            } catch (Exception e) {
                Logger.logLong("模拟器", e.toString());
                hashMap.put("equipmentNumber", equipmentNumber);
            }
            hashMap.put("operatingSystemVersion", operatingSystemVersion);
            hashMap.put("versionSDK", sdkversion);
            hashMap.put("versionPASDK", pasdkversion);
            // All four entries are strings; the JSON is wrapped in single quotes and handed with
            // the callback name to PhoneInfoTask, which runs on the main thread.
            final String result = "'" + JSON.toJSONString(hashMap, SerializerFeature.WriteMapNullValue) + "'";
            Logger.logLong("PhoneInfo", result);
            if (!TextUtils.isEmpty(callback)) {
                getSelfHandler().post(new PhoneInfoTask(this, callback, result));
            }
        } catch (Exception e) {
            Logger.logLong("PhoneInfo", "获取设备信息失败" + e.toString());
        }
    }

    /**
     * 环境安全检测
     */
    @JavascriptInterface
    public void esscJSCallNativeEnviIsSafe(String params) {
        try {
            Logger.logLong("EnviIsSafe", params);
            Map map = JSON.parseObject(params, Map.class);
            String callBack = (String) map.get("callBack");
            //组装数据，网络状态为0：无网状态 1：wifi状态 2：移动网络状态
            ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            // Stays 0 when nothing is connected, and also when the active network is neither wifi
            // nor mobile.
            int netWorkReach = 0;
            NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                //只区分是否是无网 wifi 移动网络 的环境
                if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    //wifi
                    netWorkReach = 1;
                } else if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    //移动网络
                    netWorkReach = 2;
                }
            }
            //是否超级用户
            boolean isRoot = DeviceUtils2.isRoot();
            //是否有代理
            String proxyHost = System.getProperty("http.proxyHost");
            String proxyPort = System.getProperty("http.proxyPort");
            // A missing port property counts as -1; a non-numeric one makes parseInt throw, which
            // ends in the outer catch with no reply sent.
            int port = Integer.parseInt(proxyPort != null ? proxyPort : "-1");
            boolean proxySet = false;
            if (!TextUtils.isEmpty(proxyHost) && port != -1) {
                proxySet = true;
            }
            //是否抓包
            boolean capturePackage = true;
            try {
                // The two classes are looked up by name through the system class loader, and each
                // found class is also instantiated.
                Class XPOSEDHELP = ClassLoader.getSystemClassLoader().loadClass("de.robv.android.xposed.XposedHelpers");
                XPOSEDHELP.newInstance();
                Class XPOSED_BRIDGE = ClassLoader.getSystemClassLoader().loadClass("de.robv.android.xposed.XposedBridge");
                XPOSED_BRIDGE.newInstance();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                capturePackage = false;
                e.printStackTrace();
            }
            Logger.logLong("check", netWorkReach + "----" + isRoot + "----" + proxySet + "----" + capturePackage);
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("root", isRoot);
            // netReach is sent as a string ("0", "1" or "2"), while root, delegate and
            // capturePackage are sent as JSON booleans.
            hashMap.put("netReach", netWorkReach + "");
            hashMap.put("delegate", proxySet);
            hashMap.put("capturePackage", capturePackage);
            final String result = "'" + JSON.toJSONString(hashMap, SerializerFeature.WriteMapNullValue) + "'";
            Logger.logLong("EnviIsSafe", result);
            if (!TextUtils.isEmpty(callBack)) {
                getSelfHandler().post(new EnvCheckTask(this, callBack, result));
            }
        } catch (Exception e) {
            Logger.logLong("EnviIsSafe", e.toString() + "EnviIsSafe");
        }
    }

    /**
     * 设置手机截屏状态
     * 1：设置不可以截屏，其他：设置可以截屏
     */
    @JavascriptInterface
    public void esscJSCallNativeBanScreenShots(String params) {
        try {
            Logger.logLong("ScreenShot", params);
            Map map = JSON.parseObject(params, HashMap.class);
            // Window flags may only be changed on the UI thread, so the change is posted. "1" sets
            // FLAG_SECURE, which blocks screenshots and screen recording of this window; any other
            // non-empty action clears it, and an empty action changes nothing.
            final String action = (String) map.get("action");
            getSelfHandler().post(new Runnable() {
                @Override
                public void run() {
                    Logger.logLong("ScreenShot", action);
                    Activity activity = ESSCMainActivity.this;
                    if (activity != null && !TextUtils.isEmpty(action)) {
                        Logger.logLong("screenshot", action);
                        if (action.equals("1")) {
                            //不让截屏
                            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                            Logger.logDebug("--------------不允许截屏------------------");
                        } else {
                            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                            Logger.logDebug("--------------允许截屏------------------");
                        }
                    }
                }
            });
        } catch (Exception e) {
            Logger.logLong("ScreenShot", e.toString() + "ScreenShot");
        }
    }

    /**
     * 设置屏幕亮度
     */
    @JavascriptInterface
    public void esscJSCallNativeScreenBright(String params) {
        Logger.logLong("light", params);
        // Empty input returns at once; a payload that fails to parse, or parses to null, ends in
        // the outer catch, so nothing is posted.
        if (TextUtils.isEmpty(params)) {
            return;
        }
        try {
            Objects.requireNonNull(JSON.parseObject(params, EmptyBean.class));
            getSelfHandler().post(new Runnable() {
                @Override
                public void run() {
                    Logger.logLong("light", "null");
                    Activity activity = ESSCMainActivity.this;
                    try {
                        Window window = activity.getWindow();
                        WindowManager.LayoutParams param = window.getAttributes();
                        //手动设置亮度
                        param.screenBrightness = Float.parseFloat(null);
                        window.setAttributes(param);
                    } catch (Exception e) {
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * 处理点击返回事件
     */
    public final void handleBack() {
        // Example: with closeMode "1" and two pages in history, the first back press returns to
        // the previous page and the next one, with no history left, destroys the WebView and
        // closes the SDK.
        switch (closeMode) {
            case "2":
                closeSdk();
                break;
            case "1":
                //判断webview是否可以返回
                if (webView.canGoBack()) {
                    //如果可以，就返回上一级
                    webView.goBack();
                } else {
                    //不能返回就销毁
                    webView.destroy();
                    closeSdk();
                }
                break;
            default:
                closeSdk();
                break;
        }
    }


    //设置返回关闭按钮
    @JavascriptInterface
    public void esscJSCallNativeCloseIcon(String params) {
        Logger.logLong("bridge", params);
        // An empty payload resets to close mode and sets the close icon.
        if (TextUtils.isEmpty(params)) {
            //表示直接设置关闭
            closeMode = "2";
            updateBackIcon("2");
            return;
        }
        //判断当前是设置为返回还是关闭
        try {
            Objects.requireNonNull(JSON.parseObject(params, EmptyBean.class));
            if (!TextUtils.isEmpty(null)) {
                closeMode = null;
                updateBackIcon(null);
            }
        } catch (Exception e) {
            // A payload that cannot be parsed also falls back to close mode and the close icon.
            closeMode = "2";
            updateBackIcon("2");
        }
    }

    /**
     * 在主线程更新返回按钮的图标
     */
    public final void updateBackIcon(final String type) {
        // Posted because bridge calls arrive off the UI thread and the image view may only be
        // changed on it. Type "1" shows the back icon and every other value shows the close icon.
        getSelfHandler().post(new Runnable() {
            @Override
            public void run() {
                if (type.equals("1")) {
                    if (!TextUtils.isEmpty(null)) {
                        tintIcon(backButton, R.mipmap.essc_iv_back);
                    } else {
                        backButton.setImageResource(R.mipmap.essc_iv_back);
                    }
                } else {
                    if (!TextUtils.isEmpty(null)) {
                        tintIcon(backButton, R.mipmap.essc_iv_close);
                    } else {
                        backButton.setImageResource(R.mipmap.essc_iv_close);
                    }
                }
            }
        });
    }

    /**
     * 下载pdf
     */
    @JavascriptInterface
    public void esscJSCallNativeDownloadPdf(String params) {
        // Storage permission is asked for each time; when granted, PdfDownloadTask receives the
        // raw payload, and when denied, PermissionDeniedCallback handles it.
        RuntimeOption option = AndPermission.with(this).runtime();
        PermissionRequest runtimeRequest = option.permission(Permission.Group.STORAGE);
        PdfDownloadTask downloadTask = new PdfDownloadTask(this, params);
        PermissionRequest permissionRequest = runtimeRequest;
        permissionRequest.onGranted(downloadTask);
        permissionRequest.onDenied(new PermissionDeniedCallback(this));
        permissionRequest.start();
    }

    /**
     * 关闭sdk
     */
    public final void closeSdk() {
        FaceDetectManager.getInstance();
        Logger.logDebug("--------关闭SDK-----------");
        //尝试关闭主activity
        Set<String> activitys = FaceDetectManager.activities.keySet();
        // Each stored activity is finished while the key set is iterated; the map is cleared only
        // after the loop, so the key set does not change during iteration.
        if (activitys.size() > 0) {
            for (String key : activitys) {
                if (FaceDetectManager.activities.get(key) != null) {
                    Logger.logDebug("--------关闭-----------" + FaceDetectManager.activities.get(key));
                    FaceDetectManager.activities.get(key).finish();
                }
            }
        }
        FaceDetectManager.activities.clear();
        Logger.logDebug("--------SDK全部关闭-----------");
    }

    /**
     * 扫描二维码回调;文件上传回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //扫描结果
        if (requestCode == 1 && data != null) {
            KeyValuePair scanResult = (KeyValuePair) data.getSerializableExtra("scanresult");
            if (scanResult != null && !TextUtils.isEmpty(scanCallback)) {
                // Backslashes and single quotes are escaped because the JSON is placed inside a
                // single-quoted JavaScript string. Percent signs become %25 because loadUrl reads
                // the javascript: URL with percent decoding.
                final String result = "'" + JSON.toJSONString(scanResult).replace("\\", "\\\\").replace("'", "\\'").replace("%", "%25") + "'";
                Logger.logLong("coderesult", result);
                webView.loadUrl("javascript:Hybrid." + scanCallback + "(" + result + ")");
            }
        }
        //上传结果
        if (webChromeClient != null) {
            try {
                webChromeClient.handleActivityResult(requestCode, resultCode, data);

            } catch (Exception e) {
                Logger.logLong("uploadError1", e.toString());
                webChromeClient.cancelUpload();
            }
        }
    }

    /**
     * 获取主线程handler，为空时重新创建
     */
    public final MainHandler getSelfHandler() {
        // Returns the existing handler, or creates a new main-thread handler when the field is
        // null, so posts never fail on a missing handler.
        if (handler == null) {
            Logger.logLong("mainhandler", "新建msghandler");
            handler = new MainHandler(this);
        } else {
            Logger.logLong("mainhandler", "返回默认");
        }
        return handler;
    }

    @Override
    public void onDestroy() {
        Logger.logDebug("-------------onDestory--------------");
        super.onDestroy();
    }

    /**
     * 重写返回按键处理方法
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes to handleBack and skips super.onKeyDown, so the default back action
        // does not run from here.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                //处理返回键
                handleBack();
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 将结果回传给h5
     */
    public void sendResultToWeb(final ResultMap s) {
        Logger.logLong("type", "result");
        // Example: a ResultMap is turned into '<json>' with null fields kept, then
        // Hybrid.<resultCallback> is called with it on the main thread. Nothing is sent while
        // resultCallback is empty.
        final String json = "'" + JSON.toJSONString(s, SerializerFeature.WriteMapNullValue) + "'";
        if (!TextUtils.isEmpty(resultCallback)) {
            Logger.logLong("方法", resultCallback + "");
            getSelfHandler().post(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl("javascript:Hybrid." + resultCallback + "(" + json + ")");
                }
            });
        }
    }

    /**
     * 地图选择弹窗
     */
    public final void showMapChooser(String map) {
        Logger.logLong("map", map);
        Map par = JSON.parseObject(map, HashMap.class);
        final String addressName = (String) par.get("addressName");
        // Each installed map app adds its short code to the list, and the dialog only offers apps
        // found on the device.
        ArrayList<String> mapList = new ArrayList<>();
        mapList.clear();
        if (AppInstallChecker.isPackageInstalled(this, "com.autonavi.minimap")) {
            mapList.add("gd");
            Logger.logLong("map", "have gaode");
        }
        if (AppInstallChecker.isPackageInstalled(this, "com.baidu.BaiduMap")) {
            mapList.add("bd");
            Logger.logLong("map", "have baidu");
        }
        // With no supported map app installed, a tip dialog is shown instead of the chooser.
        if (mapList.size() > 0) {
            mapChooser = new MapSelectDialog(mapList, addressName);
            mapChooser.show(getFragmentManager(), null);
        } else {
            this.showTipDialog("未检测到可用的地图，建议您安装百度地图、高德地图后再次尝试");
        }
    }

    public static class MainHandler extends Handler {
        /**
         * Holds the activity only weakly, so messages still queued after the activity finishes do
         * not keep it in memory.
         */
        private WeakReference<ESSCMainActivity> activityWeakReference;

        public MainHandler(ESSCMainActivity activity) {
            this.activityWeakReference = new WeakReference<ESSCMainActivity>(activity);
        }
    }
}
