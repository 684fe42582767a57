/*
 * Positive-button listener for JmDialog that ignores all its arguments; the dialog's own button
 * handling is all that runs.
 */
package app.permission;

import com.eldero.android.widget.dialog.JmDialog;

public final class EmptyPositiveListener implements JmDialog.Builder.OnPositiveListener {
    public static final EmptyPositiveListener INSTANCE = new EmptyPositiveListener();

    @Override
    public final void onClick(int which, String content, String extra1) {
    }
}
