/*
 * Lists the fully qualified module application class names in one public static array, login
 * first, then main.
 */
package com.bribetor.baselib.config;

public class AppConfig {
    private static final String LoginApplication = "com.bribetor.login.LoginApplication";
    private static final String MainApplication = "com.bribetor.main.MainApplication";


    public static String[] moduleApps = new String[]{LoginApplication, MainApplication};
}
