/*
 * Runs a two-step app payment flow against a fixed payment server. It first posts a JSON order
 * with one merchandise line. From the order returned under data, it then posts a form request to
 * create an app trade order. The signing fields from that reply go to WechatPayUtils.wechatPay,
 * whose callback result is shown as a toast. Each step's failure is only logged under the paytest
 * tag, so a failed first request never starts the second.
 */
package com.eldero.android.product.utils

import com.eldero.android.callback.RequestCallBack
import com.eldero.android.complat.JLog
import com.eldero.android.complat.ToastUtils
import com.eldero.android.http.HttpUtils
import org.json.JSONObject

/**
 * The calls nest: the trade-order request is built only inside the order callback, because it
 * needs orderNo, unitPrice and expireTime from that response.
 */
fun wechatTest1(){
    HttpUtils.post("http://203.0.113.10:6132/payment-server/open-api/wechat/pay/merchandise-order")
        .upJson("{\"merchandiseList\":[{\"quantity\":1,\"merchantGoodsId\":\"ceshi12345678\",\"unitPrice\":1,\"wechatPayGoodsId\":\"\",\"goodsName\":\"测试暖气费\"}],\"user\":{\"userPhoneNumber\":\"13800000000\",\"userId\":\"00000000000000000000000000000000\",\"userName\":\"张三\"},\"tenantCode\":\"000000000000000000\",\"merchandiseDesc\":\"测试暖气费\"}")
        .execute(object : RequestCallBack<String>() {
            override fun onFail(code: Int, msg: String?) {
                JLog.i("paytest", "test1_errMsg:$msg")
            }

            override fun onSuccess(result: String?) {
                val obj = JSONObject(result).optJSONObject("data")
                val orderNo = obj.optString("orderNo")
                val merchandiseDesc = obj.optString("merchandiseDesc")
                val quantity = obj.optInt("quantity")
                val userPhoneNumber = obj.optString("userPhoneNumber")
                val tenantCode = obj.optString("tenantCode")
                val userName = obj.optString("userName")
                val createTime = obj.optString("createTime")
                val expireTime = obj.optString("unpaidExpireTime")
                val unitPrice = obj.optString("unitPrice")

                // Form fields are copied from the order response: description comes from
                // merchandiseDesc, amount from unitPrice and expireTime from unpaidExpireTime,
                // while payType is always sent as 1.
                HttpUtils.post("http://203.0.113.10:6132/payment-server/open-api/wechat/pay/trade-order/app")
                    .upForms("orderNo",orderNo)
                    .upForms("tenantCode",tenantCode)
                    .upForms("description",merchandiseDesc)
                    .upForms("payType","1")
                    .upForms("amount",unitPrice)
                    .upForms("expireTime",expireTime)
                    .execute(object : RequestCallBack<String>(){
                        override fun onFail(code: Int, msg: String?) {
                            JLog.i("paytest", "test2_errMsg:$msg")
                        }

                        override fun onSuccess(result: String?) {
                            // optString returns an empty string for a missing key, so an absent
                            // field reaches wechatPay as empty text rather than throwing here.
                            val data = JSONObject(result).optJSONObject("data")
                            val timestamp = data.optString("timestamp")
                            val partnerid = data.optString("partnerid")
                            val signType = data.optString("signType")
                            val paySign = data.optString("paySign")
                            val packages = data.optString("package")
                            val noncestr = data.optString("noncestr")
                            val prepay_id = data.optString("prepay_id")
                            val appid = data.optString("appid")
                            val prepayid = data.optString("prepayid")


                            // Five fields are passed: partnerid, prepayid, noncestr, timestamp and
                            // paySign. The prepay id used is the one read from the key prepayid.
                            WechatPayUtils().wechatPay(partnerid,prepayid,noncestr,timestamp,paySign){
                                ToastUtils.showShort(it.toString())
                            }

                        }
                    })
            }
        })
}
