/*
 * Fills the three service fields of an AnalyticsModule by looking each one up in ARouter by its
 * route path and casting the result to that field's service type; it also fetches the
 * SerializationService into its own field on each call.
 */
package com.eldero.android.weex.analytics;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.eldero.android.service.AnalyticsService;
import com.eldero.android.service.UserService;
import com.eldero.android.weex.jhmp.JhmpCountService;

public class AnalyticsModule$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Casting throws ClassCastException if target is not an AnalyticsModule.
    AnalyticsModule substitute = (AnalyticsModule)target;
    substitute.analyticsService = (AnalyticsService) ARouter.getInstance().build("/jmuba/AnalyticsModel").navigation();
    substitute.userService = (UserService) ARouter.getInstance().build("/user/UserModel").navigation();
    substitute.jhmpCountService = (JhmpCountService) ARouter.getInstance().build("/weex/JhmpCountModel").navigation();
  }
}
