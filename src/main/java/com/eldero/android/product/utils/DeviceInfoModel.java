/*
 * Gathers device and network facts: brand and model, OS release, reachability by ping, connection
 * type, SIM operator and download speed. Most methods are independent reads of platform services.
 * getNetSpeed and speedFormat work as a pair: the first turns the change in received kilobytes
 * since the previous call into KB per second through two static baselines, and the second renders
 * that number as a short string. getInstance returns one lazily created shared instance.
 */
package com.eldero.android.product.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.eldero.android.complat.UtilsInit;

import java.io.IOException;

/**
 * 手机信息获取
 */

public class DeviceInfoModel {

    private final static String TAG = "DeviceInfoModel";
    private static DeviceInfoModel instance;

    /**
     * 单例
     */
    public static DeviceInfoModel getInstance() {
        // Created on the first call; later calls return the same object.
        if (instance == null) {
            instance = new DeviceInfoModel();
        }
        return instance;
    }

    /**
     * 获取手机的品牌和型号
     */
    public String getPhoneModel() {
        String brand = Build.BRAND;
        String model = Build.MODEL;
        Log.w(TAG, "手机型号：" + brand + " " + model);
        return brand + " " + model;
    }

    /**
     * 获取操作系统
     */
    public String getOS() {
        String OS = "Android";
        Log.w(TAG, "操作系统:" + OS + Build.VERSION.RELEASE);
        return OS + " " + Build.VERSION.RELEASE;
    }

    /**
     * 使用ping去检测网络是否连接
     */
    public boolean ping() {

        try {
            String ip = "www.baidu.com";
            // Sends one echo request with -w 100 as ping's overall deadline, and waitFor blocks
            // the calling thread until the process exits.
            Process p = Runtime.getRuntime().exec("/system/bin/ping -c 1 -w 100 " + ip);  //ping1次
            int status = p.waitFor();

            // Exit status 0 means a reply arrived. Any other status, or an I/O or interrupt error
            // caught below, gives false.
            if (status == 0) {
                return true;
            } else {
                return false;
            }

        } catch (IOException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 联网模式
     */
    public String getNetMode(Context context) {
        ConnectivityManager connectivityManager;
        NetworkInfo info;
        String strNetworkType = "未知";
        connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, or one that is not connected, the result stays 未知.
        info = connectivityManager.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                strNetworkType = "WIFI";
            } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                // The 5G check runs first, so when it returns true the subtype table below is not
                // consulted.
                if (Network5G.is5G(context)) {
                    strNetworkType = "5G";
                } else {
                    switch (info.getSubtype()) {

                        case TelephonyManager.NETWORK_TYPE_CDMA:
                        case TelephonyManager.NETWORK_TYPE_EDGE:
                        case TelephonyManager.NETWORK_TYPE_GPRS:
                        case TelephonyManager.NETWORK_TYPE_IDEN:
                        case TelephonyManager.NETWORK_TYPE_1xRTT:
                            strNetworkType = "2G";
                            break;
                        case TelephonyManager.NETWORK_TYPE_HSPA:
                        case TelephonyManager.NETWORK_TYPE_HSUPA:
                        case TelephonyManager.NETWORK_TYPE_UMTS:
                        case TelephonyManager.NETWORK_TYPE_HSDPA:
                        case TelephonyManager.NETWORK_TYPE_EVDO_A:
                        case TelephonyManager.NETWORK_TYPE_EVDO_B:
                        case TelephonyManager.NETWORK_TYPE_EHRPD:
                        case TelephonyManager.NETWORK_TYPE_EVDO_0:
                        case TelephonyManager.NETWORK_TYPE_HSPAP:
                            strNetworkType = "3G";
                            break;
                        case TelephonyManager.NETWORK_TYPE_LTE:
                        case TelephonyManager.NETWORK_TYPE_NR:
                            strNetworkType = "4G";
                            break;
                        default:

                            // Subtypes not listed above fall back to the subtype name: three known
                            // names map to 3G, and any other name is returned as is.
                            String subTypeName = info.getSubtypeName();
                            if (subTypeName.equalsIgnoreCase("TD-SCDMA") || subTypeName.equalsIgnoreCase("WCDMA")
                                    || subTypeName.equalsIgnoreCase("CDMA2000")) {
                                strNetworkType = "3G";
                            } else {
                                strNetworkType = subTypeName;
                            }
                            break;
                    }
                }
            }
        }

