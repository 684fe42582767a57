/*
 * Fills a MsgSettingPresenter's msgSettingService and userService fields by building and
 * navigating the settings-model and user-model routes through the ARouter singleton, casting each
 * result to its interface. Both presenter methods return without doing anything while either field
 * is null, so inject has to run before them.
 */
package com.eldero.android.product.appproject.innovation.message.setting;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eldero.android.message.setting.MsgSettingService;
import com.eldero.android.product.appproject.innovation.user.UserService;

public class MsgSettingPresenter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MsgSettingPresenter substitute = (MsgSettingPresenter)target;
    substitute.msgSettingService = (MsgSettingService) ARouter.getInstance().build("/project/innovation/message/MsgSettingModel").navigation();
    substitute.userService = (UserService) ARouter.getInstance().build("/project/innovation/user/UserModel").navigation();
  }
}
