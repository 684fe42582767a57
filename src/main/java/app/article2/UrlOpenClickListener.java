/*
 * Dialog button handler that closes the dialog and then opens the captured URL in another app,
 * started through the owning article fragment.
 */
package app.article2;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.eldero.android.product.appproject.innovation.article.ArticleFragment;

public final class UrlOpenClickListener implements DialogInterface.OnClickListener {
    public final ArticleFragment owner;
    public final String url;

    public UrlOpenClickListener(ArticleFragment owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        var s = this.owner;
        String url = this.url;
        // The dialog is dismissed before the new activity starts.
        dialog.dismiss();
        Uri uri = Uri.parse(url);
        // ACTION_VIEW with the parsed URI lets the system pick an app that can show it, such as a
        // browser for an http link.
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        s.startActivity(intent);
    }
}
