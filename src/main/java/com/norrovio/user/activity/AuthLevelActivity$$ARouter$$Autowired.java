/*
 * Fills the injected dependencies of an AuthLevelActivity through ARouter. inject looks up a
 * SerializationService, casts its target to AuthLevelActivity and sets authLevelService to the
 * provider at the "/login/service" route; any other target type fails the cast.
 */
package com.norrovio.user.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bribetor.baselib.provider.AuthLevelService;

public class AuthLevelActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AuthLevelActivity substitute = (AuthLevelActivity)target;
    substitute.authLevelService = (AuthLevelService) ARouter.getInstance().build("/login/service").navigation();
  }
}
