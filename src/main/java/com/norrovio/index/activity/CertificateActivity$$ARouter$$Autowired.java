/*
 * Injects dependencies into CertificateActivity. inject fetches the serialization service, then
 * casts the target and fills its provider field.
 */
package com.norrovio.index.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bribetor.baselib.provider.ICertDetailList;

public class CertificateActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CertificateActivity substitute = (CertificateActivity)target;
    // Resolves the provider by ARouter path. The field stays null if nothing answers this path.
    substitute.iCertDetailList = (ICertDetailList) ARouter.getInstance().build("/user/certDetailList").navigation();
  }
}
