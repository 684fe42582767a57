/*
 * Injects SplashPresenter's route-annotated service fields: inject looks up each provider through
 * ARouter by the same path used in the @Autowired annotations and assigns it to the matching
 * field. Until it runs, those fields stay null and the presenter's null checks skip the services.
 * A target that is not a SplashPresenter makes the cast throw ClassCastException.
 */
package com.eldero.android.product.appproject.innovation.splash

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.eldero.android.product.appproject.innovation.user.UserService
import com.eldero.android.service.AgreementService
import com.eldero.android.service.AnalyticsService
import com.eldero.android.service.UpdateModelService

class `SplashPresenter$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as SplashPresenter
    // Each navigation result is cast to the nullable service type, so a null result leaves the
    // field null instead of throwing.
    substitute.agreementService = ARouter.getInstance().build("/agreement/AgreementModel").navigation() as AgreementService?
    substitute.analyticsService = ARouter.getInstance().build("/jmuba/AnalyticsModel").navigation() as AnalyticsService?
    substitute.splashService = ARouter.getInstance().build("/project/innovation/splash/SplashModel").navigation() as SplashService?
    substitute.userService = ARouter.getInstance().build("/project/innovation/user/UserModel").navigation() as UserService?
    substitute.updateModelService = ARouter.getInstance().build("/appupdate/VersionUpdateModel").navigation() as UpdateModelService?
  }
}
