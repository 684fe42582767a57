/*
 * Closes the comment dialog it was built with when the attached view is clicked, and keeps a
 * reference to that dialog for its lifetime.
 */
package app.comment.dialog;

import android.view.View;

import com.eldero.android.comment.widget.JmCommentDialog;

public final class CommentDialogCloseListener implements View.OnClickListener {

    public final JmCommentDialog dialog;

    @Override
    public final void onClick(View view) {

        this.dialog.dismiss();
    }

    public CommentDialogCloseListener(JmCommentDialog jmCommentDialog) {

        this.dialog = jmCommentDialog;
    }
}
