/*
 * Fills LoginModule's two service fields by looking up ARouter routes whose paths match the
 * @Autowired names on those fields.
 */
package com.eldero.android.weex.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eldero.android.service.AgreementService;
import com.eldero.android.service.ShareService;

public class LoginModule$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginModule substitute = (LoginModule)target;
    // Both lookups run on every inject call, and each result is cast to its service type;
    // LoginModule checks both fields for null before using them.
    substitute.agreementService = (AgreementService) ARouter.getInstance().build("/agreement/AgreementModel").navigation();
    substitute.shareService = (ShareService) ARouter.getInstance().build("/share/ShareUtils").navigation();
  }
}
