/*
 * Reports whether mobile data is on a 5G NR network, and separately whether an HTTP proxy is set
 * in the JVM system properties. is5G reads the network type for the default data subscription
 * through a hidden TelephonyManager method, found by reflection, and falls back to the public
 * getNetworkType. An LTE result is passed to adjustNetworkType, which searches the ServiceState
 * text for an NR state. Failures inside the try blocks are printed and swallowed, so they leave
 * the type unchanged instead of throwing.
 */
package com.eldero.android.product.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.ServiceState;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import java.lang.reflect.Method;

public class Network5G {
    /**
     * Same value as API level Q (29); below it, adjustNetworkType returns the type untouched.
     */
    public static final int SDK_VERSION_Q = 29;
    /**
     * Same value as TelephonyManager.NETWORK_TYPE_NR; is5G returns true only when the resolved
     * type equals it.
     */
    public static final int NETWORK_TYPE_NR = 20;

    /**
     * 获取当前是否使用WIFI代理
     */
    public static boolean isWifiProxy(final Context context) {
        String proxyAddress = System.getProperty("http.proxyHost");
        String portStr = System.getProperty("http.proxyPort");
        // A missing port property becomes -1, which counts as no proxy; a non-numeric value makes
        // parseInt throw NumberFormatException.
        int proxyPort = Integer.parseInt((portStr != null ? portStr : "-1"));
        return (!android.text.TextUtils.isEmpty(proxyAddress)) && (proxyPort != -1);
    }

    public static boolean is5G(final Context context) {
        int networkType = TelephonyManager.NETWORK_TYPE_UNKNOWN;
        TelephonyManager telephonyManager =
                (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            int subId = getSubId();
            // Without a valid subscription id, only the public getNetworkType is used, and only
            // when READ_PHONE_STATE is granted; otherwise the type stays UNKNOWN.
            if (subId == SubscriptionManager.INVALID_SUBSCRIPTION_ID) {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) networkType = telephonyManager.getNetworkType();
            } else {
                try {
                    // The hidden getDataNetworkType(int) is made accessible so it can be called
                    // for the default data subscription; if lookup or invocation fails, the type
                    // stays UNKNOWN.
                    Method method = TelephonyManager.class.getDeclaredMethod("getDataNetworkType", int.class);
                    method.setAccessible(true);
                    networkType = (int) method.invoke(telephonyManager, subId);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
                // An UNKNOWN result from the per-subscription call also triggers this fallback,
                // not only an exception.
                if (networkType == TelephonyManager.NETWORK_TYPE_UNKNOWN)
                    networkType = telephonyManager.getNetworkType();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        // Only LTE is re-examined; any other type, including UNKNOWN, is compared with NR as it
        // is.
        if (networkType == TelephonyManager.NETWORK_TYPE_LTE)
            networkType = adjustNetworkType(context, networkType);

        return networkType == NETWORK_TYPE_NR;
    }

    /**
     * 获得指定卡网络类型
     *
     * @return networkType
     */
    private static int adjustNetworkType(Context context, int networkType) {
        if (Build.VERSION.SDK_INT < SDK_VERSION_Q) return networkType;
        if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) return networkType;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            int subId = getSubId();
            ServiceState serviceState = null;
            // Same subscription choice as is5G: the plain getServiceState without a valid id,
            // otherwise the hidden getServiceStateForSubscriber, with getServiceState as the
            // fallback when it fails or returns null.
            if (subId == SubscriptionManager.INVALID_SUBSCRIPTION_ID) {
                serviceState = tm.getServiceState();
            } else {
                try {
                    Method mthServiceForSubscriber = TelephonyManager.class.getDeclaredMethod(
                            "getServiceStateForSubscriber", int.class
                    );
                    mthServiceForSubscriber.setAccessible(true);
                    serviceState = (ServiceState) mthServiceForSubscriber.invoke(tm, subId);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
                if (serviceState == null) serviceState = tm.getServiceState();
            }
            // The NR state is found by matching substrings of ServiceState.toString(), and a null
            // state leaves the type as LTE.
            if (serviceState != null && isServiceStateFiveGAvailable(serviceState.toString())) {
                networkType = NETWORK_TYPE_NR;
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return networkType;
    }

    /**
     * 解析ServiceState字符串，判断NR状态是否可用
     *
     * @param stateStr ServiceState.toString()的结果
     * @return boolean
     */
    private static boolean isServiceStateFiveGAvailable(String stateStr) {
        return !android.text.TextUtils.isEmpty(stateStr) && (stateStr.contains("nrState=NOT_RESTRICTED")
                || stateStr.contains("nrState=CONNECTED"));
    }

    private static int getSubId() {
        // getDefaultDataSubscriptionId exists from API 24; earlier versions get
        // INVALID_SUBSCRIPTION_ID, which sends callers down their non-subscription paths.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return SubscriptionManager.getDefaultDataSubscriptionId();
        }
        return SubscriptionManager.INVALID_SUBSCRIPTION_ID;
    }
}
