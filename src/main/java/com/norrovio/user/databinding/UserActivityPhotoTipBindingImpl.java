/*
 * Maps the photo-tip layout's views into UserActivityPhotoTipBinding's four fields and tracks
 * whether a rebind is pending. The public constructor has mapBindings fill a 5-slot array from
 * sViewsWithIds. The private constructor casts the slots into the base constructor and calls
 * invalidateAll. mDirtyFlags is shared by invalidateAll, hasPendingBindings and executeBindings,
 * each of which accesses it under synchronized(this).
 */
package com.norrovio.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norrovio.user.R;

@SuppressWarnings("unchecked")
public class UserActivityPhotoTipBindingImpl extends UserActivityPhotoTipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.navi_bar, 1);
        sViewsWithIds.put(R.id.tv_message, 2);
        sViewsWithIds.put(R.id.iv_front, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UserActivityPhotoTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is one above the highest slot in sViewsWithIds and must grow with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UserActivityPhotoTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order. ivBack comes first as slot 4, which
        // sViewsWithIds gives to R.id.iv_back, and ivFront follows as slot 3.
        super(bindingComponent, root, 0
            , (com.bribetor.baselib.widget.AlphaImageView) bindings[4]
            , (com.bribetor.baselib.widget.AlphaImageView) bindings[3]
            , (com.bribetor.baselib.widget.NavigationBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the binding on the root comes before invalidateAll, so the rebind request
        // starts from a complete binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-bits value from the field initializer with the single flag this
                // binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero until executeBindings resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id; nothing is stored.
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
            // Copying and zeroing under the same lock keeps a concurrent invalidateAll from being
            // lost between the two steps.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
