/*
 * Shared constants: preference keys for the chosen site and the request name for fetching all
 * sites.
 */
package com.eldero.android.product.appproject.innovation.appsite

object SiteSelectConfig {
    const val SITEID = "SITEID"
    const val SITENAME = "SITENAME"
    const val SITESORTID = "SITESORTID"
    const val FIND_ALL_SITE_ID = "findAllSiteByMobileId"
}
