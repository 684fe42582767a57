/*
 * Fills FlagshipActivity.iHomeList by getting the provider registered at the ARouter path
 * "/index/homeList" and casting it to IHomeList.
 */
package com.norrovio.flagship.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bribetor.baselib.provider.IHomeList;

@SuppressWarnings("ALL")
public class FlagshipActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FlagshipActivity substitute = (FlagshipActivity)target;
    // The cast throws ClassCastException if whatever is registered at that path does not implement
    // IHomeList.
    substitute.iHomeList = (IHomeList)ARouter.getInstance().build("/index/homeList").navigation();
  }
}
