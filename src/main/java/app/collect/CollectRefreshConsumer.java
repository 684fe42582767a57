/*
 * Reloads the user's collected-app list whenever a subscribed event arrives, by asking the
 * activity's presenter for the list of the activity's user id.
 */
package app.collect;

import com.eldero.android.collect.activity.CollectAppActivity;
import com.eldero.android.complat.RxEventMsg;

import io.reactivex.functions.Consumer;

public final class CollectRefreshConsumer implements Consumer {

    public final CollectAppActivity activity;

    @Override
    public final void accept(Object obj) {

        CollectAppActivity collectAppActivity = this.activity;
        // The cast requires each emitted item to be an RxEventMsg; any other type throws
        // ClassCastException.
        RxEventMsg rxEventMsg = (RxEventMsg) obj;
        collectAppActivity.presenter.getCollectList(collectAppActivity.userid);
    }

    public CollectRefreshConsumer(CollectAppActivity activity) {

        this.activity = activity;
    }
}
