package com.eldero.android.product.appproject.main.mvp;

import b.b.a.a.d.a;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.eldero.android.product.appproject.main.channel.ChannelService;
import com.eldero.android.service.FingerprintService;
import com.eldero.android.service.UserService;

public class MainPresenter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a.b().e(SerializationService.class);
    // Only a MainPresenter may be passed; anything else throws ClassCastException.
    MainPresenter substitute = (MainPresenter)target;
    substitute.userService = (UserService) a.b().a("/user/UserModel").navigation();
    substitute.fingerprintService = (FingerprintService) a.b().a("/biometric/FingerprintManager").navigation();
    substitute.channelService = (ChannelService) a.b().a("/channel/ChannelModel").navigation();
  }
}
