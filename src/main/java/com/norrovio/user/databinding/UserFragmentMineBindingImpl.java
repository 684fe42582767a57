package com.norrovio.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrovio.user.R;

public class UserFragmentMineBindingImpl extends UserFragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_user_info, 1);
        sViewsWithIds.put(R.id.tv_user_name, 2);
        sViewsWithIds.put(R.id.iv_auth_level, 3);
        sViewsWithIds.put(R.id.tv_my_todo, 4);
        sViewsWithIds.put(R.id.tv_my_favorite, 5);
        sViewsWithIds.put(R.id.tv_my_evaluate, 6);
        sViewsWithIds.put(R.id.tv_my_certificate, 7);
        sViewsWithIds.put(R.id.tv_my_materials, 8);
        sViewsWithIds.put(R.id.tv_my_complain, 9);
        sViewsWithIds.put(R.id.tv_my_suggest, 10);
        sViewsWithIds.put(R.id.tv_feedback, 11);
        sViewsWithIds.put(R.id.tv_setting, 12);
        sViewsWithIds.put(R.id.tv_dyfw, 13);
        sViewsWithIds.put(R.id.rv_subscribe_service, 14);
        sViewsWithIds.put(R.id.tv_bszn_more, 15);
        sViewsWithIds.put(R.id.rv_subscribe_bszn, 16);
        sViewsWithIds.put(R.id.rv_subscribe_policy_info, 17);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public UserFragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private UserFragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.bribetor.baselib.widget.AlphaTextView) bindings[15]
            , (com.bribetor.baselib.widget.AlphaTextView) bindings[13]
            , (com.bribetor.baselib.widget.AlphaTextView) bindings[11]
            , (com.bribetor.baselib.widget.AlphaTextView) bindings[7]
            , (com.bribetor.baselib.widget.AlphaTextView) bindings[9]
            , (com.bribetor.baselib.widget.AlphaTextView) bindings[6]
            , (com.bribetor.baselib.widget.AlphaTextView) bindings[5]
            , (com.bribetor.baselib.widget.AlphaTextView) bindings[8]
            , (com.bribetor.baselib.widget.AlphaTextView) bindings[10]
            , (com.bribetor.baselib.widget.AlphaTextView) bindings[4]
            , (com.bribetor.baselib.widget.AlphaTextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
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
