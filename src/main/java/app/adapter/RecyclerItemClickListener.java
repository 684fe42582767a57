/*
 * Forwards a click on one row of a BaseRecyclerViewAdapter to its item listener with the mInfos
 * entry at the stored position and the position itself.
 */
package app.adapter;

import android.view.View;

import com.eldero.android.base.BaseRecyclerViewAdapter;

public final class RecyclerItemClickListener implements View.OnClickListener {
    public final BaseRecyclerViewAdapter adapter;
    public final int position;

    public RecyclerItemClickListener(BaseRecyclerViewAdapter baseRecyclerViewAdapter, int i) {
        this.adapter = baseRecyclerViewAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        // Nothing happens without a listener or with an empty mInfos; otherwise position must be a
        // valid index.
        if (this.adapter.mOnItemClickListener != null && this.adapter.mInfos.size() > 0) {
            this.adapter.mOnItemClickListener.onItemClick(this.adapter.mInfos.get(this.position), this.position);
        }
    }
}
