package com.eldero.android.product.appproject.login

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.eldero.android.product.appproject.innovation.user.UserService
import com.eldero.android.service.AnalyticsService
import com.eldero.android.service.UmPushService

class `LoginPresenter$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as LoginPresenter
        substitute.userService = ARouter.getInstance().build("/project/innovation/user/UserModel").navigation() as UserService?
        substitute.pushService = ARouter.getInstance().build("/umpush/UmPushConfig").navigation() as UmPushService?
        substitute.analyticsService = ARouter.getInstance().build("/jmuba/AnalyticsModel").navigation() as AnalyticsService?
    }
}
