/*
 * Looks up the FingerprintService route in ARouter and assigns the cast result to the
 * fingerprintService field of the BiometricsModule passed as target; it also fetches the
 * SerializationService into its own field.
 */
package com.eldero.android.weex.biometrics;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.eldero.android.service.FingerprintService;

public class BiometricsModule$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BiometricsModule substitute = (BiometricsModule)target;
    substitute.fingerprintService = (FingerprintService) ARouter.getInstance().build("/biometric/FingerprintManager").navigation();
  }
}
