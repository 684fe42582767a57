/*
 * Reloads the collected-app list on pull-to-refresh, asking the activity's presenter for the
 * current user's collections.
 */
package app.collect;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.eldero.android.collect.activity.CollectAppActivity;

public final class CollectRefreshListener implements OnRefreshListener {

    public final CollectAppActivity activity;

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {

        CollectAppActivity collectAppActivity = this.activity;
        // userid is read from the activity at refresh time, not captured at construction, so a
        // later change on the activity is picked up.
        collectAppActivity.presenter.getCollectList(collectAppActivity.userid);
    }

    public CollectRefreshListener(CollectAppActivity activity) {

        this.activity = activity;
    }
}
