/*
 * Dialog button handler that closes the dialog and then opens the stored URL with a VIEW intent
 * started from the owner's this$0 fragment.
 */
package app.article;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.eldero.android.article.ArticleFragment$1;

public final class OpenUrlListener implements DialogInterface.OnClickListener {
    public final ArticleFragment$1 owner;
    public final String url;

    public OpenUrlListener(ArticleFragment$1 owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        // Dismissed before starting the intent, so the dialog closes even if startActivity throws.
        dialog.dismiss();
        this.owner.this$0.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
    }
}
