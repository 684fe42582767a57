/*
 * Reports whether an app with a given package name is installed by listing all installed packages
 * and looking for an exact name match; the four check methods are wrappers around checkApkExist,
 * each with a fixed name.
 */
package com.eldero.android.product.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 判断一个apk应用是否已安装
 */
public class CheckApkExist {

    /**
     * Package names passed by the wrappers; checkApkExist compares them exactly, including case.
     */
    private static String wechatName="com.tencent.mm";
    private static String baiduName = "com.baidu.searchbox";
    private static String aliPayName = "com.eg.android.AlipayGphone";
    private static String cyberIdentityName = "cn.cyberIdentity.certification";


    /**
     * 是否安装支付宝 true已安装 false没安装
     */
    public static boolean checkAlipayExist(Context context) {
        return checkApkExist(context, aliPayName);
    }

    /**
     * 是否安装百度 true已安装 false没安装
     */

    public static boolean checkBaiduExist(Context context) {
        return checkApkExist(context, baiduName);
    }

    /**
     * 是否安装微信 true已安装 false没安装
     */

    public static boolean checkWechatExist(Context context) {
        return checkApkExist(context, wechatName);
    }
    public static boolean checkCyberIdentityExist(Context context) {
        return checkApkExist(context, cyberIdentityName);
    }

    /**
     * 判断相应的APP是否存在
     */
    public static boolean checkApkExist(Context context, String packageName) {
        // Flags 0 asks for basic package info only. From API 30 on, the returned list holds only
        // packages visible to this app under the platform's package-visibility rules, so an app
        // outside that set reads as not installed.
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        ArrayList<String> pName = new ArrayList<String>();
        // A null list leaves pName empty, and the method then returns false.
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                pName.add(packageInfos.get(i).packageName);
            }
        }
        return pName.contains(packageName);
    }

}
