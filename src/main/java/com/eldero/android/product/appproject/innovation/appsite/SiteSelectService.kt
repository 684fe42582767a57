/*
 * ARouter provider contract for fetching all sites; SiteSelectModel implements it, and the
 * presenter receives it by route path.
 */
package com.eldero.android.product.appproject.innovation.appsite

import com.alibaba.android.arouter.facade.template.IProvider
import com.eldero.android.callback.RequestCallBack
import com.eldero.android.product.appproject.innovation.appsite.bean.SiteData

interface SiteSelectService: IProvider {
    fun requestAllSite(callBack: RequestCallBack<SiteData>)
}
