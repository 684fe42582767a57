/*
 * Fills the three service fields of a HomeMoreDialog by asking ARouter for the object registered
 * at each path named in the dialog's @Autowired annotations. HomeMoreDialog.onCreate calls
 * ARouter.getInstance().inject(this), and that call leads here.
 */
package com.eldero.android.channel;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eldero.android.service.AnalyticsService;
import com.eldero.android.service.UserService;

public class HomeMoreDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if target is not a HomeMoreDialog, so this injector fits
    // only that class.
    HomeMoreDialog substitute = (HomeMoreDialog)target;
    substitute.factoryService = (FactoryService) ARouter.getInstance().build("/channel/FragmentFactory").navigation();
    substitute.userService = (UserService) ARouter.getInstance().build("/user/UserModel").navigation();
    substitute.analyticsService = (AnalyticsService) ARouter.getInstance().build("/jmuba/AnalyticsModel").navigation();
  }
}
