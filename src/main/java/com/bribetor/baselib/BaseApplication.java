package com.bribetor.baselib;

import android.app.Application;

/**
 * The application the older modules run in. sApp is the running Application: this class sets it
 * when it is the application, and an application of another class (the program's) sets it itself.
 */
public class BaseApplication extends Application {
    public static Application sApp;

    @Override
    public void onCreate() {
        super.onCreate();
        sApp = this;
    }
}
