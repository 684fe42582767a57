/*
 * Fetches the full site list from the server and falls back to a locally cached copy.
 * requestAllSite posts the last stored site flag. A reply that succeeds and whose data carries a
 * non-empty siteFlag replaces the stored flag, caches the raw data under that flag and goes to the
 * caller. Any other reply reads the cache entry for the flag that was sent, through queryAllSite.
 * The caller therefore gets fresh data, the earlier cached data or a failure carrying the server's
 * message, while a transport failure goes straight to the caller without touching the cache.
 */
package com.eldero.android.product.appproject.innovation.appsite

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.eldero.android.base.BaseConfig
import com.eldero.android.callback.RequestCallBack
import com.eldero.android.complat.SPUtils
import com.eldero.android.complat.StringUtils
import com.eldero.android.http.HttpUtils
import com.eldero.android.http.exception.ApiException
import com.eldero.android.http.observer.BaseObserver
import com.eldero.android.http.request.RequestBean
import com.eldero.android.product.appproject.innovation.appsite.bean.SiteData
import io.reactivex.android.schedulers.AndroidSchedulers

@Route(path = "/project/innovation/appsite/SiteSelectModel")
class SiteSelectModel: SiteSelectService {
    //请求全部站点信息
    override fun requestAllSite(callBack: RequestCallBack<SiteData>) {
        // The flag saved from the last good reply is both sent to the server and used as the cache
        // key if the reply cannot be used.
        val flag = SPUtils.init().getString("siteFalg")
        val service = HttpUtils.jpaasPost(BaseConfig.JMPORTAL_APP_ID, SiteSelectConfig.FIND_ALL_SITE_ID)
            .upForms("flag", flag)
        service.execute(object : RequestCallBack<String>(){
            override fun onSuccess(data: String?) {
                //将字符串转为json对象
                val jsonObject: JSONObject? = JSON.parseObject(data)
                jsonObject?.let {
                    //获取API接口返回信息值
                    val message = it.getString("message")
                    if (it.getBooleanValue("success")) {
                        val data0 = it.getString("data")
                        if (data0 != null) {
                            val siteData = JSON.parseObject(data0, SiteData::class.java)
                            if (siteData != null) {
                                if (!StringUtils.isEmpty(siteData.siteFlag)) {
                                    SPUtils.init().put("siteFalg", siteData.siteFlag)
                                    // The cache write runs on the io scheduler without an
                                    // observer, and the callback below does not wait for it to
                                    // finish.
                                    HttpUtils.insertBean(siteData.siteFlag, data0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe()
                                    callBack.onSuccess(siteData)
                                } else {
                                    queryAllSite(flag, message, callBack)
                                }
                            } else {
                                queryAllSite(flag, message, callBack)
                            }
                        } else {
                            queryAllSite(flag, message, callBack)
                        }
                    } else {
                        queryAllSite(flag, message, callBack)
                    }
                }
                // A body that does not parse to a JSON object falls back to the cache with the
                // generic request-error message.
                if (jsonObject == null){
                    queryAllSite(flag, BaseConfig.MSG_REQUEST_ERROR, callBack)
                }
            }

            override fun onFail(errCode: Int, errMsg: String) {
                callBack.onFail(errCode, errMsg)
            }
        })
    }

    //从本地缓存读取站点信息
    private fun queryAllSite(flag: String, msg: String, callBack: RequestCallBack<SiteData>) {
        // The cache read runs on io and reports on the main thread; a missing entry or blank data
        // fails with code -1 and the message passed in.
        HttpUtils.queryBean(flag).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseObserver<RequestBean>() {
            override fun onFail(e: ApiException) {
                callBack.onFail(-1, msg)
            }

            override fun onSuccess(bean: RequestBean?) {
                if (bean != null) {
                    if (!StringUtils.isEmpty(bean.data)) {
                        val siteData = JSON.parseObject(bean.data, SiteData::class.java)
                        callBack.onSuccess(siteData)
                    }else{
                        callBack.onFail(-1, msg)
                    }
                }else{
                    callBack.onFail(-1, msg)
                }
            }
        })
    }

    /**
     * Nothing is prepared here; IProvider requires the method.
     */
    override fun init(context: Context) {

    }
}
