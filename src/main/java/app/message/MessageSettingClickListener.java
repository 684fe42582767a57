/*
 * Stateless click handler that opens the message settings screen through ARouter's path lookup.
 */
package app.message;

import android.view.View;

public final class MessageSettingClickListener implements View.OnClickListener {
    /**
     * Holds no state, so this one shared instance can serve every view.
     */
    public static final MessageSettingClickListener INSTANCE = new MessageSettingClickListener();

    @Override
    public final void onClick(View view) {
        // 跳转到消息设置页面
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/message/MsgSettingActivity").navigation();
    }
}
