// Stand-in for AndroidSwipeLayout (com.daimajia.swipe:library, not served): a RecyclerView adapter
// whose rows hold a SwipeLayout (id from getSwipeLayoutResourceId); in Mode.Single opening one row
// closes the others.
package com.daimajia.swipe.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.util.Attributes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public abstract class RecyclerSwipeAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private Attributes.Mode mode = Attributes.Mode.Single;
    private final Map<RecyclerView.ViewHolder, SwipeLayout> shownLayouts = new HashMap<>();

    private final SwipeLayout.SwipeListener singleModeListener = new SwipeLayout.SwipeListener() {
        @Override
        public void onOpen(SwipeLayout layout) {
            if (mode == Attributes.Mode.Single) {
                for (SwipeLayout other : new ArrayList<>(shownLayouts.values())) {
                    if (other != layout) {
                        other.close();
                    }
                }
            }
        }

        @Override
        public void onClose(SwipeLayout layout) {
        }
    };

    public abstract int getSwipeLayoutResourceId(int position);

    public void setMode(Attributes.Mode mode) {
        this.mode = mode;
        if (mode == Attributes.Mode.Single) {
            closeAllItems();
        }
    }

    public Attributes.Mode getMode() {
        return mode;
    }

    public void closeAllItems() {
        for (SwipeLayout layout : new ArrayList<>(shownLayouts.values())) {
            layout.close();
        }
    }

    private SwipeLayout swipeLayoutOf(VH holder) {
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return null;
        }
        View view = holder.itemView.findViewById(getSwipeLayoutResourceId(position));
        return view instanceof SwipeLayout ? (SwipeLayout) view : null;
    }

    @Override
    public void onViewAttachedToWindow(VH holder) {
        super.onViewAttachedToWindow(holder);
        SwipeLayout layout = swipeLayoutOf(holder);
        if (layout != null && shownLayouts.put(holder, layout) == null) {
            layout.addSwipeListener(singleModeListener);
        }
    }

    @Override
    public void onViewDetachedFromWindow(VH holder) {
        super.onViewDetachedFromWindow(holder);
        SwipeLayout layout = shownLayouts.remove(holder);
        if (layout != null) {
            layout.removeSwipeListener(singleModeListener);
            layout.close();
        }
    }
}
