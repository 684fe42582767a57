package com.eldero.android.product.appproject.login

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.eldero.android.base.BaseConfig
import com.eldero.android.base.BasePresenter
import com.eldero.android.callback.RequestCallBack
import com.eldero.android.complat.ElderoUtils
import com.eldero.android.complat.EncryptUtils
import com.eldero.android.complat.SPUtils
import com.eldero.android.complat.StringUtils
import com.eldero.android.complat.UtilsInit
import com.eldero.android.http.HttpUtils
import com.eldero.android.http.utils.AMapLocationUtils
import com.eldero.android.product.appproject.bean.UserInfoNewBean
import com.eldero.android.product.appproject.innovation.user.UserService
import com.eldero.android.product.config.AppConfig
import com.eldero.android.product.utils.AccessTokenUtils
import com.eldero.android.product.utils.gm2.SmCryptoUtil
import com.eldero.android.service.AnalyticsService
import com.eldero.android.service.UmPushService
import com.google.gson.Gson
import com.taobao.weex.WXSDKEngine
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.trello.rxlifecycle3.android.ActivityEvent
import org.json.JSONException
import org.json.JSONObject

/**
 * Signs the user in on the unified user service (jpaas app "tyyhv2"): by SMS code, by account and
 * password, with Alipay, with WeChat or with a token from the WeChat mini program. Parameters go
 * as one JSON object, the password SM2-encrypted with the service's public key; a successful
 * answer is {"code": "200", "data": <SM2-encrypted user info>}. The user is then saved (database,
 * token, the "userInfo" of the web and Weex pages) before the view hears loginSuccess.
 */
class LoginPresenter : BasePresenter<LoginContract.View, ActivityEvent>(), LoginContract.Presenter {

    companion object {
        private const val USER_APP_ID = "tyyhv2"
        private const val SM2_PUBLIC_KEY = "04c3fc1b4665ce498fdc670ae9227cde389e86557846579d276d4c2f38eca4f8a916987a612828811565cb250fc767af5f7ebf60a1ef646ac6bd1a3a3077d6e05c"
        private const val SM2_PRIVATE_KEY = "YOUR_SM2_PRIVATE_KEY"
        private const val WECHAT_STATE = "gkb_android_wechat_login"
    }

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
     * The push alias becomes the login name, and the sign-in is counted in the statistics.
     */
    override fun setAliasAndAddAnalytics(context: Context) {
        val userInfo = userService?.getUserInfo() ?: return
        pushService?.setAlias(context, userInfo.loginName)
        analyticsService?.reqeustNormalAnalytics(
            userInfo.loginName, userInfo.id, AppConfig.UUID_DEVICE,
            AMapLocationUtils.province, AMapLocationUtils.locationCity,
            "2", userInfo.userCertNum, userInfo.userMobile
        )
    }

    override fun requestAlipayLogin(activity: Activity) {
        val service = userService
        if (service == null) {
            view?.toastMessage(BaseConfig.MSG_REQUEST_ERROR)
            return
        }
        service.requestAlipayLogin(activity, object : RequestCallBack<String>() {
            override fun onSuccess(userInfo: String) {
                activity.runOnUiThread { saveLogin(userInfo) }
            }

            override fun onFail(code: Int, msg: String) {
                activity.runOnUiThread { view?.toastMessage(if (StringUtils.isEmpty(msg)) "支付宝授权失败" else msg) }
            }
        })
    }

    /** The answer comes back as the broadcast ACTION_WECHAT_LOGIN with the code. */
    override fun requestWechatLogin(activity: Activity) {
        val api = WXAPIFactory.createWXAPI(activity, BaseConfig.WX_APPID, true)
        if (!api.isWXAppInstalled) {
            view?.toastMessage("请先安装微信")
            return
        }
        api.registerApp(BaseConfig.WX_APPID)
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = WECHAT_STATE
        if (!api.sendReq(req)) {
            view?.toastMessage("微信授权失败")
        }
    }

    override fun loginBySms(phone: String, smsCode: String, vericode: String) {
        val params = JSONObject()
        params.put("mobile", phone)
        params.put("certNumSuffix", smsCode)
        params.put("smsCode", vericode)
        HttpUtils.jpaasPost(USER_APP_ID, "smsLoginV2")
            .upForms(params.toString())
            .execute(LoginCallBack())
    }

