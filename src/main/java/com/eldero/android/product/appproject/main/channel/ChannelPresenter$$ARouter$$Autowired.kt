/*
 * Fills a ChannelPresenter's service fields by resolving each one through ARouter's route table.
 * inject takes the presenter as an untyped target and assigns six services in turn. Each uses the
 * same route path that the presenter's @Autowired annotation names.
 */
package com.eldero.android.product.appproject.main.channel

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.eldero.android.product.appproject.innovation.appsite.SiteSelectService
import com.eldero.android.product.appproject.innovation.user.UserService
import com.eldero.android.service.AnalyticsService
import com.eldero.android.service.TeldavelService
import com.eldero.android.service.UmPushService

class `ChannelPresenter$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance()
        .navigation(SerializationService::class.java)
    // The cast throws ClassCastException before any field is set if target is not a
    // ChannelPresenter.
    val substitute = target as ChannelPresenter
    // Each service is looked up by its route path. The nullable casts let a null lookup result
    // through, so that field stays null, but a provider of another type would throw.
    substitute.channelService = ARouter.getInstance()
        .build("/project/main/ChannelModel")
        .navigation() as ChannelService?
    substitute.teldavelService = ARouter.getInstance()
        .build("/teldavel/TeldavelModel")
        .navigation() as TeldavelService?
    substitute.pushService = ARouter.getInstance()
        .build("/umpush/UmPushConfig")
        .navigation() as UmPushService?
    substitute.userService = ARouter.getInstance()
        .build("/project/innovation/user/UserModel")
        .navigation() as UserService?
    substitute.analyticsService = ARouter.getInstance()
        .build("/jmuba/AnalyticsModel")
        .navigation() as AnalyticsService?
    substitute.siteSelectService = ARouter.getInstance()
        .build("/project/innovation/appsite/SiteSelectModel")
        .navigation() as SiteSelectService?
  }
}
