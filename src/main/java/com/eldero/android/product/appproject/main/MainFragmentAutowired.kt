/*
 * Fills MainFragment's injectable fields: the two flags from its arguments, keeping the current
 * values as defaults, and five services looked up by route path through ARouter. The arguments
 * must be set before inject runs, since they are read with !!.
 */
package com.eldero.android.product.appproject.main

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.eldero.android.channel.FactoryService
import com.eldero.android.product.appproject.innovation.user.UserService
import com.eldero.android.service.FingerprintService
import com.eldero.android.service.UmPushService
import com.eldero.android.service.VersionUpdateService

class `MainFragment$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        // This service is fetched but not used by the fields set here.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MainFragment
        substitute.offlineMsg = substitute.arguments!!.getBoolean("offlineMsg",substitute.offlineMsg)
        substitute.url = substitute.arguments!!.getString("url",substitute.url)
        // Each service is found by its route path; a path with no provider gives null, which every
        // use in MainFragment handles through ?.
        substitute.versionUpdateService =
            ARouter.getInstance().build("/appupdate/VersionUpdate").navigation() as VersionUpdateService?
        substitute.factoryService =
            ARouter.getInstance().build("/channel/FragmentFactory").navigation() as FactoryService?
        substitute.userService =
            ARouter.getInstance().build("/project/innovation/user/UserModel").navigation() as UserService?
        substitute.pushService =
            ARouter.getInstance().build("/umpush/UmPushConfig").navigation() as UmPushService?
        substitute.fingerprintService =
            ARouter.getInstance().build("/biometric/FingerprintManager").navigation() as FingerprintService?
    }
}
