/*
 * Fills VersionUpdateFragment's updateModelService through ARouter; the fragment's constructor
 * calls ARouter.inject, which runs this.
 */
package com.eldero.android.product.appproject.innovation.appupdate;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.eldero.android.service.UpdateModelService;

public class VersionUpdateFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VersionUpdateFragment substitute = (VersionUpdateFragment)target;
    // The target must be a VersionUpdateFragment or the cast throws; the service comes from the
    // "/appupdate/VersionUpdateModel" route, cast to UpdateModelService.
    substitute.updateModelService = (UpdateModelService) ARouter.getInstance().build("/appupdate/VersionUpdateModel").navigation();
  }
}
