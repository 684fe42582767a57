/*
 * Forwards a click on one adapter row to the BaseDelegateAdapter's item listener, passing the
 * mInfos entry at the stored position and that position.
 */
package app.adapter;

import android.view.View;

import com.eldero.android.base.BaseDelegateAdapter;

public final class AdapterItemClickListener implements View.OnClickListener {
    public final BaseDelegateAdapter adapter;
    public final int position;

    public AdapterItemClickListener(BaseDelegateAdapter baseDelegateAdapter, int i) {
        this.adapter = baseDelegateAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        // Skipped when no listener is set or mInfos is empty; otherwise position must index
        // mInfos.
        if (this.adapter.mOnItemClickListener != null && this.adapter.mInfos.size() > 0) {
            this.adapter.mOnItemClickListener.onItemClick(this.adapter.mInfos.get(this.position), this.position);
        }
    }
}
