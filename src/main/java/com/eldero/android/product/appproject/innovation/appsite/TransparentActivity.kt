/*
 * Runs a translucent screen that asks once for the fine-location permission and, once it is
 * granted, starts an AMap location whose result is recorded in preferences. onCreate shows the
 * explanation dialog only while the stored isNeedOpen flag is true, and clears the flag first.
 * Dismissing the dialog finishes the activity, while confirming starts the permission request
 * whose outcome comes back in onActivityResult. After a grant the location client starts and the
 * activity finishes; MyHandler later receives the result, stops the client, posts
 * transparentDialog on RxBus and saves startLocation and the place name. When isNeedOpen is
 * already false, nothing is shown.
 */
package com.eldero.android.product.appproject.innovation.appsite

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.WindowManager
import com.eldero.android.complat.RxBus
import com.eldero.android.complat.SPUtils
import com.eldero.android.complat.ToastUtils
import com.eldero.android.http.utils.AMapLocationUtils
import com.eldero.android.product.R
import com.eldero.android.product.databinding.ActivityTransparentBinding
import com.eldero.android.product.databinding.GxLocationOpenBinding
import com.eldero.android.product.permissionx.PermissionConfig
import com.eldero.android.product.permissionx.PermissionUtils
import java.lang.ref.WeakReference

class TransparentActivity: Activity() {

    /**
     * Created in onCreate together with a MyHandler for this activity; onActivityResult and
     * onDestroy both use it, so it must be set before they run.
     */
    private lateinit var mLocationUtil: AMapLocationUtils

    companion object {
        private const val LOCATION = "LOCATION"
    }
    /**
     * Becomes true only after a grant starts location; it keeps onDestroy from destroying the
     * client and lets the 456 branch record startLocation.
     */
    private var isOpenLocation = false

    /**
     * app运行期间，申请定位权限
     */
    private fun requestLocationPermission() {
        val corPermissions = ArrayList<String>()
        corPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
        // The LOCATION tag is the value onActivityResult expects in the next extra of the result.
        PermissionUtils.requestPermissionForResult(this, corPermissions, LOCATION, "站点选择、地图导航")
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code REQUEST_CODE_PERMISSION is handled; a grant whose next extra is not
        // LOCATION leaves the activity open.
        if (requestCode == PermissionConfig.REQUEST_CODE_PERMISSION) {
            if (resultCode == RESULT_OK) {
                if (data != null){
                    val next = data.getStringExtra("next")
                    if (LOCATION == next) {
                        SPUtils.init().putBoolean("startLocation", true)
                        isOpenLocation = true
                        mLocationUtil.startLocation()
                        finish()
                    }
                }

            }else{
                ToastUtils.showShort("您已拒绝权限，无法使用定位功能")
                finish()
            }

        }
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityTransparentBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        mLocationUtil = AMapLocationUtils(this, MyHandler(this))
        //第一次申请定位权限
        if (SPUtils.init().getBoolean("isNeedOpen",true)){
            SPUtils.init().putBoolean("isNeedOpen",false)

            //跟用户说，我们需要定位权,并且解释用途
            val mDialog = Dialog(this, R.style.BottomDialog)
            val locationOpenBinding = GxLocationOpenBinding.inflate(LayoutInflater.from(this))
            mDialog.setContentView(locationOpenBinding.root)
            val dialogWindow = mDialog.window
            dialogWindow?.setWindowAnimations(R.style.GeneralDialogAnimation)
            mDialog.setCanceledOnTouchOutside(true)
            // Back or a touch outside cancels the dialog and closes the transparent activity with
            // it.
            mDialog.setOnCancelListener {
                mDialog.dismiss()
                finish()
            }
            mDialog.show()
            locationOpenBinding.ivDelete.setOnClickListener {
                mDialog.dismiss()
                finish()
            }
            locationOpenBinding.tvCancel.setOnClickListener {
                mDialog.dismiss()
                finish()
            }
            // Confirming does not finish the activity, so it stays alive to receive the permission
            // result.
            locationOpenBinding.tvSure.setOnClickListener {
                requestLocationPermission()
                mDialog.dismiss()
            }
        }
    }

    /**
     * Created on the main thread in onCreate, so the no-argument Handler uses that thread's
     * Looper.
     */
    class MyHandler(activity: TransparentActivity) : Handler() {
        //持有弱引用TransparentActivity,GC回收时会被回收掉.
        private val mActivity: WeakReference<TransparentActivity> =
            WeakReference<TransparentActivity>(activity)
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // This branch stops the client and marks startLocation but saves no place name.
                123 -> {
                    mActivity.get()?.mLocationUtil?.stopLocation()
                    RxBus.getInstace().post("transparentDialog",null)
                    SPUtils.init().putBoolean("startLocation", true)

                }
                456 -> {
                    mActivity.get()?.mLocationUtil?.stopLocation()
                    // startLocation is recorded here only when this activity started location
                    // after a grant.
                    if(mActivity.get()?.isOpenLocation == true){
                        SPUtils.init().putBoolean("startLocation", true)
                    }
                    RxBus.getInstace().post("transparentDialog",null)
                    //嘉峪关市保存城市名，其他城市保存区县名
                    SPUtils.init().putString("locationPlace",
                        if("嘉峪关市" == AMapLocationUtils.locationCity) AMapLocationUtils.locationCity else AMapLocationUtils.district)
                }
                else -> {
                    mActivity.get()?.mLocationUtil?.stopLocation()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the location client created in onCreate; once started after a grant it runs
        // on until the handler stops it with the result.
        if (!isOpenLocation) mLocationUtil.destroyLocation()
    }

    /**
     * Only defers to the superclass.
     */
    override fun onRestart() {
        super.onRestart()
    }
}
