/*
 * Pairs the user-info screen's callbacks for showing data and finishing logout with the
 * presenter's fetch and logout requests.
 */
package com.eldero.android.product.appproject.userinfo

import android.app.Activity
import com.eldero.android.base.IView
import com.eldero.android.product.appproject.bean.UserInfoNewBean

class UserInfoContract {
    interface View : IView {
        fun showUserInfo(userInfo: UserInfoNewBean)
        fun logoutSuccess()
    }

    interface Presenter {
        fun getUserInfo(activity: Activity)
        fun logout(activity: Activity)
    }
}
