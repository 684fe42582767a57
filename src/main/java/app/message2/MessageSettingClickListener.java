package app.message2;

import android.view.View;

public final class MessageSettingClickListener implements View.OnClickListener {
  /**
   * Holds no state, so one shared instance serves every view.
   */
  public static final MessageSettingClickListener INSTANCE = new MessageSettingClickListener();

  @Override
  public final void onClick(View v) {
    // 跳消息设置
    b.b.a.a.d.a.b()
        .a("/message/MsgSettingActivity")
        .navigation();
  }
}
