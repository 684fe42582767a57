/*
 * Pairs the site-selection screen with its presenter: the presenter loads site categories, expands
 * one category into its sites and stores the chosen site, while the view only renders the lists it
 * is given.
 */
package com.eldero.android.product.appproject.innovation.appsite

import com.eldero.android.base.IView
import com.eldero.android.product.appproject.innovation.appsite.bean.Site
import com.eldero.android.product.appproject.innovation.appsite.bean.SiteSort

class SiteSelectContract {
    interface View: IView {
        fun showSiteSortList(siteSortList: List<SiteSort>)
        fun showSiteList(siteList: List<Site>)
    }

    interface Presenter {
        fun requestAllSite()
        fun getSiteList(siteSort: SiteSort)
        fun setSite(siteSortId: String, siteId: String, siteName: String)
    }
}
