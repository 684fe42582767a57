/*
 * Maps the suggestion-detail layout's views into the fields of its binding base class and tracks
 * whether a rebind is pending. The public constructor has mapBindings fill an 11-slot array using
 * sViewsWithIds. The private constructor casts those slots into the base constructor, and
 * invalidateAll then marks the binding dirty and requests a rebind. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags, and each reads or writes it only
 * inside synchronized(this).
 */
package com.norrovio.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norrovio.user.R;

@SuppressWarnings("unchecked")
public class UserActivityMySuggestDetailBindingImpl extends UserActivityMySuggestDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.navi_bar, 1);
        sViewsWithIds.put(R.id.tv_subject, 2);
        sViewsWithIds.put(R.id.tv_suggest_type, 3);
        sViewsWithIds.put(R.id.tv_submit_time, 4);
        sViewsWithIds.put(R.id.tv_suggest_content, 5);
        sViewsWithIds.put(R.id.ll_reply, 6);
        sViewsWithIds.put(R.id.tv_reply, 7);
        sViewsWithIds.put(R.id.tv_reply_dept, 8);
        sViewsWithIds.put(R.id.tv_reply_time, 9);
        sViewsWithIds.put(R.id.tv_reply_content, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UserActivityMySuggestDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 must stay one above the highest slot in sViewsWithIds, or mapBindings has no room
        // for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private UserActivityMySuggestDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. For example,
        // the first view argument is slot 6, which sViewsWithIds gives to R.id.ll_reply. The 0
        // tells ViewDataBinding that no fields are observed, which matches the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (com.bribetor.baselib.widget.NavigationBar) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's tag is cleared and the binding registered on the root before invalidateAll,
        // so the first rebind request comes from a fully wired binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag set here. The field starts with every bit set, and the
                // constructor's call to this method narrows it to 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending until executeBindings sets it back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything.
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
            // Reading and clearing under one lock means an invalidateAll racing with this either
            // lands before the read or sets 0x1 again after the clear, so its request is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
