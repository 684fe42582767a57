/*
 * Positive-button handler for a JmDialog that finishes the Activity hosting the stored
 * HomeCenterFragment, ignoring the button data passed in.
 */
package app.home;

import com.eldero.android.channel.HomeCenterFragment;
import com.eldero.android.widget.dialog.JmDialog;

public final class FinishActivityListener implements JmDialog.Builder.OnPositiveListener {
    public final HomeCenterFragment fragment;

    public FinishActivityListener(HomeCenterFragment homeCenterFragment) {
        this.fragment = homeCenterFragment;
    }

    @Override
    public final void onClick(int i, String str, String str2) {
        // requireActivity throws IllegalStateException if the fragment is no longer attached.
        this.fragment.requireActivity().finish();
    }
}
