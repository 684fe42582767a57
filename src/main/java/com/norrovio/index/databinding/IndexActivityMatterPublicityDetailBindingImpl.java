package com.norrovio.index.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrovio.index.R;

public class IndexActivityMatterPublicityDetailBindingImpl extends IndexActivityMatterPublicityDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navi_bar, 1);
        sViewsWithIds.put(R.id.kv_sxmc, 2);
        sViewsWithIds.put(R.id.kv_sbh, 3);
        sViewsWithIds.put(R.id.kv_sbmc, 4);
        sViewsWithIds.put(R.id.kv_sjdw, 5);
        sViewsWithIds.put(R.id.tv_sqdw_sqr, 6);
        sViewsWithIds.put(R.id.kv_slsj, 7);
        sViewsWithIds.put(R.id.kv_sljbr, 8);
        sViewsWithIds.put(R.id.tv_dqblzt, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IndexActivityMatterPublicityDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private IndexActivityMatterPublicityDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bribetor.baselib.widget.KeyValueView) bindings[3]
            , (com.bribetor.baselib.widget.KeyValueView) bindings[4]
            , (com.bribetor.baselib.widget.KeyValueView) bindings[5]
            , (com.bribetor.baselib.widget.KeyValueView) bindings[8]
            , (com.bribetor.baselib.widget.KeyValueView) bindings[7]
            , (com.bribetor.baselib.widget.KeyValueView) bindings[2]
            , (com.bribetor.baselib.widget.NavigationBar) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        switch (localFieldId) {
        }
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
