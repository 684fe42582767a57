/*
 * Looks up the eight id'd views of the favorites layout and passes them, typed, to the abstract
 * parent. mapBindings walks the root view and fills nine slots: the root LinearLayout at 0, and
 * the ids at the numbers listed in the static block. The private constructor casts the slots in
 * the parent's field order. mDirtyFlags, guarded by this object's lock, is set by invalidateAll
 * and cleared by executeBindings, and hasPendingBindings reads it.
 */
package com.norrovio.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bribetor.baselib.recyclerview.RecyclerViewForEmpty;
import com.bribetor.baselib.widget.AlphaTextView;
import com.bribetor.baselib.widget.NavigationBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrovio.user.R;

public class UserActivityFavoriteBindingImpl extends UserActivityFavoriteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbers follow the listing. check_box_select_all is 7, so checkBoxSelectAll is read from
        // bindings[7].
        sViewsWithIds.put(R.id.navi_bar, 1);
        sViewsWithIds.put(R.id.tv_count, 2);
        sViewsWithIds.put(R.id.tv_edit, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.rl_bottom, 6);
        sViewsWithIds.put(R.id.check_box_select_all, 7);
        sViewsWithIds.put(R.id.tv_delete, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public UserActivityFavoriteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids, highest 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UserActivityFavoriteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvDelete and tvEdit share the AlphaTextView type, so a swap of slots 8 and 3 here would
        // compile and silently exchange the two buttons.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[7]
            , (NavigationBar) bindings[1]
            , (RecyclerViewForEmpty) bindings[5]
            , (SmartRefreshLayout) bindings[4]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[2]
            , (AlphaTextView) bindings[8]
            , (AlphaTextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so bind on that view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit covers the whole layout; requestRebind schedules the pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from invalidateAll until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
