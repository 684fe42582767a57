package app.collect;

import b.v.a.a.a.i_2;
import b.v.a.a.g.c_2;

import com.eldero.android.collect.activity.CollectAppActivity;

/**
 * Pull-to-refresh handler that reloads the collect list for the activity's userid, ignoring the
 * layout argument.
 */
public final class CollectRefreshListener implements c_2 {

    public final CollectAppActivity activity;

    @Override
    public final void a(i_2 refreshLayout) {

        CollectAppActivity collectAppActivity = this.activity;
        collectAppActivity.presenter.getCollectList(collectAppActivity.userid);
    }

    public CollectRefreshListener(CollectAppActivity activity) {

        this.activity = activity;
    }
}
