package com.eldero.android.main;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eldero.android.service.AnalyticsService;
import com.eldero.android.service.FingerprintService;
import com.eldero.android.service.UserService;

public class MainPresenter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Fetched but not used by any field here.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MainPresenter substitute = (MainPresenter)target;
    substitute.userService = (UserService) ARouter.getInstance().build("/user/UserModel").navigation();
    substitute.fingerprintService = (FingerprintService) ARouter.getInstance().build("/biometric/FingerprintManager").navigation();
    substitute.analyticsService = (AnalyticsService) ARouter.getInstance().build("/jmuba/AnalyticsModel").navigation();
  }
}
