/*
 * Dismisses the given network dialog when the view it is attached to is clicked.
 */
package app.share.dialog;

import android.view.View;

import com.eldero.android.product.widget.dialog.NetworkDialog;

public final class NetworkDialogDismissListener implements View.OnClickListener {
    public final NetworkDialog dialog;

    public NetworkDialogDismissListener(NetworkDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
