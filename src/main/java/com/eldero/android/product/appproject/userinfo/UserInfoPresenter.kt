/*
 * Serves UserInfoActivity from the injected user and push services. Fetching shows the stored
 * user, or logs out when there is none. Logging out signs out of the user service, removes the
 * push alias for the login name and then tells the view. Without an injected userService, neither
 * method reaches the view.
 */
package com.eldero.android.product.appproject.userinfo

import android.app.Activity
import com.trello.rxlifecycle3.android.ActivityEvent
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.eldero.android.base.BasePresenter
import com.eldero.android.product.appproject.bean.UserInfoNewBean
import com.eldero.android.product.appproject.innovation.user.UserService
import com.eldero.android.service.UmPushService

class UserInfoPresenter :  BasePresenter<UserInfoContract.View, ActivityEvent>(), UserInfoContract.Presenter {

    @Autowired(name = "/project/innovation/user/UserModel")
    @JvmField
    var userService: UserService? = null

    @Autowired(name = "/umpush/UmPushConfig")
    @JvmField
    var pushService: UmPushService? = null

    override fun getUserInfo(activity: Activity) {
        userService?.let {
            val userInfo = it.userInfo
            if(userInfo!=null){
                view?.showUserInfo(userInfo)
            }else{
                logout(activity)
            }
        }
    }

    override fun logout(activity: Activity) {
        userService?.let {
            // Read before it.logout() is called. A missing user becomes an empty UserInfoNewBean,
            // so deleteAlias is still called with that bean's loginName.
            var userInfo = it.userInfo
            userInfo?:run{
                userInfo = UserInfoNewBean()
            }
            it.logout()
            pushService?.deleteAlias(activity,userInfo.loginName)
            view?.logoutSuccess()
        }
    }
}
