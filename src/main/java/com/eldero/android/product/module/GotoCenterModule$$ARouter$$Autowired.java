/*
 * Fills the injectable fields of a GotoCenterModule through ARouter. inject looks up the
 * serialization service and then builds and navigates the "/user/UserModel" route, storing the
 * result as the module's UserService.
 */
package com.eldero.android.product.module;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eldero.android.service.UserService;

public class GotoCenterModule$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GotoCenterModule substitute = (GotoCenterModule)target;
    // The route result is cast to UserService, and target is cast to GotoCenterModule on the line
    // above, so either mismatch throws a ClassCastException.
    substitute.userService = (UserService) ARouter.getInstance().build("/user/UserModel").navigation();
  }
}
