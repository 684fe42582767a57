// Stand-in for hongyangAndroid's FlowLayout (com.zhy:flowlayout-lib, not served): a FlowLayout of
// the adapter's tag views. A tap toggles the tag's selection (at most setMaxSelectCount tags, -1 for
// no limit, 0 for none), tells the adapter, then calls the OnTagClickListener.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedHashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {
    private TagAdapter tagAdapter;
    private OnTagClickListener onTagClickListener;
    private int selectedMax = -1;
    private final Set<Integer> selected = new LinkedHashSet<>();

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public void setMaxSelectCount(int count) {
        selectedMax = count;
    }

    public Set<Integer> getSelectedList() {
        return new LinkedHashSet<>(selected);
    }

    public TagAdapter getAdapter() {
        return tagAdapter;
    }

    public void setAdapter(TagAdapter adapter) {
        tagAdapter = adapter;
        adapter.attach(this);
        selected.clear();
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    void changeAdapter() {
        removeAllViews();
        if (tagAdapter == null) {
            return;
        }
        selected.removeIf(p -> p >= tagAdapter.getCount());
        for (int i = 0; i < tagAdapter.getCount(); i++) {
            final int position = i;
            final View tagView = tagAdapter.getView(this, i, tagAdapter.getItem(i));
            addView(tagView);
            if (selected.contains(i)) {
                tagView.setSelected(true);
                tagAdapter.onSelected(i, tagView);
            }
            tagView.setOnClickListener(v -> {
                toggle(tagView, position);
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(tagView, position, TagFlowLayout.this);
                }
            });
        }
    }

    private void toggle(View tagView, int position) {
        if (selected.contains(position)) {
            selected.remove(position);
            tagView.setSelected(false);
            tagAdapter.unSelected(position, tagView);
            return;
        }
        if (selectedMax == 0) {
            return;
        }
        if (selectedMax == 1 && selected.size() == 1) {
            int previous = selected.iterator().next();
            selected.clear();
            View previousView = getChildAt(previous);
            previousView.setSelected(false);
            tagAdapter.unSelected(previous, previousView);
        } else if (selectedMax > 0 && selected.size() >= selectedMax) {
            return;
        }
        selected.add(position);
        tagView.setSelected(true);
        tagAdapter.onSelected(position, tagView);
    }
}
