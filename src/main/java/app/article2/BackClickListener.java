/*
 * Handles the top bar's left button on the article fragment by passing it on as a system back
 * press to the hosting activity.
 */
package app.article2;

import com.eldero.android.article.ArticleActivity;
import com.eldero.android.product.appproject.innovation.article.ArticleFragment;
import com.eldero.android.widget.JmTopBar;

public final class BackClickListener implements JmTopBar.OnLeftClickListener {
    public final ArticleFragment fragment;

    public BackClickListener(ArticleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick() {
        var f = this.fragment;
        // The back press is forwarded only when the host is an ArticleActivity; with any other
        // host, or none, getActivity() fails the instanceof test and the click does nothing.
        if (f.getActivity() instanceof ArticleActivity) {
            f.getActivity().onBackPressed();
        }
    }
}
