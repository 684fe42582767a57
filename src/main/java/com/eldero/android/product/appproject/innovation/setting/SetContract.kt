/*
 * Declares how the settings view and presenter talk: the presenter loads or saves a user's lock
 * settings and reports back through two view methods.
 */
package com.eldero.android.product.appproject.innovation.setting

import com.eldero.android.base.IView

class SetContract {

    interface View : IView {
        fun showLockInfo(bean: SettingBean)

        fun getLockInfo(success: Boolean, type: Int)
    }

    interface Presenter {
        fun requestLockInfo(userId: String)

        fun submitLockInfo(userId: String, password: String, face: String, type: Int)
    }
}
