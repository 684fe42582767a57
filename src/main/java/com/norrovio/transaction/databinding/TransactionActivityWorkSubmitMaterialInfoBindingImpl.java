package com.norrovio.transaction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrovio.transaction.R;

public class TransactionActivityWorkSubmitMaterialInfoBindingImpl extends TransactionActivityWorkSubmitMaterialInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.navi_bar, 1);
        sViewsWithIds.put(R.id.rl_content, 2);
        sViewsWithIds.put(R.id.tv_serv_name, 3);
        sViewsWithIds.put(R.id.tv_serv_code, 4);
        sViewsWithIds.put(R.id.kv_sqr, 5);
        sViewsWithIds.put(R.id.kv_sqr_sfz, 6);
        sViewsWithIds.put(R.id.kv_sqr_dh, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.rg_forensics_type, 9);
        sViewsWithIds.put(R.id.rb_pick_up, 10);
        sViewsWithIds.put(R.id.rb_mailing, 11);
        sViewsWithIds.put(R.id.ll_zq, 12);
        sViewsWithIds.put(R.id.tv_zq_address, 13);
        sViewsWithIds.put(R.id.ll_yj, 14);
        sViewsWithIds.put(R.id.kv_sjr, 15);
        sViewsWithIds.put(R.id.kv_sjr_phone, 16);
        sViewsWithIds.put(R.id.kv_post_address, 17);
        sViewsWithIds.put(R.id.kv_post_no, 18);
        sViewsWithIds.put(R.id.ll_bottom, 19);
        sViewsWithIds.put(R.id.tv_previous, 20);
        sViewsWithIds.put(R.id.tv_submit, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TransactionActivityWorkSubmitMaterialInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private TransactionActivityWorkSubmitMaterialInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bribetor.baselib.widget.KeyValueEditView) bindings[17]
            , (com.bribetor.baselib.widget.KeyValueEditView) bindings[18]
            , (com.bribetor.baselib.widget.KeyValueView) bindings[15]
            , (com.bribetor.baselib.widget.KeyValueView) bindings[16]
            , (com.bribetor.baselib.widget.KeyValueView) bindings[5]
            , (com.bribetor.baselib.widget.KeyValueView) bindings[7]
            , (com.bribetor.baselib.widget.KeyValueView) bindings[6]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (com.bribetor.baselib.widget.NavigationBar) bindings[1]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.bribetor.baselib.widget.AlphaTextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.bribetor.baselib.widget.AlphaTextView) bindings[21]
            , (android.widget.TextView) bindings[13]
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
