/*
 * Fills LoginActivity's @Autowired fields when it is opened. It fetches UserService from the
 * router by route path, and reads curIndex, isAccredit, url and title from the launching Intent;
 * when an extra is absent, each field keeps its current value.
 */
package com.eldero.android.product.appproject.login

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.eldero.android.product.appproject.innovation.user.UserService

class `LoginActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as LoginActivity
        substitute.userService = ARouter.getInstance().build("/project/innovation/user/UserModel").navigation() as UserService?
        substitute.curIndex = substitute.intent.getIntExtra("curIndex", substitute.curIndex);
        substitute.isAccredit = substitute.intent.getBooleanExtra("isAccredit", substitute.isAccredit);
        // extras is null when the activity starts without a bundle, so the elvis falls back to the
        // field's initial value.
        substitute.url = substitute.intent.extras?.getString("url", substitute.url) ?: substitute.url
        substitute.title = substitute.intent.extras?.getString("title", substitute.title) ?: substitute.title
    }
}
