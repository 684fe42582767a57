/*
 * Declares the JSSDK service contract, adding requestAppSecret, which reports a (URL, key, secret)
 * triple through a RequestCallBack.
 */
package com.eldero.android.product.appproject.innovation.jssdk

import android.app.Application

import com.alibaba.android.arouter.facade.template.IProvider
import com.eldero.android.callback.RequestCallBack

interface JssdkService : com.eldero.android.service.JssdkService {

    override fun initJssdk(context: Application)
    fun requestAppSecret(url:String, callBack: RequestCallBack<Triple<String, String, String>>)

}
