/*
 * Sets up the Weex runtime for the app and exposes the setup as an ARouter service at its route
 * path. initWeex first has ARouter fill the three route-bound module fields. It then sets custom
 * options and initializes the SDK with the app's HTTP and image adapters. Next it registers native
 * modules and one component under the names Weex scripts use to call them, and it finishes by
 * loading Weex plugins. The static constants and the upload path are shared values for other code,
 * and throwIfNull is a standalone helper.
 */
package com.eldero.android.product.config;

import android.app.Application;
import android.content.Context;
import android.os.Environment;

import com.alibaba.weex.plugin.loader.WeexPluginContainer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.bindingx.plugin.weex.WXBindingXModule;
import com.alibaba.android.bindingx.plugin.weex.WXExpressionBindingModule;
import com.eldero.android.product.appproject.innovation.teldavel.QRCodeModule;
import com.eldero.android.product.appproject.navigation.GetLocationModule;
import com.eldero.android.product.appproject.navigation.RequestWithHeaderModule;
import com.eldero.android.product.module.GotoCenterModule;
import com.eldero.android.service.WeexService;
import com.eldero.android.weex.WeexModule;
import com.eldero.android.weex.analytics.AnalyticsModule;
import com.eldero.android.weex.application.ChangeTabModule;
import com.eldero.android.weex.biometrics.BiometricsModule;
import com.eldero.android.weex.camera.ChooseImageModule;
import com.eldero.android.weex.captcha.CaptchaModule;
import com.eldero.android.weex.communication.CommunicationModule;
import com.eldero.android.weex.component.WXJZVideo;
import com.eldero.android.weex.crypto.CryptoModule;
import com.eldero.android.weex.device.DeviceModule;
import com.eldero.android.weex.extend.DefaultWXHttpAdapter;
import com.eldero.android.weex.extend.ImageLoaderAdapter;
import com.eldero.android.weex.extend.WXEventModule;
import com.eldero.android.weex.launcher.LauncherModule;
import com.eldero.android.weex.login.LoginModule;
import com.eldero.android.weex.notification.NotificationModule;
import com.eldero.android.weex.pay.PayModule;
import com.eldero.android.weex.request.RequestModule;
import com.eldero.android.weex.share.ShareModule;
import com.eldero.android.weex.storage.MyStorageModule;
import com.eldero.android.weex.storage.StorageModule;
import com.eldero.android.weex.upload.UploadModule;
import com.eldero.android.weex.voice.SpeechModule;
import com.eldero.android.weex.voice.TtsModule;
import com.eldero.android.weex.voice.VoiceModule;
import com.taobao.weex.InitConfig;
import com.taobao.weex.WXSDKEngine;

import java.io.File;

@Route(path = "/project/config/WeexConfig")
public class WeexConfig implements WeexService {

    /**
     * Filled by ARouter.inject at the start of initWeex. If its route yields nothing, the field
     * stays null and the name "jislogin" is not registered.
     */
    @Autowired(name = "/teldavel/JisLoginModule")
    public WeexModule jislogin;

    /**
     * Filled the same way as jislogin. When it is non-null, its class is registered under the
     * script name "auth" rather than under the field's name.
     */
    @Autowired(name = "/teldavel/SweepFaceModule")
    public WeexModule sweepface;

    /**
     * Registered under "navigator" only when ARouter resolved its route path to a module.
     */
    @Autowired(name = "/project/navigation/NavigatorModule")
    public WeexModule navigator;

