/*
 * Top bar back-button handler that asks the fragment's host activity to perform its back handling.
 */
package app.article;

import com.eldero.android.article.ArticleActivity;
import com.eldero.android.article.ArticleFragment;
import com.eldero.android.widget.JmTopBar;

public final class BackClickListener implements JmTopBar.OnLeftClickListener {
    public final ArticleFragment fragment;

    public BackClickListener(ArticleFragment articleFragment) {
        this.fragment = articleFragment;
    }

    @Override
    public final void onClick() {
        // instanceof is false for a null activity, so a detached fragment or a host other than
        // ArticleActivity ignores the click.
        if (this.fragment.getActivity() instanceof ArticleActivity) {
            this.fragment.getActivity().onBackPressed();
        }
    }
}
