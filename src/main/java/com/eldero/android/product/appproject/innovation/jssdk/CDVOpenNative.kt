/*
 * Bridges web-page calls into native code as a Cordova plugin: execute dispatches on the action
 * name to a login hand-off, a WeChat payment or a live-detection capture screen. Login decrypts
 * the passed data, replaces any previously stored user, saves the new one and writes it to Weex
 * storage. Only after storage reports success does loginSuccess run, notifying other components
 * and finishing the host activity. The service fields are filled by ARouter injection at the start
 * of every execute call.
 */
package com.eldero.android.product.appproject.innovation.jssdk

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.eldero.android.base.BaseConfig
import com.eldero.android.complat.EncryptUtils
import com.eldero.android.complat.ElderoUtils
import com.eldero.android.complat.RxBus
import com.eldero.android.complat.SPUtils
import com.eldero.android.complat.UtilsInit
import com.eldero.android.http.utils.AMapLocationUtils
import com.eldero.android.product.appproject.bean.UserInfoNewBean
import com.eldero.android.product.appproject.innovation.user.UserService
import com.eldero.android.product.appproject.garrador.LiveMainActivity
import com.eldero.android.product.config.AppConfig
import com.eldero.android.product.utils.IdcardUtils
import com.eldero.android.product.utils.WechatPayUtils
import com.eldero.android.service.AnalyticsService
import com.eldero.android.service.UmPushService
import com.taobao.weex.WXSDKEngine
import com.taobao.weex.annotation.JSMethod
import com.taobao.weex.appfram.storage.IWXStorageAdapter
import com.taobao.weex.appfram.storage.StorageResultHandler
import com.taobao.weex.bridge.JSCallback

import java.util.HashMap

import org.apache.cordova.CallbackContext
import org.apache.cordova.CordovaPlugin
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * @Description: JS参数调用接口类
 */
class CDVOpenNative : CordovaPlugin() {

    /**
     * Filled by the injector in CDVOpenNativeAutowired using these route paths. Any of them may
     * stay null, so every use is guarded.
     */
    @Autowired(name = "/project/innovation/user/UserModel")
    @JvmField
    var userService: UserService? = null

    @Autowired(name = "/umpush/UmPushConfig")
    @JvmField
    var pushService: UmPushService? = null

    @Autowired(name = "/jmuba/AnalyticsModel")
    @JvmField
    var analyticsService: AnalyticsService? = null

    /**
     * Overwritten by every execute call, so a capture result goes to whichever call came last, not
     * necessarily the one that started the capture.
     */
    var mCallbackContext: CallbackContext? = null

    private var wechatPayUtils: WechatPayUtils? = null

    private val signKey = "PKG-com.example.app"

    private var mStorageAdapter: IWXStorageAdapter? = null
    /**
     * Caches the Weex storage adapter after the first non-null lookup. A null result is not kept
     * and is looked up again on the next call.
     */
    private fun ability(): IWXStorageAdapter? {
        if (mStorageAdapter == null) {
            mStorageAdapter = WXSDKEngine.getIWXStorageAdapter()
        }
        return mStorageAdapter
    }

    /**
     * Needs both a user service and a stored user. It then sets the push alias to the login name
     * and sends one analytics request with device, location and identity fields.
     */
    private fun setAliasAndAddAnalytics() {
        if (userService != null) {
            val userInfoBean = userService!!.userInfo
            if (userInfoBean != null) {
                if (pushService != null) {
                    pushService!!.setAlias(this.cordova.cordovaActivity, userInfoBean.loginName)
                }

                // 添加用户统计
                if (analyticsService != null) {
                    analyticsService!!.reqeustNormalAnalytics(userInfoBean.loginName,userInfoBean.id,
                        AppConfig.UUID_DEVICE, AMapLocationUtils.province, AMapLocationUtils.locationCity,
                        "2",userInfoBean.userCertNum,userInfoBean.userMobile)
                }
            }
        }
    }

