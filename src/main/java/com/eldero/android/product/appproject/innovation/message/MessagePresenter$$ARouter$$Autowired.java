/*
 * Fills a MessagePresenter's messageService and userService fields by asking the ARouter singleton
 * to build and navigate the message-model and user-model routes, casting each result to its
 * interface. The presenter's request methods return early while a field they need is still null,
 * so inject has to run before them.
 */
package com.eldero.android.product.appproject.innovation.message;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eldero.android.message.MessageService;
import com.eldero.android.product.appproject.innovation.user.UserService;

public class MessagePresenter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MessagePresenter substitute = (MessagePresenter)target;
    substitute.messageService = (MessageService) ARouter.getInstance().build("/project/innovation/message/MessageModel").navigation();
    substitute.userService = (UserService) ARouter.getInstance().build("/project/innovation/user/UserModel").navigation();
  }
}
