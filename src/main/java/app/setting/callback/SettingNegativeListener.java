/*
 * Supplies a shared negative-button callback for the settings page; its onClick does nothing.
 */
package app.setting.callback;

import com.eldero.android.widget.dialog.JmDialog;

/**
 * 设置页面，空的取消按钮回调
 */
public final class SettingNegativeListener implements JmDialog.Builder.OnNegativeListener {

    public static final SettingNegativeListener instance = new SettingNegativeListener();

    @Override
    public void onClick(int which, String click, String checkBoxStatus) {
    }
}
