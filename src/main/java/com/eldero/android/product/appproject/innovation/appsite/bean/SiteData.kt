/*
 * Pairs a siteFlag string with a nullable list of SiteSort groups.
 */
package com.eldero.android.product.appproject.innovation.appsite.bean

import androidx.annotation.Keep

@Keep class SiteData {
    var siteFlag = ""
    var siteSortList: List<SiteSort>? = null
}
