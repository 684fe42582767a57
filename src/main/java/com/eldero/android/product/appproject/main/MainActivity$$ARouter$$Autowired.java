/*
 * Fills MainActivity's @Autowired fields. The offline-message flag and url come from the
 * activity's intent, falling back to each field's current value, and the side service is resolved
 * from the router by its route path.
 */
package com.eldero.android.product.appproject.main;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eldero.android.service.AttachSideService;

public class MainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MainActivity substitute = (MainActivity)target;
    substitute.offlineMsg = substitute.getIntent().getBooleanExtra("offlineMsg", substitute.offlineMsg);
    // getExtras() is null when the intent carries no extras, so that case keeps the default url
    // instead of calling getString.
    substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("url", substitute.url);
    substitute.attachSideService = (AttachSideService) ARouter.getInstance().build("/main/AttachSideOnClick").navigation();
  }
}
