/*
 * Fills the service fields of a SplashPresenter through ARouter: inject takes the presenter as
 * target, casts it, and sets each of its five service fields from the route path named in that
 * field's annotation. Each navigation result is cast to the field's type.
 */
package com.eldero.android.splash;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eldero.android.service.AgreementService;
import com.eldero.android.service.AnalyticsService;
import com.eldero.android.service.UpdateModelService;
import com.eldero.android.service.UserService;

public class SplashPresenter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast needs target to be a SplashPresenter; any other object throws ClassCastException
    // before a single field is set.
    SplashPresenter substitute = (SplashPresenter)target;
    substitute.agreementService = (AgreementService) ARouter.getInstance().build("/agreement/AgreementModel").navigation();
    substitute.analyticsService = (AnalyticsService) ARouter.getInstance().build("/jmuba/AnalyticsModel").navigation();
    substitute.splashService = (SplashService) ARouter.getInstance().build("/splash/SplashModel").navigation();
    substitute.userService = (UserService) ARouter.getInstance().build("/user/UserModel").navigation();
    substitute.updateModelService = (UpdateModelService) ARouter.getInstance().build("/appupdate/VersionUpdateModel").navigation();
  }
}
