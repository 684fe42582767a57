/*
 * Declares the login screen's view and presenter contracts: the view reacts to waiting for an SMS
 * code and to login success, while the presenter handles analytics alias setup, Alipay, WeChat,
 * SMS and account login, and sending SMS codes.
 */
package com.eldero.android.product.appproject.login

import android.app.Activity
import android.content.Context
import com.eldero.android.base.IView

class LoginContract {
    interface View: IView {
        fun waitForSmsCode()
        fun loginSuccess()
    }
    interface Presenter {
        fun setAliasAndAddAnalytics(context: Context)
        fun requestAlipayLogin(activity: Activity)
        fun requestWechatLogin(activity: Activity)
        fun loginBySms(phone: String, smsCode: String, vericode: String)
        @Throws(Exception::class)
        fun loginByAccount(username: String, password: String, whichLogin: Int)
        fun sendSmsCode(phone: String)
    }
}
