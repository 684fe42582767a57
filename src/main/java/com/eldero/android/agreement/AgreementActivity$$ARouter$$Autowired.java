package com.eldero.android.agreement;

import b.b.a.a.d.a;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.eldero.android.bean.Agreement;

public class AgreementActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = a.b().e(SerializationService.class);
    AgreementActivity substitute = (AgreementActivity) target;
    substitute.agreement = (Agreement) substitute.getIntent().getParcelableExtra("agreement");
  }
}
