package com.eldero.android.product.appproject.login

import b.b.a.a.d.a
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.eldero.android.product.appproject.innovation.user.UserService

class `ManageLoginActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = a.b().e(SerializationService::class.java)
        (target as ManageLoginActivity).userService =
            a.b().a("/project/innovation/user/UserModel").navigation() as UserService?
    }
}
