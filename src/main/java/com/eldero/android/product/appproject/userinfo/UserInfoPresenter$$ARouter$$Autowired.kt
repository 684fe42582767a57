/*
 * Injects a UserInfoPresenter's userService and pushService through ARouter route lookups. Each
 * result is cast to the field's nullable type, so a lookup that returns null leaves that field
 * null.
 */
package com.eldero.android.product.appproject.userinfo

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.eldero.android.product.appproject.innovation.user.UserService
import com.eldero.android.service.UmPushService

class `UserInfoPresenter$$ARouter$$Autowired` : ISyringe{
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a UserInfoPresenter, or this cast throws ClassCastException.
        val substitute = target as UserInfoPresenter
        substitute.userService =  ARouter.getInstance().build("/project/innovation/user/UserModel").navigation() as UserService?
        substitute.pushService =  ARouter.getInstance().build("/umpush/UmPushConfig").navigation() as UmPushService?
    }

}
