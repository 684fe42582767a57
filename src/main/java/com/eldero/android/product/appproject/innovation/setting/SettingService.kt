/*
 * ARouter provider contract for loading and saving lock settings; submitLockInfo defaults password
 * and face to "0" when callers omit them.
 */
package com.eldero.android.product.appproject.innovation.setting

import com.alibaba.android.arouter.facade.template.IProvider
import com.eldero.android.callback.RequestCallBack

interface SettingService : IProvider {

    fun requestLockInfo(userId: String, callBack: RequestCallBack<SettingBean>)

    fun submitLockInfo(userId: String,
                       password: String = "0",
                       face: String = "0",
                       callBack: RequestCallBack<Boolean>)

}
