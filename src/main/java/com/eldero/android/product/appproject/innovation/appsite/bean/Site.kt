/*
 * Carries one site's fields as mutable properties whose defaults are empty strings, zero or false,
 * so none starts null. Serializable lets it be passed in a Bundle, and @Keep keeps it from being
 * removed or renamed when code is shrunk.
 */
package com.eldero.android.product.appproject.innovation.appsite.bean

import androidx.annotation.Keep

import java.io.Serializable

@Keep class Site : Serializable {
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
    var color = ""
    var bookColFlag = 0
    var chanFlag = 0
    var bgPicture = ""
    var type = 0
    var userId = ""
    var siteSortId = ""
    var isDeleted = false
    var mobileId = ""
    var distinctId = ""
    var userName = ""
    var distinctName = ""
    var cardDimensionFlag = 0
    var syntype = 0
    var colFlag = 0
    var parameter = ""
    var pushFlag = 0
    var siteSplash = ""
    var isSelected = false
}
