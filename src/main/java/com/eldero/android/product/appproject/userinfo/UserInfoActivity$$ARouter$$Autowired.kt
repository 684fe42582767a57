/*
 * Fills a UserInfoActivity's userService field by looking up ARouter route
 * "/project/innovation/user/UserModel", the same path its @Autowired annotation names.
 */
package com.eldero.android.product.appproject.userinfo

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.eldero.android.product.appproject.innovation.user.UserService

class `UserInfoActivity$$ARouter$$Autowired` : ISyringe{
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a UserInfoActivity, or this cast throws.
        val substitute = target as UserInfoActivity
        substitute.userService =  ARouter.getInstance().build("/project/innovation/user/UserModel").navigation() as UserService?
    }

}
