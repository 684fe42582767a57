/*
 * Handles a praise tap on a comment: if the item is already praised, it shows a toast and sends
 * nothing; otherwise it asks the activity's presenter to send a praise request.
 */
package app.comment;

import com.eldero.android.comment.CommentActivity;
import com.eldero.android.comment.CommentListAdapter;
import com.eldero.android.comment.R;
import com.eldero.android.complat.ToastUtils;

public final class CommentPraiseListener implements CommentListAdapter.OnPariseListener {

    public final CommentActivity activity;

    @Override
    public final void OnClickListener(String str, int i, boolean z) {

        CommentActivity commentActivity = this.activity;
        if (z) {
            ToastUtils.showShort(R.string.parise_already);
        } else {
            // Passes the site id, the string from the adapter, an empty string, the fixed value 3
            // and the item position i, in that order.
            commentActivity.presenter.requestParise(commentActivity.siteId, str, "", 3, i);
        }
    }

    public CommentPraiseListener(CommentActivity activity) {

        this.activity = activity;
    }
}
