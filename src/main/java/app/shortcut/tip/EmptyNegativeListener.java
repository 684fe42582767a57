/*
 * Supplies a shared negative-button callback whose onClick does nothing, for dialogs where
 * cancelling needs no extra action.
 */
package app.shortcut.tip;

import com.eldero.android.widget.dialog.JmDialog;

/**
 * 空的取消按钮回调
 */
public final class EmptyNegativeListener implements JmDialog.Builder.OnNegativeListener {

    public static final EmptyNegativeListener instance = new EmptyNegativeListener();

    @Override
    public void onClick(int which, String click, String checkBoxStatus) {}
}
