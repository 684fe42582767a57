/*
 * Fetches the app key and secret for a page URL from the platform service and, as a side effect,
 * turns the JSSDK plugin flags in JssdkConfig on or off. requestAppSecret posts the URL and the
 * device UUID. It then runs the modules and appModules lists through setPluginPermission and
 * reports a Triple of (URL to load, key, secret). Flags change only when this response arrives,
 * and plugins such as DownloadPlugin read them on every call.
 */
package com.eldero.android.product.appproject.innovation.jssdk

import android.app.Application
import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.eldero.android.base.BaseConfig
import com.eldero.android.callback.RequestCallBack
import com.eldero.android.http.HttpUtils
import com.eldero.android.jssdk.JssdkConfig

import org.json.JSONException
import org.json.JSONObject

/**
 * ARouter can resolve this implementation by this path.
 */
@Route(path = "/project/innovation/jssdk/JssdkModel")
class JssdkModel:JssdkService {
    override fun init(context: Context) {
    }

    override fun requestAppSecret(url: String,callBack: RequestCallBack<Triple<String, String, String>>) {
        HttpUtils.jpaasPost(BaseConfig.JMOPEN_APP_ID, "hqyymy")
            .upForms("appUrl",url)
            .upForms("udid",JssdkConfig.UUID)
            .execute(object : RequestCallBack<String?>(){
                // A missing "data" object or malformed JSON still counts as success, with the
                // original URL and an empty key and secret; only a null body is reported as a
                // failure, with code -1.
                override fun onSuccess(data: String?) {
                    if (data != null) {
                        try {
                            val json = JSONObject(data).optJSONObject("data")
                            if (json != null) {
                                val appKey = json.optString("key", "")
                                val appSecret = json.optString("secret", "")
                                val modulesArray = json.optJSONArray("modules")
                                if (modulesArray != null) {
                                    val length = modulesArray.length()
                                    // isopen defaults to 0, so an entry without it turns its flag
                                    // off.
                                    for (index in 0 until length) {
                                        // getJSONObject throws on a non-object entry, and the
                                        // catch below then reports (url, "", ""), but flags set by
                                        // earlier entries stay set.
                                        val jsonObject = modulesArray.getJSONObject(index)
                                        if (jsonObject != null) {
                                            val unicodeId = jsonObject.optString("unicodeId", "")
                                            setPluginPermission(unicodeId, jsonObject.optInt("isopen", 0))
                                        }
                                    }
                                }
                                // Processed after modules, so an id present in both lists ends
                                // with the appModules value.
                                val appModulesArray = json.optJSONArray("appModules")
                                if (appModulesArray != null) {
                                    val length = appModulesArray.length()
                                    for (index in 0 until length) {
                                        val jsonObject = appModulesArray.getJSONObject(index)
                                        if (jsonObject != null) {
                                            val unicodeId = jsonObject.optString("unicodeId", "")
                                            setPluginPermission(unicodeId, jsonObject.optInt("isopen", 0))
                                        }
                                    }
                                }
                                // errorUrl replaces the requested URL only when both key and
                                // secret are non-empty; e.g. key "k" with secret "" yields (url,
                                // "k", "").
                                val errorUrl = if (appKey.isNotEmpty() && appSecret.isNotEmpty()) {
                                    json.optString("errorUrl", "")
                                } else ""
                                if (errorUrl.isNotEmpty()) {
                                    callBack.onSuccess(Triple(errorUrl, appKey, appSecret))
                                } else {
                                    callBack.onSuccess(Triple(url, appKey, appSecret))
                                }
                            } else {
                                callBack.onSuccess(Triple(url, "", ""))
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace();
                            callBack.onSuccess(Triple(url, "", ""))
                        }
                    } else {
                        callBack.onFail(-1, BaseConfig.MSG_REQUEST_ERROR)
                    }
                }

                override fun onFail(code: Int, msg: String?) {
                    callBack.onFail(code, msg)
                }

            })
    }

    /**
     * Maps a module id to its JssdkConfig flag: isOpen 1 enables it, any other value disables it,
     * and unknown ids are ignored. "pageview" drives GOT_NOTIFICATION_PLUGIN.
     */
    internal fun setPluginPermission(unicodeId: String, isOpen: Int) {
        when (unicodeId) {
            "pagewindow" -> {//浏览页面组件
                JssdkConfig.GOT_WINDOW_PLUGIN = isOpen == 1
            }
            "share" -> {//分享组件
                JssdkConfig.GOT_SHARE_PLUGIN = isOpen == 1
            }
            "media" -> {//媒体资源组件
                JssdkConfig.GOT_MEDIA_PLUGIN = isOpen == 1
            }
            "pageview" -> {//页面配置组件
                JssdkConfig.GOT_NOTIFICATION_PLUGIN = isOpen == 1
            }
            "user" -> {//用户信息组件
                JssdkConfig.GOT_USER_PLUGIN = isOpen == 1
            }
            "network" -> {//网络请求组件
                JssdkConfig.GOT_REQUEST_PLUGIN = isOpen == 1
            }
            "equipment" -> {//移动设备组件
                JssdkConfig.GOT_DEVICE_PLUGIN = isOpen == 1
            }
            else -> {
            }
        }
    }

    override fun initJssdk(application: Application) {
    }


}
