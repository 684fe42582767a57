/*
 * Fills EmergencyPresenter's channelService by resolving the "/channel/ChannelModel" route through
 * ARouter. Until inject has run on the presenter, the field stays null and requestChannelsList
 * does nothing.
 */
package com.eldero.android.product.appproject.main.offline;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.eldero.android.product.appproject.main.channel.ChannelService;

public class EmergencyPresenter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EmergencyPresenter substitute = (EmergencyPresenter)target;
    substitute.channelService = (ChannelService) ARouter.getInstance().build("/channel/ChannelModel").navigation();
  }
}
