/*
 * Positive-button handler that starts DownloadIntentService's update for the stored URL from the
 * fragment's Activity; the button index and strings are ignored.
 */
package app.update;

import com.eldero.android.appupdate.DownloadIntentService;
import com.eldero.android.appupdate.VersionUpdateFragment;
import com.eldero.android.widget.dialog.JmDialog;

public final class StartUpdateListener implements JmDialog.Builder.OnPositiveListener {
    public final VersionUpdateFragment fragment;
    public final String url;

    public StartUpdateListener(VersionUpdateFragment fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public final void onClick(int which, String string1, String string2) {
        // getActivity returns null once the fragment is detached, and that null is passed on as
        // is.
        DownloadIntentService.startUpdateService(this.fragment.getActivity(), this.url);
    }
}