    /**
     * A decryption failure or a missing user service yields null and ends the login silently. A
     * JSON error or a missing userInfo object likewise ends it without any reply to the page.
     */
    private fun toLogin(data: String) {
        var dataJson: JSONObject? = null
        val result = try { userService?.decryptDataECB(data, "REPLACE_WITH_KEY") } catch (e: Exception) { null }
        if (result != null) {
            try {
                dataJson = JSONObject(result)
                val userInfoJson = dataJson.optJSONObject("userInfo")
                if (null != userInfoJson) {
                    var userCertNum = userInfoJson.optString("userCertNum")
                    if(null == userCertNum){
                        userCertNum = ""
                    }

                    var userCertType = userInfoJson.optString("userCertType")
                    if (userCertType == null){
                        userCertType = ""
                    }

                    // Must come before saveUserInfo: it inspects the currently stored user, so
                    // after saving it would find and log out the new account instead of the
                    // previous one.
                    validateAccountChange()

                    val userBean = Gson().fromJson(userInfoJson.toString(), UserInfoNewBean::class.java)
                    if (userService != null){
                        userService!!.saveUserInfo(userBean)
                    }

                    // A userType of "10" passes 10; any other value, including null, passes 20.
                    ElderoUtils.TransmittingUserInfo(userBean.tokenNo, if ("10" == userBean.userType) 10 else 20)
                    // 存储在本地
                    setItem("userInfo", userInfoJson.toString(), object : JSCallback {
                        override fun invoke(o: Any) {
                            try {
                                val map = o as HashMap<String, String>
                                val msg = map["result"]
                                if ("success" == msg) {
                                    // Stores a wrapper object whose single key userInfo holds the
                                    // user JSON, e.g. {"userInfo":{...}}.
                                    SPUtils.init("jssdk_sp").put("userInfo", JSONObject().put("userInfo", userInfoJson).toString())
                                    loginSuccess(userCertNum, userCertType)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        override fun invokeAndKeepAlive(o: Any) {}
                    })
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 如果已有登录用户，则删除之前的用户信息和推送别名
     */
    private fun validateAccountChange() {
        if (userService != null){
            val userInfo = userService!!.userInfo
            if (null != userInfo) {
                //已有账号信息，删除之前的账号信息
                userService!!.logout()
                if (pushService != null){
                    pushService!!.deleteAlias(UtilsInit.getApp().applicationContext, userInfo.loginName)
                }
                // Announces the removal through a local INSTANCE_RELOAD broadcast and an RxBus
                // logout event.
                val intent = Intent("INSTANCE_RELOAD")
                LocalBroadcastManager.getInstance(UtilsInit.getApp().applicationContext).sendBroadcast(intent)
                RxBus.getInstace().post("logout",null)
            }
        }
    }

    @SuppressLint("CheckResult")
    @Throws(JSONException::class)
    override fun execute(action: String, args: JSONArray, callbackContext: CallbackContext): Boolean {
        // Stored before dispatch so onActivityResult can answer a garraDor request later.
        // Injection runs on every call, refreshing the service fields.
        mCallbackContext = callbackContext
        ARouter.getInstance().inject(this)
        // The first argument is read as a string for every action; wechatPay reads the same
        // element again as an object.
        val data = args.getString(0)
        when (action) {
            "loadWeex" -> {
                // toLogin is posted to the UI thread, so execute returns before the login
                // finishes.
                cordova.cordovaActivity.runOnUiThread { toLogin(data) }
            }
            "wechatPay" -> {
                try {
                    val jsonObjectL = args.getJSONObject(0)
                    // Each field falls back to an empty string when absent, because optString is
                    // used. The payment result arrives later through the lambda.
                    val appid: String = jsonObjectL.optString("partnerid")
                    val prepayid: String = jsonObjectL.optString("prepay_id")
                    val noncestr: String = jsonObjectL.optString("noncestr")
                    val timestamp: String = jsonObjectL.optString("timestamp")
                    val signL: String = jsonObjectL.optString("paySign")
                    wechatPayUtils = WechatPayUtils()

                    wechatPayUtils!!.wechatPay(appid,prepayid,noncestr,timestamp,signL) { callbackContext.success(it) }
                } catch (e: Exception) {
                    val fail = JSONObject()
                    fail.put("success", "失败")
                    fail.put("errCode", -100)
                    fail.put("errStr", e.message)
                    callbackContext.success(fail)
                }
            }
            "garraDor" -> {
                // Clears the previous capture first so onActivityResult cannot return a stale
                // image path.
                SPUtils.init("live_detect").put("liveImage","")
                val intent = Intent(this.cordova.cordovaActivity, LiveMainActivity::class.java)
                intent.putExtra("signKey", signKey)
                // 1001 is the request code that onActivityResult checks.
                cordova.startActivityForResult(this, intent, 1001)
            }
        }
        // Returns true for every action, including unknown ones, which leave the callback
        // unanswered.
        return true
    }

    /***
     * @describe 登录成功返回
     *
     */
    fun loginSuccess(userCertNum: String,userCertType: String) {
        if (userService != null) userService!!.requestTokenDelay()
        val intent1 = Intent("INSTANCE_RELOAD")
        LocalBroadcastManager.getInstance(this.cordova.cordovaActivity).sendBroadcast(intent1)
        setAliasAndAddAnalytics()
        RxBus.getInstace().post("login", null)
        RxBus.getInstace().post("askForTimerTask", null)
        // Only a non-empty certificate number is checked. When IdcardUtils reports it is not a
        // child's, the app switches back to the normal mode and posts MainActivityClose.
        if (userCertNum.isNotEmpty()) {
            if (!IdcardUtils.isChildUnder(userCertNum,userCertType)) {
                //！= 未成年 都恢复成普通模式
                IdcardUtils.toOldMode()
                RxBus.getInstace().post("MainActivityClose", null)
            }
        }
        RxBus.getInstace().post("LoginClose", null)
        // The host activity ends with RESULT_OK and loginSuccess set to true, which its caller can
        // read.
        this.cordova.cordovaActivity.setResult(Activity.RESULT_OK, Intent().putExtra("loginSuccess", true))
        this.cordova.cordovaActivity.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled capture or another request code sends no reply. A successful capture with an
        // empty stored path replies with an error carrying an empty message.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            // 读取采集的照片
            val imagePath = SPUtils.init("live_detect").getString("liveImage", "")
            if (!TextUtils.isEmpty(imagePath) && mCallbackContext != null) {
                mCallbackContext!!.success(imagePath)
            } else {
                if (mCallbackContext != null) {
                    mCallbackContext!!.error("")
                }
            }
        }
    }

    @JSMethod(uiThread = false)
    fun setItem(key: String, string: String?, callback: JSCallback?) {
        // A null value is rejected and a missing storage adapter is reported, both through
        // StorageResultHandler to the callback. Otherwise the adapter's result map is forwarded to
        // the callback.
        if (null != string) {
            val ability = ability()
            if (null != ability) {
                // Only the userInfo key is AES-encrypted to a hex string with BaseConfig.APPWORD;
                // other keys are stored as given.
                ability.setItem(
                    key, if ("userInfo" == key) EncryptUtils.encryptAES2HexString(
                        string,
                        BaseConfig.APPWORD,
                        ""
                    ) else string
                ) { map -> callback?.invoke(map) }
            } else {
                StorageResultHandler.handleNoHandlerError(callback)
            }
        } else {
            StorageResultHandler.handleInvalidParam(callback)
        }
    }

    override fun onDestroy() {
        // Releases the payment helper and drops the reference before the plugin itself is torn
        // down.
        if (wechatPayUtils != null){
            wechatPayUtils!!.onDestroy()
        }
        wechatPayUtils = null
        super.onDestroy()
    }
}
