/*
 * Forwards a click on an audio item to the adapter, together with the source string, the position,
 * and the icon and text views captured when the row was bound.
 */
package app.infolist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.eldero.android.infolist.InfoListAdapter;

public final class AudioPlayClickListener implements View.OnClickListener {

    public final InfoListAdapter adapter;
    public final String source;
    public final int index;
    public final ImageView imageView;
    public final TextView textView;

    public AudioPlayClickListener(InfoListAdapter infoListAdapter, String str, int i, ImageView imageView, TextView textView) {
        this.adapter = infoListAdapter;
        this.source = str;
        this.index = i;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    public final void onClick(View view) {

        // The clicked view is passed last, so the adapter gets both the captured row views and the
        // actual click target.
        this.adapter.onAudioClick(this.source, this.index, this.imageView, this.textView, view);
    }
}
