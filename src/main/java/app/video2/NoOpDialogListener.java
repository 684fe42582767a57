/*
 * A shared negative-button handler for JmDialog whose onClick ignores all three arguments and
 * performs no action.
 */
package app.video2;

import com.eldero.android.widget.dialog.JmDialog;

public final class NoOpDialogListener implements JmDialog.Builder.OnNegativeListener {
    public static final NoOpDialogListener INSTANCE = new NoOpDialogListener();

    @Override
    public void onClick(int which, String tag, String name) {

    }
}
