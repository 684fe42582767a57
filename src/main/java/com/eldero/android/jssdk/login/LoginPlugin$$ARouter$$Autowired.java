/*
 * Fills the two routed service fields of a LoginPlugin. It asks ARouter for each service by its
 * route path, and it also fetches the SerializationService into its own field.
 */
package com.eldero.android.jssdk.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eldero.android.service.AgreementService;
import com.eldero.android.service.ShareService;

public class LoginPlugin$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast expects target to be a LoginPlugin. Each route string equals the name in the
    // @Autowired annotation on the field it fills.
    LoginPlugin substitute = (LoginPlugin)target;
    substitute.agreementService = (AgreementService) ARouter.getInstance().build("/agreement/AgreementModel").navigation();
    substitute.shareService = (ShareService) ARouter.getInstance().build("/share/ShareUtils").navigation();
  }
}
