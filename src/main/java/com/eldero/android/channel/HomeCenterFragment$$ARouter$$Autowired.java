/*
 * Fills the service fields of a HomeCenterFragment by asking the ARouter singleton for the routes
 * "/appupdate/VersionUpdate" and "/channel/FragmentFactory", and stores the fetched
 * SerializationService in its own field.
 */
package com.eldero.android.channel;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eldero.android.service.VersionUpdateService;

public class HomeCenterFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HomeCenterFragment substitute = (HomeCenterFragment)target;
    // navigation() returns Object, so each cast relies on the route resolving to the expected
    // service type.
    substitute.versionUpdateService = (VersionUpdateService) ARouter.getInstance().build("/appupdate/VersionUpdate").navigation();
    substitute.factoryService = (FactoryService) ARouter.getInstance().build("/channel/FragmentFactory").navigation();
    
  }
}