    public static final String APP_SECRET_ID = "hqyymy";
    public static final String LIGHTORDER_ID = "lightorder";
    public static final String USER_DATA_ID = "yyyhsjtj";
    public static final String UPLOADFOLDER_ID = "mtwjsc";
    public static final String GENERATE_TICKET = "generateTicket";//ticket生成
    /**
     * Built from the public DCIM directory plus "Pictures" and "jssdk/". With DCIM at
     * /storage/emulated/0/DCIM this gives /storage/emulated/0/DCIM/Pictures/jssdk/, which ends in
     * a slash so callers can append file names directly.
     */
    public static String JSSDK_UPLOADFOLDER = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DCIM).getAbsolutePath() + File.separator + "Pictures" + File.separator + "jssdk/";//jssdk文件上传路径
    public static String UUID = "863654024080715";

    /**
     * Throws the caller's own exception instance when object is null and does nothing otherwise.
     * Because T is inferred from the argument, a caller only has to declare or catch that one
     * exception type.
     */
    public static <T extends Exception> void throwIfNull(Object object, T e) throws T {
        if (object == null) {
            throw e;
        }
    }

    @Override
    public void init(Context context) {

    }

    @Override
    public void initWeex(Application application) {
        // Must run before the null checks below, because those checks read the three route-bound
        // fields that this call fills.
        ARouter.getInstance().inject(this);
        // Custom options are set before initialize so that they are already in place when the
        // engine starts.
        WXSDKEngine.addCustomOptions("appName", "WXSample");
        WXSDKEngine.addCustomOptions("appGroup", "WXApp");
        // The engine is initialized before any registration, with the app's own HTTP and image
        // adapters in place of the SDK defaults.
        WXSDKEngine.initialize(application,
                new InitConfig.Builder()
                        .setHttpAdapter(new DefaultWXHttpAdapter())
                        .setImgAdapter(new ImageLoaderAdapter())

                        .build()
        );
        // All registrations share this one try. If one throws, every registration after it is
        // skipped, while WeexPluginContainer.loadAll still runs.
        try {
            WXSDKEngine.registerModule("DHAnalytics", AnalyticsModule.class);
            WXSDKEngine.registerModule("application", ChangeTabModule.class);
            WXSDKEngine.registerModule("biometrics", BiometricsModule.class);
            WXSDKEngine.registerModule("DHPhotos", ChooseImageModule.class);
            WXSDKEngine.registerModule("captcha", CaptchaModule.class);
            WXSDKEngine.registerModule("DHCenterModule", GotoCenterModule.class);
            WXSDKEngine.registerModule("event", WXEventModule.class);
            WXSDKEngine.registerModule("DHCommunication", CommunicationModule.class);
            WXSDKEngine.registerModule("DHDevice", DeviceModule.class);
            WXSDKEngine.registerModule("DHLocation", GetLocationModule.class);
            WXSDKEngine.registerModule("DHLauncher", LauncherModule.class);
            WXSDKEngine.registerModule("DHUser", LoginModule.class);
            WXSDKEngine.registerModule("DHNotification", NotificationModule.class);
            WXSDKEngine.registerModule("DHPay", PayModule.class);
            WXSDKEngine.registerModule("DHQRScan", QRCodeModule.class);
            WXSDKEngine.registerModule("DHRequest", RequestModule.class);
            WXSDKEngine.registerModule("DHShare", ShareModule.class);
            WXSDKEngine.registerModule("DHStorage", StorageModule.class);
            WXSDKEngine.registerModule("DHUpload", UploadModule.class);
            WXSDKEngine.registerModule("DHVoice", VoiceModule.class);
            WXSDKEngine.registerModule("DHSpeech", SpeechModule.class);
            WXSDKEngine.registerModule("DHAccessibility", TtsModule.class);
            WXSDKEngine.registerModule("crypto", CryptoModule.class);
            WXSDKEngine.registerModule("storage", MyStorageModule.class);
            WXSDKEngine.registerModule("DHHeaderRequest", RequestWithHeaderModule.class);
            // Only the class of the injected instance is passed to Weex, so Weex creates its own
            // module instances instead of reusing the injected object.
            if (jislogin != null) {
                WXSDKEngine.registerModule("jislogin", jislogin.getClass());
            }
            if (sweepface != null) {
                WXSDKEngine.registerModule("auth", sweepface.getClass());
            }
            if (navigator != null) {
                WXSDKEngine.registerModule("navigator", navigator.getClass());
            }
            WXSDKEngine.registerComponent("video", WXJZVideo.class, false);
            // "binding" and "bindingx" below map to the same WXBindingXModule class, so scripts
            // can use either name.
            WXSDKEngine.registerModule("expressionBinding", WXExpressionBindingModule.class);
            WXSDKEngine.registerModule("binding", WXBindingXModule.class);
            WXSDKEngine.registerModule("bindingx", WXBindingXModule.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs outside the try, after all registrations, so plugins load even if a registration
        // failed.
        WeexPluginContainer.loadAll(application);
    }
}
