/*
 * Lets a Weex page ask for the device's current position and address fields, or for the distance
 * from the device to a point the page supplies. Both script methods store their callback and a
 * mode flag in fields, then call getLocation, which asks for fine-location permission and starts
 * the location utility. The utility reports back through the shared handler, which stops locating
 * and builds the reply for whichever mode was set last. Each call overwrites the callback, mode
 * and target, so a reply goes only to the most recent caller. onActivityDestroy releases the
 * utility.
 */
package com.eldero.android.product.appproject.navigation;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.fragment.app.FragmentActivity;

import com.eldero.android.http.utils.AMapLocationUtils;
import com.eldero.android.product.permissionx.PermissionUtils;
import com.eldero.android.weex.WeexCallback;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;

import io.reactivex.disposables.Disposable;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GetLocationModule extends WXModule {
    /**
     * Mode read by the handler: "0" replies with position and address fields, "1" replies with a
     * formatted distance.
     */
    private String type;
    private double latitude;
    private double longitude;
    /**
     * Keeps two fixed decimals and at least one integer digit, so 12.3456 becomes "12.35" and 0.5
     * becomes "0.50" before the handler appends "km".
     */
    private DecimalFormat df = new DecimalFormat("######0.00");
    private JSCallback mCallback;
    private AMapLocationUtils getLocationUtil;
    private Disposable mDisposable;

    @JSMethod
    public void currentLoaction(JSCallback callback) {
        type = "0";
        this.mCallback = callback;
        getLocation();
    }

    @JSMethod
    public void distance(String param, JSCallback callback) throws JSONException {
        type = "1";
        this.mCallback = callback;
        // Mode and callback are replaced before parsing, so a malformed param throws JSONException
        // to the bridge and this callback gets no reply. A missing key gives NaN from optDouble.
        JSONObject jsonObject = new JSONObject(param);
        latitude = jsonObject.optDouble("latitude");
        longitude = jsonObject.optDouble("longitude");
        getLocation();
    }

    private void getLocation() {
        // With a context that is not an Activity nothing starts and the callback gets no reply. A
        // new utility is built on each call and bound to the handler below.
        if (mWXSDKInstance.getContext() instanceof Activity) {
            FragmentActivity activity = (FragmentActivity) mWXSDKInstance.getContext();
            getLocationUtil = new AMapLocationUtils(activity, handler);
            PermissionUtils.requestPermissionByFragmentActivityOrFragment(activity, Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION), "站点选择、地图导航", false, code -> {
                // Result CODE_ALL_PASS starts locating and CODE_ALL_DENY reports the missing
                // permission. Any other value leaves the callback unanswered.
                if (code == PermissionUtils.CODE_ALL_PASS) {
                    getLocationUtil.startLocation();
                } else if (code == PermissionUtils.CODE_ALL_DENY) {
                    WeexCallback.error(mCallback, "未开启定位权限");
                }
            });
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 123: location timed out, 456: location result available
            switch (msg.what) {
                case 123:
                    if (getLocationUtil != null) {
                        getLocationUtil.stopLocation();
                    }
                    WeexCallback.error(mCallback, "定位超时");
                    break;
                case 456:
                    if (getLocationUtil != null) {
                        getLocationUtil.stopLocation();
                    }
                    // Missing keys fall back to 0 or an empty string, so a partial result still
                    // produces a complete map.
                    Bundle bundle = msg.getData();
                    if ("0".equals(type)) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("latitude", bundle.getDouble("latitude", 0));
                        map.put("longitude", bundle.getDouble("longitude", 0));
                        map.put("detailAddres", bundle.getString("addrStr", ""));
                        map.put("province", bundle.getString("province", ""));
                        map.put("cityName", bundle.getString("city", ""));
                        map.put("region", bundle.getString("district", ""));
                        WeexCallback.success(mCallback, map, "定位成功！");
                    } else {
                        double currentLatitude = bundle.getDouble("latitude", 0);
                        double currentLongitude = bundle.getDouble("longitude", 0);
                        if (getLocationUtil != null) {
                            // The target comes from distance() and the current point from this
                            // result. A computed value of 3.14159 is sent as "3.14km".
                            double dis = getLocationUtil.computeDistance(latitude, longitude, currentLatitude, currentLongitude);
                            WeexCallback.success(mCallback, df.format(dis) + "km", "定位成功！");
                        } else {
                            WeexCallback.error(mCallback, "定位失败");
                        }
                    }
                    break;
            }
        }
    };

    @Override
    public void onActivityDestroy() {
        super.onActivityDestroy();
        // Both fields are null-checked because the activity can be destroyed before any location
        // call has been made.
        if (getLocationUtil != null) {
            getLocationUtil.destroyLocation();
        }
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

}
