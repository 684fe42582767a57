package com.eldero.android.complat;

import android.app.Application;

/**
 * Holds the Application for the utilities that need a Context; the Application calls init first.
 */
public class UtilsInit {
    private static Application sApp;

    public static void init(Application app) {
        sApp = app;
    }

    public static Application getApp() {
        return sApp;
    }
}
