/*
 * Fills SharePlugin.shareService by building the ARouter route "/share/ShareUtils" and casting the
 * result to ShareService. SharePlugin triggers this through ARouter.inject on each execute. It
 * also looks up a SerializationService and keeps it in its own field.
 */
package com.eldero.android.jssdk.share;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.eldero.android.service.ShareService;

public class SharePlugin$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SharePlugin substitute = (SharePlugin)target;
    substitute.shareService = (ShareService) ARouter.getInstance().build("/share/ShareUtils").navigation();
  }
}
