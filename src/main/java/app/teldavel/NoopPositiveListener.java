/*
 * Positive-button listener that ignores its click and all arguments; it has no fields, so the one
 * INSTANCE serves every dialog.
 */
package app.teldavel;

import com.eldero.android.widget.dialog.JmDialog;

public final class NoopPositiveListener implements JmDialog.Builder.OnPositiveListener {
    public static final NoopPositiveListener INSTANCE = new NoopPositiveListener();

    @Override
    public final void onClick(int which, String arg1, String arg2) {
    }
}
