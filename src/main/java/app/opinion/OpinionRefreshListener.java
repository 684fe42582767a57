/*
 * Pull-to-refresh handler for the opinion list view that asks the activity's presenter to reload.
 */
package app.opinion;

import com.eldero.android.opinion.OpinionActivity;
import com.eldero.android.widget.SingleLayoutListView;

public final class OpinionRefreshListener implements SingleLayoutListView.OnRefreshListener {
    public final OpinionActivity opinionActivity;

    public OpinionRefreshListener(OpinionActivity opinionActivity) {
        this.opinionActivity = opinionActivity;
    }

    @Override
    public final void onRefresh() {
        // The presenter field is read at each refresh, so it must be set before the first pull.
        opinionActivity.presenter.requestRefresh();
    }
}
