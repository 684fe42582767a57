/*
 * Full-screen launch screen that runs a CircleProgress countdown and, when it ends, routes to
 * "/main/main" through ARouter and closes itself. If the app was opened with a data URI, its
 * appUrl, appName and appId query parameters are forwarded to the main route with
 * FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.bribetor.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bribetor.baselib.widget.CircleProgress;

@Route(path = "/app/launcher")
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置全屏
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The no-title feature above must be requested before setContentView; these flags also
        // hide the status bar.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.login_activity_splash);
        // The URI is captured now so the timer callback can later decide whether to forward its
        // parameters.
        Intent intentData = getIntent();
        //获取启动时传递的数据
        Uri data = intentData.getData();
        CircleProgress circleProgress = findViewById(R.id.circle_progress);
        circleProgress.setOnClickListener(circleProgress);
        circleProgress.setTimeFinishListener(() -> {
            circleProgress.setViewText("加载中", 30);
            // Without a launch URI the main screen opens with no extras.
            if (data == null) {
                ARouter.getInstance().build("/main/main").navigation();
            } else {
                String appUrl = data.getQueryParameter("appUrl");
                String appName = data.getQueryParameter("appName");
                String appId = data.getQueryParameter("appId");
                ARouter.getInstance().build("/main/main")
                        .withString("appUrl", appUrl)
                        .withString("appName", appName)
                        .withString("appId", appId)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .navigation();
            }
            // Finishing removes the splash from the back stack, so Back from the main screen does
            // not return here.
            finish();
        });
        circleProgress.startTime();
    }
}
