/*
 * Injects dependencies into a ManageLoginActivity. Each inject call fetches a SerializationService
 * and assigns userService from the UserModel route, cast to a nullable UserService. A target that
 * is not a ManageLoginActivity makes the cast throw ClassCastException.
 */
package com.eldero.android.product.appproject.login

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.eldero.android.product.appproject.innovation.user.UserService

class `ManageLoginActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        (target as ManageLoginActivity).userService =
            ARouter.getInstance().build("/project/innovation/user/UserModel").navigation() as UserService?
    }
}
