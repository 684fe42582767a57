/*
 * Status-view refresh handler that asks the stored HomeCenterFragment's presenter to reload the
 * channel list; presenter must be set when a refresh arrives.
 */
package app.home;

import com.eldero.android.channel.HomeCenterFragment;
import com.eldero.android.widget.JmStatusView;

public final class RefreshChannelsListener implements JmStatusView.OnRefreshListener {
    public final HomeCenterFragment fragment;

    public RefreshChannelsListener(HomeCenterFragment homeCenterFragment) {
        this.fragment = homeCenterFragment;
    }

    @Override
    public final void onRefresh() {
        this.fragment.presenter.getChannelsList();
    }
}
