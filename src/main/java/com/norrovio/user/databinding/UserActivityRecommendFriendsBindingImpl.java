/*
 * Maps the recommend-friends layout's views into the four fields of
 * UserActivityRecommendFriendsBinding and tracks whether a rebind is pending. mapBindings fills a
 * 5-slot array from sViewsWithIds, and the private constructor casts each slot into the base
 * constructor before calling invalidateAll. invalidateAll, hasPendingBindings and executeBindings
 * all reach mDirtyFlags only inside synchronized(this).
 */
package com.norrovio.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norrovio.user.R;

@SuppressWarnings("unchecked")
public class UserActivityRecommendFriendsBindingImpl extends UserActivityRecommendFriendsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.navi_bar, 1);
        sViewsWithIds.put(R.id.tv_wechat_friends, 2);
        sViewsWithIds.put(R.id.tv_wechat_circle, 3);
        sViewsWithIds.put(R.id.tv_sina, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UserActivityRecommendFriendsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 must stay one more than the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UserActivityRecommendFriendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base order: naviBar is slot 1, and tvSina is slot 4, which
        // sViewsWithIds gives to R.id.tv_sina. All three text fields share one type, so a swapped
        // slot still compiles.
        super(bindingComponent, root, 0
            , (com.bribetor.baselib.widget.NavigationBar) bindings[1]
            , (com.bribetor.baselib.widget.AlphaTextView) bindings[4]
            , (com.bribetor.baselib.widget.AlphaTextView) bindings[3]
            , (com.bribetor.baselib.widget.AlphaTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The binding is attached to its root before invalidateAll schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag this binding uses, replacing the all-bits start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and ignored.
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
            // Taking and clearing the flags in one locked step means a concurrent invalidateAll is
            // never wiped out unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
