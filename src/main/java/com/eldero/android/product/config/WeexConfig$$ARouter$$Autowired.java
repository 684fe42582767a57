/*
 * Fills the three route-bound WeexModule fields of a WeexConfig through ARouter lookups by path,
 * so that WeexConfig.initWeex can register their classes. A route that resolves to nothing leaves
 * its field null.
 */
package com.eldero.android.product.config;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eldero.android.weex.WeexModule;

public class WeexConfig$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WeexConfig substitute = (WeexConfig)target;
    // The cast requires each route's target to be a WeexModule. A target of any other type makes
    // this line throw ClassCastException.
    substitute.jislogin = (WeexModule) ARouter.getInstance().build("/teldavel/JisLoginModule").navigation();
    substitute.sweepface = (WeexModule) ARouter.getInstance().build("/teldavel/SweepFaceModule").navigation();
    substitute.navigator = (WeexModule) ARouter.getInstance().build("/project/navigation/NavigatorModule").navigation();
  }
}
