/*
 * Drives the site-selection screen from SiteSelectService results and persists the user's choice.
 * requestAllSite keeps only categories whose type is 0. It shows the empty view when none remain,
 * when the data or its category list is null, or on any failure. getSiteList marks each site of a
 * category against the stored SITEID before handing the list to the view. setSite writes the
 * chosen site to preferences, to BaseConfig and to a separate jssdk_sp store.
 */
package com.eldero.android.product.appproject.innovation.appsite

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.fastjson.JSONObject
import com.eldero.android.base.BaseConfig
import com.eldero.android.base.BasePresenter
import com.eldero.android.callback.RequestCallBack
import com.eldero.android.complat.SPUtils
import com.eldero.android.complat.StringUtils
import com.eldero.android.product.appproject.innovation.appsite.bean.Site
import com.eldero.android.product.appproject.innovation.appsite.bean.SiteData
import com.eldero.android.product.appproject.innovation.appsite.bean.SiteSort
import com.trello.rxlifecycle3.android.ActivityEvent

class SiteSelectPresenter: BasePresenter<SiteSelectContract.View, ActivityEvent>(), SiteSelectContract.Presenter {

    @JvmField
    @Autowired(name = "/project/innovation/appsite/SiteSelectModel")
    var siteSelectService: SiteSelectService? = null

    override fun requestAllSite() {
        siteSelectService?.requestAllSite(object : RequestCallBack<SiteData>(){
            override fun onSuccess(data: SiteData?) {
                data?.siteSortList?.let {
                    val siteSortList = mutableListOf<SiteSort>()
                    // Example: categories with types 0, 1, 0 leave two entries, while types 1 and
                    // 2 leave none and show the empty view.
                    for (siteSort in it) {
                        //只保留类型为0的站点分类
                        if (0 == siteSort.type){
                            siteSortList.add(siteSort)
                        }
                    }
                    if (siteSortList.size == 0) {
                        getView()?.showEmptyView()
                    }else{
                        getView()?.showSiteSortList(siteSortList)
                    }
                }?:getView()?.showEmptyView()

            }

            override fun onFail(errCode: Int, errMsg: String) {
                getView()?.showEmptyView()
            }
        })
    }

    override fun getSiteList(siteSort: SiteSort) {
        var siteList = siteSort.siteList
        // A category without sites is shown as an empty list instead of being skipped.
        if (siteList == null) {
            siteList = mutableListOf<Site>()
        }
        // Sites matching the stored SITEID are marked selected; all other sites are
        // marked unselected.
        for (site in siteList) {
            var siteId = SPUtils.init().getString(SiteSelectConfig.SITEID, "")
            site.isSelected = !StringUtils.isEmpty(siteId) && siteId == site.iid
        }
        getView()?.showSiteList(siteList)
    }

    override fun setSite(siteSortId: String, siteId: String, siteName: String) {
        SPUtils.init()
            .put(SiteSelectConfig.SITESORTID, siteSortId)
            .put(SiteSelectConfig.SITEID, siteId)
            .put(SiteSelectConfig.SITENAME, siteName)
        BaseConfig.SITEID = siteId
        BaseConfig.SITENAME = siteName

        setSiteInfo(siteId, siteName)
    }

    /**
     * Example: siteId 12 and siteName Central produce {"siteId":"12","siteName":"Central"} under
     * KEY_Site_LIST_DATA in the jssdk_sp preferences, replacing any earlier value.
     */
    private fun setSiteInfo(siteId: String, siteName: String) {
        var siteInfo = JSONObject()
        siteInfo.put("siteId", siteId)
        siteInfo.put("siteName", siteName)
        SPUtils.init("jssdk_sp").putString("KEY_Site_LIST_DATA", siteInfo.toJSONString())
    }

}
