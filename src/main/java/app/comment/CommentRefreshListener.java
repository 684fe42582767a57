/*
 * Reloads the comment list on pull-to-refresh by passing the activity's site, title, resource and
 * comment-type fields to the presenter.
 */
package app.comment;

import com.eldero.android.comment.CommentActivity;
import com.eldero.android.widget.SingleLayoutListView;

public final class CommentRefreshListener implements SingleLayoutListView.OnRefreshListener {

    public final CommentActivity activity;

    @Override
    public final void onRefresh() {

        CommentActivity commentActivity = this.activity;
        // All four values are read from the activity at refresh time, so the request uses whatever
        // they hold at that moment.
        commentActivity.presenter.requestRefreshList(commentActivity.siteId, commentActivity.titleid, commentActivity.resourceid, commentActivity.ctype);
    }

    public CommentRefreshListener(CommentActivity activity) {

        this.activity = activity;
    }
}
