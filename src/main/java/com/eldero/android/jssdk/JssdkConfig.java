/*
 * Registered with ARouter as a JssdkService; it decides whether Cordova web views may run by
 * setting the static CordovaWebViewImpl.isValid. When APP_CHECK is false, initJssdk sets the flag
 * to true at once. Otherwise it reads an app key and secret from manifest meta-data and posts
 * them, with the package name, to a validation service. The flag is then set from that
 * asynchronous reply. The class also exposes service ids, an upload folder path and plugin
 * switches as public statics.
 */
package com.eldero.android.jssdk;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Environment;


import com.alibaba.android.arouter.facade.annotation.Route;
import com.eldero.android.base.BaseConfig;
import com.eldero.android.callback.RequestCallBack;
import com.eldero.android.complat.EncryptUtils;
import com.eldero.android.http.HttpUtils;
import com.eldero.android.service.JssdkService;

import java.io.File;

import org.apache.cordova.CordovaWebViewImpl;
import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/jssdk/JssdkConfig")
public class JssdkConfig implements JssdkService {

    /**
     * Mutable switch; it must be set before initJssdk runs for the remote check to happen.
     */
    public static boolean APP_CHECK = false;                //是否进行应用校验


    public static final String APP_SECRET_ID = "hqyymy";
    public static final String APP_VALID_ID = "qdhfxyz";
    public static final String GENERATE_TICKET_NAME = "generateTicket";

    @Override
    public void init(Context context) {}

    @Override
    public void initJssdk(Application context) {
        if (!APP_CHECK) {
            CordovaWebViewImpl.isValid = true;
            return;
        }
        PackageManager packageManager = context.getPackageManager();
        try {
            // GET_META_DATA is needed for metaData to be filled in; a missing key makes getString
            // return null, which is then sent as is.
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            String key =applicationInfo.metaData.getString("HANWEBJSSDK_APPKEY");
            String secret =applicationInfo.metaData.getString("HANWEBJSSDK_APPSECRET");
            // The reply arrives later, so isValid keeps its earlier value until one of the
            // callbacks runs.
            checkAppValidNew(key,secret,context.getPackageName());
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static final String USER_DATA_ID = "yyyhsjtj";
    public static final String UPLOADFOLDER_ID = "mtwjsc";

    /**
     * Built once when the class loads: the public DCIM directory plus "Pictures/jssdk/", with a
     * trailing slash.
     */
    public static String JSSDK_UPLOADFOLDER = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath()+File.separator+"Pictures"+File.separator+"jssdk/";
    public static final String GENERATE_TICKET_ID="generateticket";

    /**
     * Plugin switches all default to true and are plain mutable statics.
     */
    public static boolean GOT_REQUEST_PLUGIN = true;
    public static boolean GOT_USER_PLUGIN = true;
    public static boolean GOT_MEDIA_PLUGIN = true;
    public static boolean GOT_WINDOW_PLUGIN = true;
    public static boolean GOT_DEVICE_PLUGIN = true;
    public static boolean GOT_SHARE_PLUGIN = true;
    public static boolean GOT_NOTIFICATION_PLUGIN = true;

    /**
     * Sent as udid and also mixed into the token, so changing it changes both.
     */
    public static String UUID="863654024080715";

    private void checkAppValidNew(String key, String secret, String packageName){
        // The same timestamp is sent as uniquecode and hashed into the token, which lets the
        // receiver rebuild the token from the form fields and the shared salt.
        final long time= System.currentTimeMillis();
        final String salt="YOUR_TOKEN_SALT";
        // The long is concatenated as decimal text, then the salt, then UUID; a time of 1000 gives
        // "1000" followed by the salt and the UUID before MD5 hashing.
        String tokenuuid=time+salt+ UUID;
        String token= EncryptUtils.encryptMD5ToString(tokenuuid);
        HttpUtils.jpaasPost(BaseConfig.JMOPEN_APP_ID, APP_VALID_ID)
                .upForms("key", key)
                .upForms("secret", secret)
                .upForms("apkPageName", packageName)
                .upForms("type", "3")
                .upForms("udid", UUID)
                .upForms("uniquecode", time)
                .upForms("tokenuuid", token)
                .execute(new RequestCallBack<String>() {
                    @Override
                    public void onFail(int errorCode, String message) {
                        // Any request failure turns web views off.
                        CordovaWebViewImpl.isValid = false;
                    }

                    @Override
                    public void onSuccess(String response) {//{"isvalid":"true"}
                        // Starting at "false" means unparseable JSON or a missing "isvalid" key
                        // both leave web views disabled.
                        String isValid = "false";
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            isValid = jsonObject.optString("isvalid", "false");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Only the exact string "true" enables web views.
                        CordovaWebViewImpl.isValid = isValid.equals("true");
                    }
                });
    }

}
