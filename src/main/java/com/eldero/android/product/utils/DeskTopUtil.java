/*
 * Adds a home-screen shortcut that opens SplashActivity with the app id, URL, title and icon URL
 * as extras. createToDesktop gets the shortcut icon either from a bundled default drawable or by
 * downloading the icon URL. createShorttoDesktop may then show a tip dialog, and toShortCut hands
 * the intent, title and bitmap to ShortcutUtils, choosing the Android 8.0+ or older path by
 * platform version.
 */
package com.eldero.android.product.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Environment;

import com.eldero.android.callback.RequestCallBack;
import com.eldero.android.complat.SDCardUtils;
import com.eldero.android.complat.SPUtils;
import com.eldero.android.complat.StringUtils;
import com.eldero.android.http.HttpUtils;
import com.eldero.android.product.R;
import com.eldero.android.product.appproject.innovation.splash.SplashActivity;
import com.eldero.android.product.widget.ShortcutTipDialog;

import app.dialog.callback.ShortcutTipConfirmListener;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class DeskTopUtil {

    public void createToDesktop(final Activity mactivity, final String appId, String url, final String title, String appicon){
        Intent launcherIntent = new Intent(mactivity, SplashActivity.class);
        launcherIntent.putExtra("APPID",appId);
        launcherIntent.putExtra("URL",url);
        launcherIntent.putExtra("TITLE",title);
        launcherIntent.putExtra("APPICON",appicon);
        // An empty icon URL uses the bundled default logo. If decoding fails, bitmap stays null,
        // and an error on closing the stream is ignored.
        if(StringUtils.isEmpty(appicon)){
            Bitmap bitmap = null;
            try (InputStream in = mactivity.getResources().openRawResource(R.drawable.shortcut_default_logo)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException ignored) {
            }
            createShorttoDesktop(mactivity,launcherIntent, title, appId,bitmap);
        }else{
            // The icon is saved as shortcut<appId>.jpg under the splash picture cache, so repeated
            // calls for one app id write to the same file name.
            HttpUtils.downLoad(appicon)
                    .setDirName(getLocalPicPath())
                    .setFileName("shortcut"+appId+".jpg")
                    .execute(new RequestCallBack<File>() {
                        @Override
                        public void onSuccess(File file) {
                            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                            createShorttoDesktop(mactivity,launcherIntent, title, appId, bitmap);
                        }

                        // A failed download creates no shortcut and reports nothing to the caller.
                        @Override
                        public void onFail(int code, String msg) {

                        }
                    });
        }
    }

    /**
     * Returns the pictures cache path with /splash/ appended, or an empty string when no cache
     * path is available.
     */
    private String getLocalPicPath() {
        String path = SDCardUtils.getCachePath(Environment.DIRECTORY_PICTURES);
        if (!StringUtils.isEmpty(path)) {
            return path + "/splash/";
        } else {
            return "";
        }
    }


    private void createShorttoDesktop(final Activity mactivity, Intent launcherIntent, String title,
                                      String appId, Bitmap bitmap) {
        // The tip dialog is shown while the stored showShortcutTip flag is true, which is also the
        // value when the flag was never saved.
        if(SPUtils.init().getBoolean("showShortcutTip",true)){
            new ShortcutTipDialog.Builder(mactivity)
                    .setTitle("添加桌面快捷方式")
                    .setContent("若添加失败，请前往系统设置，为示例应用打开“创建桌面快捷方式”的权限")
                    .setNegativeButton("确定", (which, content) -> {
                        toShortCut(launcherIntent, title, appId, bitmap);
                    })
                    .setPositiveButton("了解详情",ShortcutTipConfirmListener.instance)
                    .create()
                    .show();
        }else{
            toShortCut(launcherIntent, title,appId,bitmap);
        }
    }

    private void toShortCut(Intent launcherIntent, String title, String appId,Bitmap bitmap){
        // Android 8.0 and up take the path that also receives appId; older versions get only the
        // intent, title and bitmap.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ShortcutUtils.getInstance().createShortcutForHighOS(launcherIntent,title,appId,bitmap);
        } else {
            ShortcutUtils.getInstance().createShortcutForLowOS(launcherIntent,title, bitmap);
        }
    }


}
