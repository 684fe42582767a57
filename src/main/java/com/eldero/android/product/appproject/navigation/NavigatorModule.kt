/*
 * Handles page-open requests coming from the Weex navigator. openActivity reads the params object
 * and either opens a web page or dispatches on nativeModule to a native screen, an article view or
 * a mini program in another installed app. Web links first pass a login gate and record an
 * analytics click, then open one of two webview routes. Login and site selection are started for a
 * result. The context from the latest call is kept so onActivityResult can close that activity
 * after the login screen returns.
 */
package com.eldero.android.product.appproject.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson.util.TypeUtils
import com.eldero.android.base.BaseConfig
import com.eldero.android.complat.AppUtils
import com.eldero.android.complat.JLog
import com.eldero.android.complat.StringUtils
import com.eldero.android.http.utils.AMapLocationUtils
import com.eldero.android.product.appproject.bean.UserInfoNewBean
import com.eldero.android.product.appproject.innovation.user.UserService
import com.eldero.android.product.appproject.main.MainActivity
import com.eldero.android.service.AnalyticsService
import com.eldero.android.utils.InfoListParser
import com.eldero.android.utils.ListIntentMethod
import com.eldero.android.weex.navigator.WXNavigatorModule
import com.eldero.android.widget.dialog.JmDialog

@Route(path="/project/navigation/NavigatorModule")
class NavigatorModule : WXNavigatorModule() {

    /**
     * Set by each openActivity call that has params. onActivityResult reads it to find the
     * activity to close.
     */
    private var mContext: Context? = null

    @Autowired(name = "/project/innovation/user/UserModel")
    @JvmField
    var userService: UserService? = null
    
