/*
 * Fills CollectPresenter's two service fields by resolving their ARouter paths, which must match
 * the @Autowired names on the presenter. The target is cast to CollectPresenter, so any other
 * object throws a ClassCastException. A route that cannot be resolved leaves a field null, and
 * getCollectList treats that as not logged in.
 */
package com.eldero.android.product.appproject.innovation.collect

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.eldero.android.product.appproject.innovation.user.UserService
import com.eldero.android.service.CollectService

class `CollectPresenter$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val presenter = target as CollectPresenter
        presenter.collectService = ARouter.getInstance().build("/collect/CollectModel").navigation() as CollectService?
        presenter.userService = ARouter.getInstance().build("/project/innovation/user/UserModel").navigation() as UserService?
    }
}
