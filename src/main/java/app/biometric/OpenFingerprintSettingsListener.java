/*
 * Dialog button handler that opens the system fingerprint enrollment screen through the stored
 * Context.
 */
package app.biometric;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

public final class OpenFingerprintSettingsListener implements DialogInterface.OnClickListener {
    public final Context context;

    public OpenFingerprintSettingsListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog is not dismissed here; whether it closes depends on the dialog itself.
        this.context.startActivity(new Intent("android.settings.FINGERPRINT_ENROLL"));
    }
}
