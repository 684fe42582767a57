/*
 * Loads and saves a user's lock settings through jpaas POST calls, with the user id AES-encrypted
 * to hex before it is sent. requestLockInfo decrypts the reply's data field and parses it with
 * Gson into a SettingBean, while submitLockInfo checks only the reply status. In both methods,
 * every bad reply becomes onFail(-1, MSG_REQUEST_ERROR), but transport failures keep their own
 * code and message. The class is registered with ARouter, which is how SettingPresenter obtains
 * it.
 */
package com.eldero.android.product.appproject.innovation.setting

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.alibaba.android.arouter.facade.annotation.Route
import com.eldero.android.base.BaseConfig
import com.eldero.android.callback.RequestCallBack
import com.eldero.android.http.HttpUtils
import com.eldero.android.complat.EncryptUtils
import org.json.JSONException
import org.json.JSONObject

@Route(path = "/project/innovation/setting/SettingModel")
class SettingModel : SettingService {

    /**
     * ARouter calls this when it creates the provider; the model keeps no state, so there is
     * nothing to set up.
     */
    override fun init(context: Context?) {
    }

    override fun requestLockInfo(userId: String, callBack: RequestCallBack<SettingBean>) {
        // The data field of the reply comes back in the same encrypted hex form and is decrypted
        // with the same key further down.
        val encryptUserId = EncryptUtils.encryptAES2HexString(userId, "AES_KEY_PLACEHOLDER", "")
        // The reply arrives as a raw string in onSuccess, and network-level failures arrive in
        // onFail.
        HttpUtils.jpaasPost("tyyhzx", "getUserInfoExpByUserId")
                .upForms("userId", encryptUserId)
                .execute(object : RequestCallBack<String>() {
                    override fun onSuccess(result: String?) {
                        try {
                            if (result != null) {
                                try {
                                    val jsonObject = JSONObject(result)
                                    val code = jsonObject.optString("code")
                                    val success = jsonObject.optBoolean("success")
                                    // Both checks must pass, and optString turns a numeric code
                                    // into text, so {"code":200,"success":true} passes. A reply of
                                    // {"code":"200","success":false}, or one with no success field
                                    // (optBoolean then gives false), goes to onFail.
                                    if (code == "200" && success) {
                                        val data = jsonObject.optString("data") ?: ""
                                        // An empty data field counts as an error even when the
                                        // status is good, because there is nothing to decrypt.
                                        if (data.isNotEmpty()) {
                                            val dataDecrypt = EncryptUtils.decryptHexStringAES(data, "AES_KEY_PLACEHOLDER", "")
                                            // If Gson cannot read the decrypted payload, it throws
                                            // JsonSyntaxException. The inner catch handles only
                                            // JSONException, so the outer catch picks this up and
                                            // turns it into onFail.
                                            val bean = Gson().fromJson(dataDecrypt, SettingBean::class.java)
                                            callBack.onSuccess(bean)
                                        } else {
                                            callBack.onFail(-1, BaseConfig.MSG_REQUEST_ERROR)
                                        }
                                    } else {
                                        // Bad status, unparsable JSON, a null body and data Gson
                                        // cannot read (JsonSyntaxException) all report -1 with the
                                        // generic message.
                                        callBack.onFail(-1, BaseConfig.MSG_REQUEST_ERROR)
                                    }
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                    callBack.onFail(-1, BaseConfig.MSG_REQUEST_ERROR)
                                }
                            } else callBack.onFail(-1, BaseConfig.MSG_REQUEST_ERROR)
                        } catch (e: JsonSyntaxException) {
                            e.printStackTrace()
                            callBack.onFail(-1, BaseConfig.MSG_REQUEST_ERROR)
                        }
                    }

                    // Transport failures pass through with their own code and message, unlike
                    // parse and status failures, which all become -1.
                    override fun onFail(errorCode: Int, errMsg: String) {
                        callBack.onFail(errorCode, errMsg)
                    }

                })
    }

    override fun submitLockInfo(userId: String, password: String, face: String, callBack: RequestCallBack<Boolean>) {
        // The userId is encrypted the same way as in requestLockInfo, while password and face go
        // into the form as passed in.
        val encryptUserId = EncryptUtils.encryptAES2HexString(userId, "AES_KEY_PLACEHOLDER", "")
        HttpUtils.jpaasPost("tyyhzx", "userinfoexpadd")
                .upForms("userId", encryptUserId)
                .upForms("password", password)
                .upForms("face", face)
                .execute(object : RequestCallBack<String>() {
                    override fun onSuccess(result: String?) {
                        try {
                            if (result != null) {
                                try {
                                    val jsonObject = JSONObject(result)
                                    val code = jsonObject.optString("code")
                                    val success = jsonObject.optBoolean("success")
                                    // No data is read back, and success is reported only after
                                    // both status checks pass, so onSuccess here is only ever
                                    // called with true.
                                    if (code == "200" && success) {
                                        callBack.onSuccess(true)
                                    } else {
                                        callBack.onFail(-1, BaseConfig.MSG_REQUEST_ERROR)
                                    }
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                    callBack.onFail(-1, BaseConfig.MSG_REQUEST_ERROR)
                                }
                            } else callBack.onFail(-1, BaseConfig.MSG_REQUEST_ERROR)
                        } catch (e: JsonSyntaxException) {
                            e.printStackTrace()
                            callBack.onFail(-1, BaseConfig.MSG_REQUEST_ERROR)
                        }
                    }

                    override fun onFail(errorCode: Int, errMsg: String) {
                        callBack.onFail(errorCode, errMsg)
                    }

                })
    }
}
