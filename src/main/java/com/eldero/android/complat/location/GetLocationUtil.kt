/*
 * Wraps LocationManager so an Activity can start and stop location updates and receive them
 * through the constructor's lambdas. startLocation gets the system service, picks a provider
 * through getBestProvider, then registers this object as the listener. The framework then calls
 * the override methods, which pass each event on to the matching lambda. The locationManager field
 * doubles as the running flag: it is set on start and cleared by stopLocation or by a failed
 * registration, so a start must be matched by a stop before starting again. The companion adds
 * stand-alone helpers for spherical distance and the coordinate shift in gCJ02ToWGS84.
 */
package com.eldero.android.complat.location

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Criteria
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.util.Log

import androidx.core.content.ContextCompat

import java.util.Locale
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * @description 获取定位的工具类
 */
class GetLocationUtil @JvmOverloads constructor(
    private val context: Activity,
    val locationInterval: Long = 5000,
    val locationDistance: Float = 0f,
    val priority: LocationPriority = LocationPriority.PRIORITY_ACCURACY,
    private val onLocationChanged: (location: android.location.Location?, desc: String) -> Unit,
    private val onProviderEnabled: (provider: String) -> Unit = {},
    private val onProviderDisabled: (provider: String) -> Unit = {},
    private val onLocationFailed: (desc: String) -> Unit = {}
) : LocationListener {

    companion object {
        private const val TAG = "LocationUtil"
        private const val GET_LOCATION_FAIL = "获取定位失败"
        private const val GET_LOCATION_PERMISSION_FAIL = "获取定位权限失败"
        /**
         * Fallback when getBestProvider finds no enabled provider that matches the criteria.
         */
        private const val DEFAULT_PROVIDER = LocationManager.NETWORK_PROVIDER

        /**
         * Ellipsoid parameters read only by gCJ02ToWGS84, where they scale the offsets from
         * transformLat and transformLon into degrees.
         */
        private const val SEMI_MAJOR_AXIS: Double = 6378245.0
        private const val ECCENTRICITY_SQUARED: Double = 0.00669342162296594323
        /**
         * Local PI used by the transform helpers; compusedistance uses Math.PI instead.
         */
        private const val PI: Double = 3.14159265358979324

        /**
         * Latitude offset: a polynomial in the shifted coordinates plus three groups of sine
         * terms, each scaled by 2/3; x is the shifted longitude and y the shifted latitude, as
         * gCJ02ToWGS84 passes them.
         */
        private fun transformLat(x: Double, y: Double): Double {
            var ret =
                -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * kotlin.math.sqrt(
                    kotlin.math.abs(x)
                )
            ret += (20.0 * kotlin.math.sin(6.0 * x * PI) + 20.0 * kotlin.math.sin(
                2.0 * x * PI
            )) * 2.0 / 3.0
            ret += (20.0 * kotlin.math.sin(y * PI) + 40.0 * kotlin.math.sin(y / 3.0 * PI)) * 2.0 / 3.0
            ret += (160.0 * kotlin.math.sin(y / 12.0 * PI) + 320 * kotlin.math.sin(y * PI / 30.0)) * 2.0 / 3.0
            return ret
        }

        /**
         * Longitude counterpart of transformLat with its own coefficients; its last two sine
         * groups run on x rather than y.
         */
        private fun transformLon(x: Double, y: Double): Double {
            var ret =
                300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * kotlin.math.sqrt(
                    kotlin.math.abs(
                        x
                    )
                )
            ret += (20.0 * kotlin.math.sin(6.0 * x * PI) + 20.0 * kotlin.math.sin(
                2.0 * x * PI
            )) * 2.0 / 3.0
            ret += (20.0 * kotlin.math.sin(x * PI) + 40.0 * kotlin.math.sin(x / 3.0 * PI)) * 2.0 / 3.0
            ret += (150.0 * kotlin.math.sin(x / 12.0 * PI) + 300.0 * kotlin.math.sin(x / 30.0 * PI)) * 2.0 / 3.0
            return ret
        }

        /**
         * 经度与纬度计算点对点直线距离
         *
         * @param lat1 纬度1
         * @param lng1 经度1
         * @param lat2 纬度2
         * @param lng2 经度2
         * @return 返回单位千米的距离（不小于1千米时保留两位小数）
         */
        @JvmStatic
        @SuppressLint("DefaultLocale")
        fun compusedistance(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
            val radLat1 = lat1 * (Math.PI / 180.0)
            val radLat2 = lat2 * (Math.PI / 180.0)
            // 球面余弦定理；限制在 [-1, 1] 内，避免舍入误差使 acos 返回 NaN
            val cosAngle = (sin(radLat1) * sin(radLat2) +
                    cos(radLat1) * cos(radLat2) * cos(lng2 * (Math.PI / 180.0) - lng1 * (Math.PI / 180.0)))
                .coerceIn(-1.0, 1.0)
            // The central angle in radians times 6378.137 gives kilometres: for (0,0) to (0,1),
            // cosAngle ≈ 0.99985, the angle ≈ 0.017453 and the distance ≈ 111.3195.
            val distance = acos(cosAngle) * 6378.137
            // Results under 1 km are returned unrounded.
            if (distance < 1) {
                return distance
            }
            val format = String.format(Locale.US, "%.2f", distance)
            return format.toDouble()
        }

        /**
         * Evaluates transformLat and transformLon at (lon - 105, lat - 35), scales them to degrees
         * with magic = 1 - e²·sin²(lat) and SEMI_MAJOR_AXIS, and subtracts them from the input;
         * only latitude and longitude are set on the returned platform Location.
         */
        fun gCJ02ToWGS84(lat: Double, lon: Double): android.location.Location {
            val dLat = transformLat(lon - 105.0, lat - 35.0)
            val dLon = transformLon(lon - 105.0, lat - 35.0)
            val radLat = lat / 180.0 * PI
            var magic = sin(radLat)
            magic = 1 - ECCENTRICITY_SQUARED * magic * magic
            val sqrtMagic = sqrt(magic)
            val lonOffset = (dLon * 180.0) / (SEMI_MAJOR_AXIS / sqrtMagic * cos(radLat) * PI)
            return android.location.Location("").apply {
                latitude = lat - (dLat * 180.0) / ((SEMI_MAJOR_AXIS * (1 - ECCENTRICITY_SQUARED)) / (magic * sqrtMagic) * PI)
                longitude = lon - lonOffset
            }
        }
    }

    /**
     * 是否已获取到定位
     */
    @Volatile
    private var isGetLocation = false

    /**
     * 定位器
     */
    private var locationManager: LocationManager? = null

    /**
     * 定位条件（默认精度高）
     */
    private var criteria: Criteria = Criteria().apply {
        // Starting value of criteria, kept only under PRIORITY_CUSTOM unless setCriteria replaces
        // it, because getBestProvider swaps in a preset for every other priority.
        horizontalAccuracy = Criteria.ACCURACY_HIGH
        verticalAccuracy = Criteria.ACCURACY_HIGH
        accuracy = Criteria.ACCURACY_FINE
        isAltitudeRequired = false
        isBearingRequired = false
        isCostAllowed = true
        powerRequirement = Criteria.POWER_LOW
        isSpeedRequired = false
    }

    /**
     * 速度精度条件
     */
    private val speedCriteria = Criteria().apply {
        // Preset chosen for PRIORITY_SPEED.
        horizontalAccuracy = Criteria.ACCURACY_LOW
        verticalAccuracy = Criteria.ACCURACY_LOW
        accuracy = Criteria.ACCURACY_MEDIUM
        isAltitudeRequired = false
        isBearingRequired = false
        isCostAllowed = true
        powerRequirement = Criteria.POWER_LOW
        isSpeedRequired = false
    }

    /**
     * 高精度精度条件
     */
    private val accuracyCriteria = Criteria().apply {
        // Preset for PRIORITY_ACCURACY, with the same settings as the initial criteria value.
        horizontalAccuracy = Criteria.ACCURACY_HIGH
        verticalAccuracy = Criteria.ACCURACY_HIGH
        accuracy = Criteria.ACCURACY_FINE
        isAltitudeRequired = false
        isBearingRequired = false
        isCostAllowed = true
        powerRequirement = Criteria.POWER_LOW
        isSpeedRequired = false
    }

    /**
     * 均衡精度条件
     */
    private val balancedCriteria = Criteria().apply {
        // Preset for PRIORITY_BALANCED, medium on all three accuracy fields.
        horizontalAccuracy = Criteria.ACCURACY_MEDIUM
        verticalAccuracy = Criteria.ACCURACY_MEDIUM
        accuracy = Criteria.ACCURACY_MEDIUM
        isAltitudeRequired = false
        isBearingRequired = false
        isCostAllowed = true
        powerRequirement = Criteria.POWER_LOW
        isSpeedRequired = false
    }

    /**
     * 获取最佳定位提供者
     */
    private fun getBestProvider(): String {
        // allProviders lists providers whether enabled or not; here it is only logged and checked
        // for FUSED_PROVIDER.
        val providers = locationManager!!.allProviders
        Log.i(TAG, "providers=$providers")
        // Overwrites criteria with the preset for priority; PRIORITY_CUSTOM keeps the current
        // value, so setCriteria must run before startLocation to take effect.
        criteria = when (priority) {
            LocationPriority.PRIORITY_SPEED -> speedCriteria
            LocationPriority.PRIORITY_BALANCED -> balancedCriteria
            LocationPriority.PRIORITY_ACCURACY -> accuracyCriteria
            LocationPriority.PRIORITY_CUSTOM -> criteria
        }
        // FUSED_PROVIDER wins whenever it is listed, without checking whether it is enabled, and
        // criteria is then not consulted; otherwise getBestProvider(criteria, true) picks among
        // enabled providers, falling back to NETWORK_PROVIDER.
        val locationProvider = when {
            providers.contains(LocationManager.FUSED_PROVIDER) -> LocationManager.FUSED_PROVIDER
            else -> locationManager!!.getBestProvider(criteria, true) ?: DEFAULT_PROVIDER
        }
        Log.i(TAG, "locationProvider=$locationProvider")
        return locationProvider
    }


    /**
     * 检查定位权限并请求定位更新
     */
    private fun requestLocationPermission(locationProvider: String) {
        val fineLocation = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        val coarseLocation = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        Log.i(TAG, "requestLocationPermission：$fineLocation")
        // Registers with the interval in milliseconds and the distance in metres; any exception,
        // such as a SecurityException when no location permission is held, is caught below.
        try {
            if (fineLocation || coarseLocation) {
                locationManager!!.requestLocationUpdates(
                    locationProvider,
                    locationInterval,
                    locationDistance,
                    this@GetLocationUtil
                )
            } else {
                locationManager!!.requestLocationUpdates(
                    locationProvider,
                    locationInterval,
                    locationDistance,
                    this@GetLocationUtil
                )
            }
        } catch (e: Exception) {
            // Clearing locationManager on failure lets a later startLocation try again instead of
            // being treated as a repeat; onLocationFailed gets the exception message or the
            // generic failure text.
            Log.e(TAG, e.message ?: "")
            locationManager = null
            onLocationFailed.invoke(e.message ?: GET_LOCATION_FAIL)
        }
    }


    /**
     * 开始定位
     */
    fun startLocation() {
        // A non-null locationManager means updates are already registered.
        if (locationManager == null) {
            locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // Must follow the assignment above, since getBestProvider and
            // requestLocationPermission dereference locationManager with !!.
            val locationProvider = getBestProvider()
            requestLocationPermission(locationProvider)
        } else {
            // A repeat call does not register again; onLocationChanged gets a null location and a
            // repeat-request message instead.
            onLocationChanged.invoke(null, "请勿重复获取定位")
        }
    }

    /**
     * 停止定位
     */
    fun stopLocation() {
        // When not started, the ?. call does nothing; resetting the field lets startLocation run
        // again.
        locationManager?.removeUpdates(this@GetLocationUtil)
        locationManager = null
    }

    /**
     * 需要的条件：定位精度，速度，方向，海拔，费用
     */
    fun setCriteria(criteria: Criteria) {
        // Read only by the next startLocation and only when priority is PRIORITY_CUSTOM; other
        // priorities overwrite it there.
        this.criteria = criteria
    }

    /**
     * 定位成功
     */
    @SuppressLint("SetTextI18n")
    override fun onLocationChanged(p0: android.location.Location) {
        // Records that a fix arrived before passing it on with the success text; the multi-line
        // summary below is only logged.
        isGetLocation = true
        onLocationChanged.invoke(p0, "定位成功")
        val amapLocation = """
                提供方：${p0.provider}
                经度：${p0.longitude}
                纬度：${p0.latitude}
                高度：${p0.altitude}
                方向：${p0.bearing}
                速度：${p0.speed}
                时间：${p0.time}
                定位精度：${p0.accuracy}
            """.trimIndent()
        Log.i(TAG, amapLocation)
    }

    // Status changes are ignored and nothing is passed to the callbacks.
    override fun onStatusChanged(p0: String?, p1: Int, p2: Bundle?) {

    }

    // Provider enable and disable events are logged and passed to the constructor lambdas, which
    // default to doing nothing.
    override fun onProviderEnabled(provider: String) {
        Log.i(TAG, "onProviderEnabled, provider=$provider")
        onProviderEnabled.invoke(provider)
    }

    override fun onProviderDisabled(provider: String) {
        Log.i(TAG, "onProviderDisabled, provider=$provider")
        onProviderDisabled.invoke(provider)
    }

}