        Log.i(TAG, "联网方式:" + strNetworkType);
        return strNetworkType;
    }

    /**
     * Baselines shared by all callers; both start at zero and each getNetSpeed call replaces them.
     */
    public static long lastTotalRxBytes = 0;           //上次读取的总接收量（KB）
    public static long lastTimeStamp = 0;              //上次读取时的时间戳（毫秒）


    /**
     * 获取上一次调用到这一次调用之间的网络速度
     *
     * @param uid 需要获取的应用的uid
     */
    public int getNetSpeed(int uid) {
        long total = getTotalRxBytes(uid);                  //获取自开机以来的接收量
        long nowTimeStamp = System.currentTimeMillis();     //获得当前时间的毫秒形式

        // KB received since the last call, times 1000, over the elapsed milliseconds gives KB per
        // second: 2048 KB over 2000 ms gives 1024. On the first call both baselines are zero, so
        // the total is spread over the time since the epoch and the result is close to zero.
        long speed = ((total - lastTotalRxBytes) * 1000    //接收量之差
                / (nowTimeStamp - lastTimeStamp));             //毫秒数
        // The baselines move only after the speed is computed, so the next call measures from this
        // moment.
        lastTimeStamp = nowTimeStamp;
        lastTotalRxBytes = total;

        return (int) speed;
    }

    /**
     * 获取设备自开机以来的总接收量，单位为kb；指定uid的流量统计不可用时返回0
     */
    public static long getTotalRxBytes(int uid) {
        // The uid only decides availability; when per-uid statistics are supported, the value is
        // the device-wide received byte count divided by 1024.
        return TrafficStats.getUidRxBytes(uid) == TrafficStats.UNSUPPORTED ? 0 : (TrafficStats.getTotalRxBytes() / 1024);
    }

    public int getAppUid() {
        // Stays -1 when the fixed package name is not found; the lookup exception is caught and
        // printed.
        int uid = -1;
        PackageManager packageManager = UtilsInit.getApp().getPackageManager();
        try {
            ApplicationInfo info = packageManager.getApplicationInfo("com.bribetor.gs_zwfw_android",
                    PackageManager.GET_META_DATA);
            uid = info.uid;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return uid;
    }


    /**
     * Values above 1024 are shown as MB with one extra digit giving the remainder in tenths of
     * 1024. Example: 1536 gives 1 and 512 * 10 / 1024 = 5, so "1.5m/s". 1024 itself stays "1024kb/s".
     */
    public String speedFormat(int nowSpeed) {
        String netSpeed;
        if (nowSpeed > 1024) {
            netSpeed = nowSpeed / 1024 + ".";
            netSpeed += (nowSpeed - nowSpeed / 1024 * 1024) * 10 / 1024;
            netSpeed += "m/s";
        } else {
            netSpeed = nowSpeed + "kb/s";
        }
        return netSpeed;
    }

    /**
     * 获取运营商
     */
    public String getNetOperator() {
        TelephonyManager manager = (TelephonyManager) UtilsInit.getApp().getSystemService(Context.TELEPHONY_SERVICE);
        // 返回SIM卡运营商的MCC+MNC
        String IMSI = manager.getSimOperator();
        String providersName = "";
        // An empty operator code, as when no SIM operator is reported, skips the table and returns
        // an empty string; any code not listed gives 未知.
        if (IMSI.length() > 0) {
            if (IMSI.equals("46000") || IMSI.equals("46002") || IMSI.equals("46007")) {
                // 中国移动
                providersName = "中国移动";
            } else if (IMSI.equals("46003") || IMSI.equals("46011")) {
                // 中国电信
                providersName = "中国电信";
            } else if (IMSI.equals("46001")) {
                // 中国联通
                providersName = "中国联通";
            } else {
                providersName = "未知";
            }
        }
        Log.i(TAG, "运营商：" + providersName);
        return providersName;
    }

    /**
     * 检测电话状态权限
     */
    public boolean checkReadPhoneStatePermission(Context context) {
        try {
            // Returns true at once when granted. Otherwise it asks with request code 10 and
            // returns false right away; the answer arrives later in the activity's
            // onRequestPermissionsResult under that code. The context is cast to Activity, so it
            // must be one.
            if (ContextCompat.checkSelfPermission(context,
                    Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                ActivityCompat.requestPermissions((Activity) context,
                        new String[]{Manifest.permission.READ_PHONE_STATE},
                        10);
                return false;
            }
        } catch (IllegalArgumentException e) {
            // An IllegalArgumentException from the check or the request is reported as not
            // granted.
            return false;
        }

    }


}
