/*
 * Answers two location actions from the web layer: the current position with address fields, or
 * the distance from the current position to a target given as a "latitude,longitude" string.
 * execute stores the callback, the mode in type and the target in poi, then rebuilds the location
 * helper bound to the handler. It then requests the coarse location permission on the UI thread
 * before starting location. Results arrive later as handler messages, which stop location and
 * answer the stored callback, so a new call made before the previous one finishes redirects the
 * answer to the newest callback.
 */
package com.eldero.android.jssdk.device;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.tbruyelle.rxpermissions2.RxPermissions;

import com.eldero.android.complat.ToastUtils;
import com.eldero.android.http.utils.AMapLocationUtils;
import com.eldero.android.jssdk.JssdkConfig;

import java.text.DecimalFormat;

import io.reactivex.disposables.Disposable;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取设备定位信息
 */
public class GetLocationPlugin extends CordovaPlugin {

    /**
     * Callback of the most recent execute call; every handler and permission result replies
     * through it.
     */
    public CallbackContext mCallbackContext;
    private AMapLocationUtils getLocationUtil;
    /**
     * "0" for getLocation and "1" for getDistance; the handler branches on it.
     */
    private String type;
    /**
     * Target as "latitude,longitude" for getDistance, empty for getLocation.
     */
    private String poi;
    /**
     * Formats distances with at least one integer digit and two decimals, e.g. 3.14159 becomes
     * "3.14".
     */
    private final DecimalFormat df = new DecimalFormat("######0.00");
    /**
     * Permission subscription, kept so onDestroy can dispose it.
     */
    private Disposable mDisposable;


    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                //定位成功
                case 456:
                    getLocationUtil.stopLocation();
                    Bundle bundle = msg.getData();
                    try {
                        // type为0代表获取定位
                        if ("0".equals(type)) {
                            JSONObject resJSON = new JSONObject();
                            resJSON.put("latitude", bundle.getDouble("latitude", 0));//纬度
                            resJSON.put("longitude", bundle.getDouble("longitude", 0));//经度
                            resJSON.put("detailAddress", bundle.getString("addrStr", ""));//地址
                            resJSON.put("province", bundle.getString("province", "")); //省
                            resJSON.put("cityName", bundle.getString("city", ""));//市
                            resJSON.put("region", bundle.getString("district", ""));//县
                            PluginResult result = new PluginResult(PluginResult.Status.OK, resJSON);
                            mCallbackContext.sendPluginResult(result);
                        } else {
                            double latitude = bundle.getDouble("latitude", 0);
                            double longitude = bundle.getDouble("longitude", 0);
                            // type为1代表获取距离
                            if (poi.contains(",")) {//判断是否包含逗号
                                String[] point = poi.split(",");
                                double endLatitude = Double.parseDouble(point[0]);
                                double endLongitude = Double.parseDouble(point[1]);
                                // The target goes in first and the current fix second; the result
                                // gets a "km" suffix after formatting, e.g. 12.3456 becomes
                                // "12.35km".
                                double distance = getLocationUtil.computeDistance(endLatitude, endLongitude, latitude, longitude);
                                mCallbackContext.success(df.format(distance) + "km");
                            } else {
                                mCallbackContext.error("目标经纬度有误");
                            }
                        }
                    } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                        mCallbackContext.error("目标经纬度有误");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                //定位超时
                case 123:
                    getLocationUtil.stopLocation();
                    mCallbackContext.error("定位超时");
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        //判断设备能力组件是否开启，若未开启，则提示开启
        if (!JssdkConfig.GOT_DEVICE_PLUGIN) {
            ToastUtils.showShort("设备能力组件未被开启");
            return true;
        } else {
            this.mCallbackContext = callbackContext;
            // A new helper is built on every call and bound to the handler above, which receives
            // its messages; the previous one is released first.
            if (getLocationUtil != null) {
                getLocationUtil.destroyLocation();
            }
            getLocationUtil = new AMapLocationUtils(cordova.getCordovaActivity(), handler);
            //获取定位信息
            if ("getLocation".equals(action)) {
                type = "0";
                poi = "";
                // The permission request and location start run on the UI thread; the answer comes
                // later through the handler, so execute returns at once.
                cordova.getCordovaActivity().runOnUiThread(() -> getLocation());
            }
            //计算两个经纬度之间的距离
            else if ("getDistance".equals(action)) {
                type = "1";
                poi = args.getString(0);
                cordova.getCordovaActivity().runOnUiThread(() -> getLocation());
            }
            // Also returns true for unknown actions, which then get no reply, although the helper
            // has already been rebuilt.
            return true;
        }
    }

    /**
     * 设备定位
     */
    private void getLocation() {
        // Only coarse location is requested; when granted, the helper starts and later posts its
        // result to the handler.
        mDisposable = new RxPermissions(cordova.getCordovaActivity()).request(Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(aBoolean -> {
            if (aBoolean) {
                getLocationUtil.startLocation();
            } else {
                error("未开启定位权限");
            }
        });
    }

    /**
     * 返回json值
     */
    private void error(String s) {
        // Replies through success, not error, with a JSON object whose result field holds the
        // message, so the page must inspect that field to tell a denied permission from a
        // position.
        try {
            JSONObject resJSON = new JSONObject();
            resJSON.put("result", s);
            mCallbackContext.success(resJSON);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 回收资源
     */
    @Override
    public void onDestroy() {
        // Releases the location helper and disposes the permission subscription when the host is
        // destroyed.
        super.onDestroy();
        if (getLocationUtil != null) {
            getLocationUtil.destroyLocation();
        }
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

}
