/*
 * A shared click handler with no state that opens the message-settings screen by ARouter path
 * navigation.
 */
package app.message2;

import android.view.View;

public final class MessageSettingClickListener implements View.OnClickListener {
  /**
   * Because it holds no state, this one instance can serve every view.
   */
  public static final MessageSettingClickListener INSTANCE = new MessageSettingClickListener();

  @Override
  public final void onClick(View v) {
    // 跳消息设置
    com.alibaba.android.arouter.launcher.ARouter.getInstance()
        .build("/message/MsgSettingActivity")
        .navigation();
  }
}
