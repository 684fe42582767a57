/*
 * A user's lock settings; the presenter shows the all-default instance when loading fails.
 */
package com.eldero.android.product.appproject.innovation.setting

data class SettingBean(val face: String = "0",
                       val password: String = "0",
                       val userId: String = "")
