/*
 * Sets the userService field of a NavigatorPlugin to the object found at the user-model route in
 * ARouter. NavigatorPlugin.execute calls it through ARouter.inject on every call.
 */
package com.eldero.android.product.appproject.innovation.jssdk;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eldero.android.product.appproject.innovation.user.UserService;

public class NavigatorPlugin$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looked up on each call but not used for the field set below.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NavigatorPlugin substitute = (NavigatorPlugin)target;
    substitute.userService = (UserService)ARouter.getInstance().build("/project/innovation/user/UserModel").navigation();
  }
}
