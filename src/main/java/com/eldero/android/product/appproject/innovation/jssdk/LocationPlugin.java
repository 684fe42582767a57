/*
 * Serves two JavaScript actions, getLocation and getDistance, by taking one location fix and
 * answering the caller's Cordova callback. execute records the callback and a mode in type and
 * poi, rebuilds the AMapLocationUtils bound to handler, then on the UI thread asks for
 * fine-location permission before startLocation is called. The fix, or a timeout, returns as a
 * Message to handler, which stops location and sends either an address object or a formatted
 * distance. The callback, mode and helper are single fields, so a new call replaces the previous
 * one and only the latest caller is answered.
 */
package com.eldero.android.product.appproject.innovation.jssdk;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.eldero.android.complat.ToastUtils;
import com.eldero.android.http.utils.AMapLocationUtils;
import com.eldero.android.jssdk.JssdkConfig;
import com.eldero.android.product.permissionx.PermissionUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;

import io.reactivex.disposables.Disposable;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LocationPlugin extends CordovaPlugin {


    /**
     * Overwritten on every execute call; handler and error() always reply through whichever
     * callback was stored last.
     */
    public CallbackContext mCallbackContext;
    /**
     * Formats distances to exactly two decimals with at least one integer digit, so 3.14159
     * becomes "3.14" and 0.5 becomes "0.50".
     */
    private final DecimalFormat df = new DecimalFormat("######0.00");

    /**
     * Replaced by execute on each call, after the previous instance is destroyed; handler calls it
     * to stop location and to compute distances.
     */
    private AMapLocationUtils getLocationUtil;
    /**
     * Set by execute: "0" means the handler replies with the address object, and any other value
     * means it replies with the distance to poi.
     */
    private String type;
    /**
     * The target point for getDistance as "latitude,longitude"; it is set to an empty string for
     * getLocation, which is never read in that mode.
     */
    private String poi;
    private Disposable mDisposable;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                // Code 123 is handled as a failed fix: location is stopped and the stored callback
                // gets an error.
                case 123:
                    getLocationUtil.stopLocation();
                    mCallbackContext.error("定位超时");
                    break;
                // Code 456 carries the fix in the message Bundle; missing coordinates read as 0
                // and missing address fields read as empty strings.
                case 456:
                    getLocationUtil.stopLocation();
                    Bundle bundle = msg.getData();
                    try {
                        if ("0".equals(type)) {    //获取位置
                            JSONObject locationObj= new JSONObject();// 创建json对象
                            locationObj.put("latitude",bundle.getDouble("latitude",0));// 将纬度放入JSONObject对象
                            locationObj.put("longitude",bundle.getDouble("longitude",0));// 将经度放入JSONObject对象
                            locationObj.put("detailAddress",bundle.getString("addrStr",""));// 详细地址放入JSONObject对象
                            locationObj.put("province",bundle.getString("province",""));// 将省份放入JSONObject对象
                            locationObj.put("cityName",bundle.getString("city",""));// 将城市放入JSONObject对象
                            locationObj.put("region",bundle.getString("district",""));// 将区县放入JSONObject对象
                            PluginResult pluginResult = new PluginResult(PluginResult.Status.OK, locationObj);
                            mCallbackContext.sendPluginResult(pluginResult);
                        } else {
                            double latitude = bundle.getDouble("latitude", 0);
                            double longitude = bundle.getDouble("longitude", 0);

                            // The target must hold a comma: "30.5,120.2" splits into latitude 30.5
                            // and longitude 120.2, while "30.5" alone goes straight to the error
                            // branch.
                            if (poi.contains(",")) {
                                String[] split = poi.split(",");
                                double endLatitude;
                                double endLongitude;
                                try {
                                    endLatitude = Double.parseDouble(split[0]);
                                    endLongitude = Double.parseDouble(split[1]);
                                } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                                    mCallbackContext.error("目标经纬度有误");
                                    // This break leaves the whole switch, so no distance is
                                    // computed after a bad target such as "a,b" or ",".
                                    break;
                                }
                                // The target coordinates are passed first, followed by the current
                                // fix.
                                double distance = getLocationUtil.computeDistance(endLatitude, endLongitude, latitude, longitude);
                                // The reply is text such as "3.14km", built from df and a fixed
                                // suffix.
                                mCallbackContext.success(df.format(distance) + "km");
                            } else {
                                mCallbackContext.error("目标经纬度有误");
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    @Override
    public boolean execute(String action, JSONArray data, CallbackContext callbackContext) throws JSONException {
        // When the device component is switched off, only a toast is shown and the call is
        // reported as handled, so the JavaScript callback is never answered.
        if (!JssdkConfig.GOT_DEVICE_PLUGIN) {
            ToastUtils.showShort("设备能力组件未被开启");
            return true;
        }

        this.mCallbackContext = callbackContext;
        // Destroying the previous helper first keeps an earlier request from still reporting into
        // the shared handler after the new one starts.
        if (getLocationUtil != null) {
            getLocationUtil.destroyLocation();
        }
        // A fresh helper is made for every action, including unknown ones, before the action name
        // is checked.
        getLocationUtil = new AMapLocationUtils(cordova.getCordovaActivity(), handler);

        if ("getLocation".equals(action)) {     // 获取当前位置
            type = "0";
            poi = "";
            // The permission request and startLocation need the activity, so they are run on the
            // UI thread.
            cordova.getCordovaActivity().runOnUiThread(this::getLocation);
        } else if ("getDistance".equals(action)) {     // 当前位置与目标的距离
            type = "1";
            poi = data.getString(0);
            cordova.getCordovaActivity().runOnUiThread(this::getLocation);
        }
        // Unknown actions also return true, but no reply is sent for them.
        return true;
    }

    private void getLocation() {
        ArrayList<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);

        PermissionUtils.requestPermissionByFragmentActivityOrFragment(cordova.getCordovaActivity(), permissions, "站点选择、地图导航", true, result -> {
            // CODE_ALL_PASS means granted and CODE_ALL_DENY means denied. Any other code sends no
            // reply.
            if (result == PermissionUtils.CODE_ALL_PASS){
                // Only starts the fix; the result reaches the JavaScript side later through
                // handler.
                getLocationUtil.startLocation();
            } else if (result == PermissionUtils.CODE_ALL_DENY){
                error("未开启定位权限");
                ToastUtils.showShort("未开启定位权限");
            }
        });
    }

    /**
     * Wraps the message as {"result": message} and passes it to the stored callback through
     * success().
     */
    private void error(String result) {
        try {
            JSONObject object = new JSONObject();
            object.put("result",result);
            mCallbackContext.success(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the location helper when Cordova destroys the plugin, so no further messages
        // arrive for a dead callback.
        if (getLocationUtil != null) {
            getLocationUtil.destroyLocation();
        }
        if (mDisposable != null){
            mDisposable.dispose();
        }
    }
}
