/*
 * Fills AgreementActivity's agreement field from the Parcelable intent extra "agreement" when
 * ARouter injects the activity.
 */
package com.eldero.android.agreement;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.eldero.android.bean.Agreement;

public class AgreementActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AgreementActivity substitute = (AgreementActivity) target;
    // getParcelableExtra gives null when the extra is missing, and the activity checks for that.
    substitute.agreement = (Agreement) substitute.getIntent().getParcelableExtra("agreement");
  }
}
