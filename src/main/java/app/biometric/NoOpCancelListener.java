/*
 * Shared CancellationSignal listener that does nothing when cancellation is signalled.
 */
package app.biometric;

import android.os.CancellationSignal;

public final class NoOpCancelListener implements CancellationSignal.OnCancelListener {
    public static final NoOpCancelListener INSTANCE = new NoOpCancelListener();

    @Override
    public final void onCancel() {
    }
}
