/*
 * Looks up the HomeCenterService route in ARouter and assigns the cast result to the
 * homeCenterService field of the ChangeTabModule passed as target; it also fetches the
 * SerializationService into its own field.
 */
package com.eldero.android.weex.application;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.eldero.android.service.HomeCenterService;

public class ChangeTabModule$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChangeTabModule substitute = (ChangeTabModule)target;
    substitute.homeCenterService = (HomeCenterService) ARouter.getInstance().build("/channel/HomeCenterFragment").navigation();
  }
}
