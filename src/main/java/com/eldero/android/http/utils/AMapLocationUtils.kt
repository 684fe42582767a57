/*
 * Gets one device position and turns it into an address. startLocation asks GetLocationUtil for
 * fixes, and the first non-null fix stops updates and is sent to a reverse-geocoding HTTP
 * endpoint, whose JSON reply is parsed into a LocationBean. Results reach the caller through the
 * constructor's Handler, whose handleMessage is called directly: what 456 with a Bundle on
 * success, or what 123 with a message string on failure. The same Message and Bundle are reused
 * for every delivery. The latest success is also copied into the companion's static fields.
 */
package com.eldero.android.http.utils

import android.app.Activity
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.eldero.android.callback.RequestCallBack
import com.eldero.android.complat.location.GetLocationUtil
import com.eldero.android.complat.location.LocationBean
import com.eldero.android.complat.location.LocationPriority
import com.eldero.android.http.HttpUtils
import org.json.JSONException
import org.json.JSONObject

class AMapLocationUtils(private val activity: Activity, private val handler: Handler) {

    /**
     * Set by startLocation and used only to stop updates; until then it is null, so the stop
     * methods do nothing.
     */
    private var locationUtil: GetLocationUtil? = null

    private val handlerMsg: Message = Message()
    private val bundle: Bundle = Bundle()

    /**
     * Puts the text in obj and calls handleMessage synchronously on whatever thread reports the
     * failure.
     */
    private fun failureCallback(message: String = "获取定位信息失败") {
        handlerMsg.what = 123
        handlerMsg.obj = message
        handler.handleMessage(handlerMsg)
        Log.e(TAG, "failureCallback")
    }

    /**
     * Delegates to GetLocationUtil.compusedistance and keeps no state.
     */
    fun computeDistance(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        return GetLocationUtil.compusedistance(lat1, lon1, lat2, lon2)
    }

    /**
     * Copies the address into the static fields first and then into the shared Bundle, so readers
     * of either see the same values. Any exception here, including one thrown by the handler
     * itself, becomes a failure report.
     */
    private fun successCallback(bean: LocationBean) {
        try {
            latitude = bean.location.lat
            longitude = bean.location.lon
            province = bean.addressComponent.province
            locationCity = bean.addressComponent.city
            district = bean.addressComponent.county
            locationAddr = bean.addressComponent.address

            bundle.putDouble("latitude", latitude)
            bundle.putDouble("longitude", longitude)
            bundle.putString("province", province)
            bundle.putString("city", locationCity)
            bundle.putString("district", district)
            bundle.putString("addrStr", locationAddr)
            handlerMsg.what = 456
            handlerMsg.data = bundle
            handler.handleMessage(handlerMsg)
        } catch (e: Exception) {
            e.printStackTrace()
            failureCallback()
        }
        Log.e(TAG, "successCallback LocationBean= $bean")
    }

    @Throws(JSONException::class)
    private fun requestLocationInfo(latitude: Double, longitude: Double) {
        // The coordinates travel as a JSON string in the postStr query parameter, together with
        // ver 1 and type geocode.
        val mapObj = JSONObject()
        mapObj.put("lon", longitude)
        mapObj.put("lat", latitude)
        mapObj.put("ver", 1)
        HttpUtils.get("http://api.tianditu.gov.cn/geocoder").addParam("postStr", mapObj.toString()).addParam("type", "geocode").addParam("tk", "YOUR_TIANDITU_TK").execute(object : RequestCallBack<String>() {
            override fun onFail(errCode: Int, errMsg: String) {
                failureCallback(errMsg)
                Log.d(TAG, "requestLocationInfo.onFail, errCode = $errCode, errMsg=$errMsg")

            }

            override fun onSuccess(data: String?) {
                Log.d(TAG, "requestLocationInfo.onSuccess, data = $data")
                try {
                    val bean = JSON.parseObject(data)
                    // Only a status of "0" counts as success; any other value, or a missing status
                    // (getString gives null), is reported as a failure.
                    if ("0" == bean.getString("status")) {
                        val resultJson = bean.getJSONObject("result")
                        Log.d(TAG, "requestLocationInfo.onSuccess, result = ${resultJson.toJSONString()}")
                        // Gson maps result onto LocationBean. A missing result leaves resultJson
                        // null, and the catch below then reports a parse failure.
                        val locationBean = Gson().fromJson(resultJson.toJSONString(), LocationBean::class.java)
                        if (locationBean != null) {
                            val addressComponentLen = locationBean.addressComponent.province.length
                            // An empty province is treated as no address, so the reply is rejected
                            // even though it parsed.
                            if (addressComponentLen > 0) {
                                successCallback(locationBean)
                            } else {
                                failureCallback()
                            }
                        } else {
                            failureCallback()
                        }
                    } else {
                        failureCallback()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    failureCallback("数据解析失败")
                }
            }
        })
    }


    fun destroyLocation() {
        locationUtil?.stopLocation()
    }

    fun stopLocation() {
        locationUtil?.stopLocation()
    }

    fun startLocation() {
        // Updates are stopped on the first non-null fix before it is geocoded. Null fixes and
        // onLocationFailed are only logged, and the handler is not told about them.
        val util = GetLocationUtil(activity, 5000, 0f, LocationPriority.PRIORITY_ACCURACY, { location, _ ->
            if (location != null) {
                locationUtil?.stopLocation()
                try {
                    Log.e(TAG, "location=${location.latitude}, ${location.longitude}")
                    requestLocationInfo(location.latitude, location.longitude)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e(TAG, "failed 222 = " + e.message)
                }
            } else {
                Log.e(TAG, "failed 333")
            }
        }, onLocationFailed = { message ->
            Log.e(TAG, "failed 444 = $message")
        })
        Log.e(TAG, "startLocation")
        util.startLocation()
        locationUtil = util

    }

    companion object {
        const val TAG = "AMapLocationUtils"
        @JvmField
        var latitude = 0.0

        @JvmField
        var longitude = 0.0
        @JvmField
        var province: String? = null
        @JvmField
        var locationCity: String? = null
        @JvmField
        var district: String? = null
        @JvmField
        var locationAddr: String? = null
    }

}