    /** whichLogin is AppConfig.USER_PERSON or AppConfig.USER_CORPORATE. */
    @Throws(Exception::class)
    override fun loginByAccount(username: String, password: String, whichLogin: Int) {
        val encrypted = SmCryptoUtil.sm2Encode(password, SM2_PUBLIC_KEY)
            ?: throw IllegalStateException("password not encrypted")
        val params = JSONObject()
        params.put("loginName", username)
        params.put("password", encrypted)
        params.put("userType", if (whichLogin == AppConfig.USER_CORPORATE) "20" else "10")
        HttpUtils.jpaasPost(USER_APP_ID, "accountLoginV2")
            .upForms(params.toString())
            .execute(LoginCallBack())
    }

    override fun sendSmsCode(phone: String) {
        val params = JSONObject()
        params.put("mobile", phone)
        HttpUtils.jpaasPost(USER_APP_ID, "sendSmsCodeV2")
            .upForms(params.toString())
            .execute(object : RequestCallBack<String>() {
                override fun onSuccess(result: String?) {
                    val json = parse(result)
                    if (json != null && "200" == json.optString("code")) {
                        view?.waitForSmsCode()
                    } else {
                        view?.toastMessage(message(json, "验证码发送失败"))
                    }
                }

                override fun onFail(code: Int, msg: String) {
                    view?.toastMessage(BaseConfig.MSG_REQUEST_ERROR)
                }
            })
    }

    /** Signs in with the token the WeChat mini program handed over. */
    fun userInfoByToken(token: String) {
        AccessTokenUtils.getUserInfoByToken(token, object : AccessTokenUtils.GetUserInfoCallback {
            override fun success(result: String) {
                saveLogin(SmCryptoUtil.sm2Decode(result, SM2_PRIVATE_KEY))
            }

            override fun fail(reason: String) {
                view?.toastMessage(reason)
            }
        })
    }

    /** Signs in with the code the WeChat app handed over after the user agreed. */
    fun getUserInfoByWechatCode(code: String) {
        val params = JSONObject()
        params.put("code", code)
        HttpUtils.jpaasPost(USER_APP_ID, "wechatLoginV2")
            .upForms(params.toString())
            .execute(LoginCallBack())
    }

    /** Decrypts the user info of a sign-in answer and saves it; anything else is shown as a message. */
    private inner class LoginCallBack : RequestCallBack<String>() {
        override fun onSuccess(result: String?) {
            val json = parse(result)
            val data = json?.optString("data") ?: ""
            if (json != null && "200" == json.optString("code") && data.isNotEmpty()) {
                saveLogin(SmCryptoUtil.sm2Decode(data, SM2_PRIVATE_KEY))
            } else {
                view?.toastMessage(message(json, "登录失败"))
            }
        }

        override fun onFail(code: Int, msg: String) {
            view?.toastMessage(BaseConfig.MSG_REQUEST_ERROR)
        }
    }

    /**
     * Saves the signed-in user. The text is the user info itself or an object holding it under
     * "data" or "userInfo".
     */
    private fun saveLogin(userInfoText: String?) {
        val json = parse(userInfoText)
        val userInfoJson = json?.optJSONObject("data") ?: json?.optJSONObject("userInfo") ?: json
        if (userInfoJson == null || userInfoJson.length() == 0) {
            view?.toastMessage("登录失败")
            return
        }
        val bean = Gson().fromJson(userInfoJson.toString(), UserInfoNewBean::class.java)
        if (bean == null || StringUtils.isEmpty(bean.tokenNo)) {
            view?.toastMessage("登录失败")
            return
        }
        val service = userService
        if (service != null) {
            // A user still stored from an earlier sign-in is replaced, push alias included.
            service.getUserInfo()?.let {
                service.logout()
                pushService?.deleteAlias(UtilsInit.getApp(), it.loginName)
            }
            service.saveUserInfo(bean)
        }
        ElderoUtils.TransmittingUserInfo(bean.tokenNo, if ("10" == bean.userType) 10 else 20)
        SPUtils.init("jssdk_sp").put("userInfo", JSONObject().put("userInfo", userInfoJson).toString())
        WXSDKEngine.getIWXStorageAdapter()?.setItem(
            "userInfo",
            EncryptUtils.encryptAES2HexString(userInfoJson.toString(), BaseConfig.APPWORD, ""),
            null
        )
        view?.loginSuccess()
    }

    private fun parse(text: String?): JSONObject? {
        if (StringUtils.isEmpty(text)) {
            return null
        }
        return try {
            JSONObject(text)
        } catch (e: JSONException) {
            null
        }
    }

    private fun message(json: JSONObject?, default: String): String {
        val msg = json?.optString("message") ?: ""
        return if (msg.isEmpty()) default else msg
    }
}
