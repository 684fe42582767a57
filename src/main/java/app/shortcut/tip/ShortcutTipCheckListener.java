/*
 * Persists whether the shortcut tip should appear again. A checked box saves showShortcutTip as
 * false, and an unchecked box saves it as true.
 */
package app.shortcut.tip;

import android.widget.CompoundButton;

import com.eldero.android.complat.SPUtils;

public final class ShortcutTipCheckListener implements CompoundButton.OnCheckedChangeListener {

    public static final ShortcutTipCheckListener instance = new ShortcutTipCheckListener();

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each change overwrites the stored flag, so the last state of the box wins.
        if (isChecked) {
            SPUtils.init().putBoolean("showShortcutTip", false);
        }
        //取消选中，再次弹窗
        else {
            SPUtils.init().putBoolean("showShortcutTip", true);
        }
    }
}
