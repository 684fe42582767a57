/*
 * Fills MainPresenter's three service fields by resolving each ARouter route path to a provider
 * instance. Until inject has run on a presenter, those fields stay null. In that state
 * requestFirst simply returns without requesting anything.
 */
package com.eldero.android.product.appproject.main.mvp;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.eldero.android.product.appproject.main.channel.ChannelService;
import com.eldero.android.service.FingerprintService;
import com.eldero.android.service.UserService;

public class MainPresenter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MainPresenter substitute = (MainPresenter)target;
    substitute.userService = (UserService) ARouter.getInstance().build("/user/UserModel").navigation();
    substitute.fingerprintService = (FingerprintService) ARouter.getInstance().build("/biometric/FingerprintManager").navigation();
    // A null result leaves channelService null, and MainPresenter.requestFirst then does nothing.
    substitute.channelService = (ChannelService) ARouter.getInstance().build("/channel/ChannelModel").navigation();
  }
}
