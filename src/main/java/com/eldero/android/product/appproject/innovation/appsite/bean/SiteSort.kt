/*
 * Describes one group of sites: its own fields, siteList as a nullable list of Site entries, and
 * isSelected, which SiteListDataHolder reads to colour the group's name.
 */
package com.eldero.android.product.appproject.innovation.appsite.bean

import androidx.annotation.Keep

import java.io.Serializable

@Keep class SiteSort : Serializable {
    var iid = ""
    var delFlag = ""
    var creatorId = ""
    var createTime: Long = 0
    var updateUserId = ""
    var updateTime: Long = 0
    var isOverrideDefaulTime = false
    var ordernum = 0
    var name = ""
    var ctime: Long = 0
    var utime: Long = 0
    var pname = ""
    var pid = ""
    var siteList: List<Site>? = null
    var type = 0
    var mobileId = ""
    var isDeleted = false
    var isSelected = false
    var isParent = false
}
