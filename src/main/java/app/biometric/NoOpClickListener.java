/*
 * Shared dialog button handler with an empty onClick; it does not dismiss the clicked dialog.
 */
package app.biometric;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
