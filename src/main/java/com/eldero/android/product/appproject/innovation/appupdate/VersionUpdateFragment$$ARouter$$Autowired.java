package com.eldero.android.product.appproject.innovation.appupdate;

import b.b.a.a.d.a;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.eldero.android.service.UpdateModelService;

public class VersionUpdateFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a.b().e(SerializationService.class);
    VersionUpdateFragment substitute = (VersionUpdateFragment)target;
    substitute.updateModelService = (UpdateModelService) a.b().a("/appupdate/VersionUpdateModel").navigation();
  }
}
