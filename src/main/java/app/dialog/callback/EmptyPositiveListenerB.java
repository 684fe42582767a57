/*
 * Supplies a shared positive-button callback whose onClick does nothing, for dialogs where
 * confirming needs no extra action.
 */
package app.dialog.callback;

import com.eldero.android.widget.dialog.JmDialog;

/**
 * 空的确定按钮回调
 */
public final class EmptyPositiveListenerB implements JmDialog.Builder.OnPositiveListener {

    /**
     * The listener holds no state, so one shared instance serves every caller.
     */
    public static final EmptyPositiveListenerB instance = new EmptyPositiveListenerB();

    @Override
    public void onClick(int which, String click, String checkBoxStatus) {}
}