    @Autowired(name = "/jmuba/AnalyticsModel")
    @JvmField
    var analyticsService: AnalyticsService? = null
    override fun openActivity(mContext: Context?, options: JSONObject) {
        JLog.i("navigator", "openActivity=" + options.toJSONString())
        val params = options.getJSONObject("params")
        // Requests without a context or params are dropped. The "site" and "login" branches also
        // cast the context to Activity and throw if it is not one.
        if (mContext == null || null == params) {
            return
        }

        this.mContext = mContext
        val linkType = params.getString("linkType")
        // linkType "web" takes priority over nativeModule; web requests never reach the when
        // below.
        if ("web" == linkType){
            intentWeb(options, params)
            return
        }

        // Unknown or missing nativeModule values fall into the empty else and do nothing.
        when(params.getString("nativeModule")){
            "feedBack" -> {
                ARouter.getInstance().build("/opinion/OpinionActivity").navigation()
            }
            "info" -> {
                intentInfo(params, "info")
            }
            "kutu" -> {
                intentInfo(params, "kutu")
            }
            "infoLink"->{
                intentInfo(params, "infoLink")
            }
            "collect"->{
                ARouter.getInstance().build("/collect/CollectActivity").navigation()
            }
            "message"->{
                ARouter.getInstance().build("/message/MessageActivity").navigation()
            }
            "WXMiniProgram" -> {//微信小程序
                intentWXMiniProgram(params,mContext)
            }
            "alipayMiniApp"->{//支付宝小程序
                intentAlipayMiniProgram(mContext,params)
            }
            "site" ->{
                // Started with request code 7, which this class's onActivityResult does not check.
                ARouter.getInstance().build("/project/innovation/appsite/SiteSelectNewActivity")
                        .navigation(mContext as Activity, 7)
            }
            "setup"->{//设置
                ARouter.getInstance().build("/setting/SettingActivity").navigation()
            }
            "userinfo"->{//个人中心
                ARouter.getInstance().build("/project/userinfo/UserInfoActivity").navigation()
            }
            "login"->{//登录
                val isAccredit=params.getBoolean("isAccredit")?:false
                val url=params.getString("url")
                val type=params.getString("type")
                val userType=params.getString("userType")
                // userType "20" opens the login screen on tab 1; any other value, including null,
                // opens tab 0. Request code 77 routes the result to onActivityResult.
                val intType=if(userType=="20") 1 else 0
                ARouter.getInstance().build("/weex/WXLoginActivity")
                        .withBoolean("isAccredit", isAccredit)
                        .withString("url", url)
                        .withString("title", type)
                        .withInt("curIndex", intType)
                        .navigation(mContext as Activity, 77)
            }
            else -> {}
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only on request code 77 with RESULT_OK and data whose loginSuccess extra is absent
        // or false. The stored context is then finished, unless it is the MainActivity.
        if (requestCode == 77
                && resultCode == Activity.RESULT_OK
                && null != data
                && !data!!.getBooleanExtra("loginSuccess",false)
        ){
            if (mContext != null) {
                if (mContext is Activity) {
                    if (mContext !is MainActivity){
                        (mContext as Activity).finish()
                    }
                }
            }
        }
    }

    /**
     * 调用h5
     */
    private fun intentWeb(options: JSONObject, jsonObject: JSONObject) {
        // When the gate redirects to login, the page is not opened and no click is recorded.
        if (isNeedToLogin(jsonObject)){
            return
        }
        // A missing appid becomes an empty string, which also skips the click record.
        var appId = jsonObject.getString("appid")
        if (null == appId) {
            appId = ""
        }
        appClickStats(appId)

        // languageType为5时使用跨应用webview
        val intent = ARouter.getInstance()
                .build(if ((TypeUtils.castToInt(jsonObject["languageType"]) ?: 2) == 5)
                    "/project/innovation/jssdk/CrossAppWebviewActivity" else "/jssdk/WebviewActivity")
                .withString("url", options.getString("url") ?: "")
                .withString("title", options.getString("title") ?: "")
                .withString("appId", appId)
                .withString("fwUserType",jsonObject.getString("fwusertype") ?: "")
                .withInt("languageType", TypeUtils.castToInt(jsonObject["languageType"]) ?: 2)
                .withString("imageUrl", jsonObject.getString("iconUrl") ?: "")
                .withInt("checkSign", TypeUtils.castToInt(jsonObject["checkSign"]) ?: 0)
                .withBoolean("isShare", jsonObject.getBoolean("isShare") ?: false)
                .withBoolean("hasShare", jsonObject.getBoolean("hasShare") ?: false)
        intent.navigation()
    }

    //应用需要登录且当前未登录时跳转登录页
    private fun isNeedToLogin(jsonObject: JSONObject): Boolean{
        val fwUserType = jsonObject.getString("fwusertype")?:""
        // Login is required only when nobody is signed in and fwusertype is non-empty and not "0".
        // With "1" the login screen opens on tab 0, with "2" on tab 1, and true stops the caller.
        if (userService?.getUserInfo() == null && !isEmpty(fwUserType) && "0" != fwUserType){
            ARouter.getInstance()
                    .build("/project/login/LoginActivity")
                    .withInt("curIndex", if ("1" == fwUserType) 0 else 1).navigation()

            return true
        }
        return false
    }

    private fun isEmpty(s: CharSequence): Boolean {
        // Besides the empty string, treats the text "null" and a pair of double quotes as empty.
        return s.length == 0 || "null" == s || "\"\"" == s
    }

    /**
     * 跳转到微信小程序
     */
    private fun intentWXMiniProgram(params: JSONObject, mContext: Context) {
        // Checks for the WeChat package before opening. Otherwise a dialog asks the user to
        // install it, with an OK handler that does nothing.
        if (AppUtils.isInstallApp("com.tencent.mm")){
            openMiniProgram(
                    params.getString("appid"),
                    params.getString("miniprogramid"),
                    params.getString("path"))
        }else{
            JmDialog.Builder(mContext).setTitle("温馨提示")
                    .setMessage("未检测到微信客户端，请安装后重试。")
                    .setPositiveButton("确定") { _, _, _ ->

                    }.create().show()
        }
    }

    private fun intentInfo(params:JSONObject,tag:String) {
        when(tag){
            "info"->{
                // Every tag parses the same article bean and falls back to the infoType param when
                // the parsed one is empty.
                val bean = InfoListParser.parserInfodetail(params)
                if (StringUtils.isEmpty(bean.infoType)){
                    bean.infoType = params.getString("infoType")
                }
                ListIntentMethod.intentActivity(bean,"")
            }
            "infoLink"->{
                val bean = InfoListParser.parserInfodetail(params)
                if (StringUtils.isEmpty(bean.infoType)){
                    bean.infoType = params.getString("infoType")
                }
                // The fallback above is replaced here, so infoLink always opens with infoType "5".
                bean.infoType = "5"
                ListIntentMethod.intentActivity(bean,"")
            }
            "kutu"->{
                val bean = InfoListParser.parserInfodetail(params)
                if (StringUtils.isEmpty(bean.infoType)){
                    bean.infoType = params.getString("infoType")
                }
                // Likewise, kutu always opens with infoType "4".
                bean.infoType = "4"
                ListIntentMethod.intentActivity(bean,"")
            }
        }
    }
    /**
     * 跳转支付宝小程序
     */

    private fun intentAlipayMiniProgram(context: Context, params: JSONObject) {
        if (AppUtils.isInstallApp("com.eg.android.AlipayGphone")){
            // The url param is opened with an ACTION_VIEW intent on the given context.
            val uri=Uri.parse(params.getString("url"))
            val intent=Intent(Intent.ACTION_VIEW,uri)
            context.startActivity(intent)
        }else{
            JmDialog.Builder(context)
                    .setTitle("温馨提示")
                    .setMessage("未检测到支付宝客户端，请安装后重试。")
                    .setPositiveButton("确定") { _, _, _ ->

                    }.create().show()
        }
    }

    private fun appClickStats(appId: String){
        //app点击记录
        if (!StringUtils.isEmpty(appId)){
            // Clicks are recorded only for a non-empty appId and a present user service. A user
            // who is not signed in is replaced by an empty UserInfoNewBean, so the name and id are
            // sent as empty strings.
            if (userService != null) {
                var userInfo = userService!!.getUserInfo()
                if (userInfo == null) {
                    userInfo = UserInfoNewBean()
                }
                val location =
                    AMapLocationUtils.province + AMapLocationUtils.locationCity + AMapLocationUtils.district

                analyticsService?.reqeustAnalytics(0, BaseConfig.SITEID, "", "", "5", "clicked",
                        appId, "", location, userInfo.userName?:"", userInfo.userId?:"", "JMOPEN")
            }
        }
    }
}
