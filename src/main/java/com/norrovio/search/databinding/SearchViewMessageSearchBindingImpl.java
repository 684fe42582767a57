/*
 * Concrete binding for the message search layout, with no variables, included layouts or id-only
 * views. Construction maps the root into a one-entry array, hands entry 0 to the superclass as the
 * list view, tags the root and marks everything dirty. mDirtyFlags is the only state; it is
 * written by invalidateAll and executeBindings and read by hasPendingBindings while holding this
 * object's monitor.
 */
package com.norrovio.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bribetor.baselib.recyclerview.RecyclerViewForEmpty;

public class SearchViewMessageSearchBindingImpl extends SearchViewMessageSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * -1L means every bit is dirty from field initialisation onward, so a check made during
     * construction already reports pending work.
     */
    private long mDirtyFlags = -1L;

    public SearchViewMessageSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for one mapped view; the private constructor casts bindings[0] to
        // RecyclerViewForEmpty.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SearchViewMessageSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerViewForEmpty) bindings[0]
            );
        // The binding marker tag has been consumed by mapBindings, so it is removed from the list
        // view.
        this.recyclerView.setTag(null);
        // Links the root view to this binding so DataBindingUtil.getBinding can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit this layout uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken under the lock, so a concurrent invalidateAll cannot be overwritten between
            // the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
