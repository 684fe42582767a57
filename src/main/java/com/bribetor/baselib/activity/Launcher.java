/*
 * Trampoline activity that reads the MODULE_NAME meta-data from the app's manifest and routes
 * through ARouter to that module's launcher path. It finishes itself whether or not routing was
 * possible.
 */
package com.bribetor.baselib.activity;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;

public class Launcher extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            ApplicationInfo appInfo = this.getPackageManager()
                    .getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            String module_name = appInfo.metaData.getString("MODULE_NAME");
            // For MODULE_NAME "login" the route is "/login/launcher".
            String path = "/" + module_name + "/launcher";
            ARouter.getInstance().build(path).navigation();
        } catch (PackageManager.NameNotFoundException e) {
            // Only NameNotFoundException is caught here; it shows a toast instead of navigating.
            Toast.makeText(getApplicationContext(), "没有可用的启动页", Toast.LENGTH_SHORT).show();
        }
        finish();
    }
}
