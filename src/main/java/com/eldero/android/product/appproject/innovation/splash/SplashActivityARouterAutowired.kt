/*
 * Fills SplashActivity's three service fields by looking each up through ARouter at the path named
 * in its @Autowired annotation.
 */
package com.eldero.android.product.appproject.innovation.splash

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.eldero.android.service.AgreementService
import com.eldero.android.service.ShareService
import com.eldero.android.service.UmPushService

class `SplashActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * The target must be a SplashActivity, or the cast throws. Each lookup is cast to a nullable
     * type, so a missing route leaves that field null.
     */
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SplashActivity
        substitute.agreementService =
            ARouter.getInstance().build("/agreement/AgreementModel").navigation() as AgreementService?
        substitute.pushService =
            ARouter.getInstance().build("/umpush/UmPushConfig").navigation() as UmPushService?
        substitute.shareService =
            ARouter.getInstance().build("/share/ShareUtils").navigation() as ShareService?
    }
}
