/*
 * Fills the three service fields of a LoginPlugin by looking each one up as an ARouter route and
 * casting the result to the field's type. inject must be given a LoginPlugin; any other target
 * fails at the cast.
 */
package com.eldero.android.product.appproject.innovation.jssdk;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eldero.android.product.appproject.innovation.agreement.AgreementService;
import com.eldero.android.product.appproject.innovation.user.UserService;
import com.eldero.android.service.ShareService;

public class LoginPlugin$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looked up on each inject call but not used for any of the fields set below.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginPlugin substitute = (LoginPlugin)target;
    substitute.agreementService = (AgreementService)ARouter.getInstance().build("/project/innovation/agreement/AgreementModel").navigation();
    substitute.shareService = (ShareService)ARouter.getInstance().build("/share/ShareUtils").navigation();
    substitute.userService = (UserService)ARouter.getInstance().build("/project/innovation/user/UserModel").navigation();
  }
}
