/*
 * Positive-button handler for a JmDialog that calls requestVersionUpdate on the stored
 * HomeCenterFragment; the button index and both strings are ignored.
 */
package app.home;

import com.eldero.android.channel.HomeCenterFragment;
import com.eldero.android.widget.dialog.JmDialog;

public final class VersionUpdateListener implements JmDialog.Builder.OnPositiveListener {
    public final HomeCenterFragment fragment;

    public VersionUpdateListener(HomeCenterFragment homeCenterFragment) {
        this.fragment = homeCenterFragment;
    }

    @Override
    public final void onClick(int i, String str, String str2) {
        this.fragment.requestVersionUpdate();
    }
}
