/*
 * Handles a tap on one row of the clarity list. The tapped view's integer tag becomes the data
 * source's current URL index, and playback switches to that URL from the current position. The
 * clarity label then shows the new key, the rows are recoloured and the popup is closed.
 */
package app.jzvd.tasks;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jzvd.JzvdStd;

import cn.jzvd.JZDataSource;

public final class ClarityClickListener implements View.OnClickListener {
    public final JzvdStd owner;
    public final LinearLayout clarityLayout;

    @Override
    public final void onClick(View v) {
        JzvdStd jzvdStd = this.owner;
        LinearLayout clarityLayout = this.clarityLayout;
        // Each row must carry an Integer tag; a null tag makes this unboxing throw.
        int index = (Integer) v.getTag();
        JZDataSource dataSourceTemp = jzvdStd.jzDataSource;
        dataSourceTemp.currentUrlIndex = index;
        // The index is written into the shared data source first, so changeUrl receives a source
        // already pointing at the chosen entry.
        jzvdStd.changeUrl(dataSourceTemp, jzvdStd.getCurrentPositionWhenPlaying());
        TextView clarityTextTemp = jzvdStd.clarity;
        clarityTextTemp.setText(jzvdStd.jzDataSource.getCurrentKey().toString());
        // Row j is highlighted only when j equals currentUrlIndex, so rows must be in URL order;
        // every other row is reset to white.
        for (int j = 0; j < clarityLayout.getChildCount(); j++) {
            if (j == jzvdStd.jzDataSource.currentUrlIndex) {
                ((TextView) clarityLayout.getChildAt(j)).setTextColor(Color.parseColor("#fff85959"));
            } else {
                ((TextView) clarityLayout.getChildAt(j)).setTextColor(Color.parseColor("#ffffff"));
            }
        }

        if (jzvdStd.clarityPopWindow != null) {
            jzvdStd.clarityPopWindow.dismiss();
        }
    }

    public ClarityClickListener(JzvdStd owner, LinearLayout clarityLayout) {
        this.owner = owner;
        this.clarityLayout = clarityLayout;
    }
}
