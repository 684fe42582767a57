/*
 * Supplies splash-screen data. It fetches splash info from the server and parses it into
 * SplashEntity, and it manages a cached splash.jpg in a picture cache folder. It can report that
 * file's path or copy the file into the public Pictures folder for the media scanner to index.
 * init must run first to set localpic, which both file methods join with "splash.jpg".
 */
package com.eldero.android.product.appproject.innovation.splash;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.eldero.android.base.BaseConfig;
import com.eldero.android.callback.RequestCallBack;
import com.eldero.android.complat.FileUtils;
import com.eldero.android.complat.SDCardUtils;
import com.eldero.android.complat.StringUtils;
import com.eldero.android.complat.UtilsInit;
import com.eldero.android.http.HttpUtils;
import com.eldero.android.product.config.AppConfig;
import com.eldero.android.splash.bean.SplashEntity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@Route(path = "/project/innovation/splash/SplashModel")
public class SplashModel implements SplashService {

    /**
     * Folder of the cached splash image, ending in "/splash/" so that a file name can be appended
     * directly.
     */
    public String localpic = "";

    @Override
    public void init(Context context) {
        //初始化文件夹路径
        String cachePath = SDCardUtils.getCachePath(Environment.DIRECTORY_PICTURES);
        // If no cache path is available, localpic keeps its previous value.
        if (!StringUtils.isEmpty(cachePath)) {
            localpic = cachePath + "/splash/";
        }
    }

    @Override
    public void requestSplash(final RequestCallBack<SplashEntity> callBack) {
        // Posts the device UUID as form field "uuid". The raw String response is parsed with Gson
        // here, so the caller receives a SplashEntity rather than text.
        HttpUtils.jpaasPost(BaseConfig.JMPORTAL_APP_ID, "splash")
                .upForms("uuid", AppConfig.UUID_DEVICE)
                .execute(new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            if (callBack != null) {
                                // A malformed body throws JsonSyntaxException, which the catch
                                // below turns into onFail(-1, MSG_REQUEST_ERROR).
                                callBack.onSuccess(new Gson().fromJson(result, SplashEntity.class));
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                            callBack.onFail(-1, BaseConfig.MSG_REQUEST_ERROR);
                        }

                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (callBack != null) {
                            // Transport or server failures pass through with their original code
                            // and message.
                            callBack.onFail(code, msg);
                        }
                    }
                });
    }

    @Override
    public boolean copySplashImg() {
        // The copy is named after the current time to the second, using the pattern
        // yyyy-MM-dd_HH-mm-ss.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.CHINA);

        String path = Environment.getExternalStorageDirectory().getPath() + "/Pictures/jmportal/" + format.format(new Date()) + ".jpg";
        File file = new File(path);
        // The copy result is what the method returns; the media scan below is sent whether or not
        // the copy worked.
        boolean b = FileUtils.copyFile(localpic + "splash.jpg", path);
        //通知媒体扫描器
        try {
            // The broadcast asks the media scanner to index the new file so it appears in
            // galleries. An exception here is only printed and does not change the return value.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(file);
            intent.setData(uri);
            UtilsInit.getApp().sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return b;
    }

    @Override
    public String getLocalPic() {
        String localName = localpic + "splash.jpg";
        // Returns an empty string rather than null when no cached image exists, so callers test
        // for emptiness.
        if (!FileUtils.isFileExists(localName)) {
            return "";
        }
        return localName;
    }

    @Override
    public String getLocalpic() {
        // Returns the folder, not the file path that getLocalPic builds.
        return localpic;
    }
}
