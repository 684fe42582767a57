/*
 * Maps the personal-info layout's views into the thirteen fields of
 * UserActivityPersonalInfoBinding and tracks whether a rebind is pending. The public constructor
 * asks mapBindings to fill a 14-slot array using the id-to-slot table. The private constructor
 * casts each slot to its widget type, hands the casts to the base constructor, and finishes by
 * calling invalidateAll. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags
 * and touch it only inside synchronized(this), so a flag set on one thread is seen by the others.
 */
package com.norrovio.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norrovio.user.R;

@SuppressWarnings("unchecked")
public class UserActivityPersonalInfoBindingImpl extends UserActivityPersonalInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.navi_bar, 1);
        sViewsWithIds.put(R.id.kv_user_nick, 2);
        sViewsWithIds.put(R.id.kv_user_name, 3);
        sViewsWithIds.put(R.id.kv_email, 4);
        sViewsWithIds.put(R.id.kv_phone_number, 5);
        sViewsWithIds.put(R.id.kv_certificate_no, 6);
        sViewsWithIds.put(R.id.kv_auth_level, 7);
        sViewsWithIds.put(R.id.kv_sex, 8);
        sViewsWithIds.put(R.id.kv_birthplace, 9);
        sViewsWithIds.put(R.id.kv_birthday, 10);
        sViewsWithIds.put(R.id.kv_graduate, 11);
        sViewsWithIds.put(R.id.kv_edu, 12);
        sViewsWithIds.put(R.id.kv_work_unit, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UserActivityPersonalInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Raising the slot numbers in sViewsWithIds without raising 14 would leave mapBindings no
        // place to put the highest view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private UserActivityPersonalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's alphabetical parameter order. For example, the
        // first argument, kvAuthLevel, is slot 7, which sViewsWithIds gives to R.id.kv_auth_level,
        // and the last, naviBar, is slot 1. Swapping two slots of the same type still compiles but
        // binds the wrong row.
        super(bindingComponent, root, 0
            , (com.bribetor.baselib.widget.KeyValueView) bindings[7]
            , (com.bribetor.baselib.widget.KeyValueView) bindings[10]
            , (com.bribetor.baselib.widget.KeyValueView) bindings[9]
            , (com.bribetor.baselib.widget.KeyValueView) bindings[6]
            , (com.bribetor.baselib.widget.KeyValueView) bindings[12]
            , (com.bribetor.baselib.widget.KeyValueView) bindings[4]
            , (com.bribetor.baselib.widget.KeyValueView) bindings[11]
            , (com.bribetor.baselib.widget.KeyValueView) bindings[5]
            , (com.bribetor.baselib.widget.KeyValueView) bindings[8]
            , (com.bribetor.baselib.widget.KeyValueView) bindings[3]
            , (com.bribetor.baselib.widget.KeyValueView) bindings[2]
            , (com.bribetor.baselib.widget.KeyValueView) bindings[13]
            , (com.bribetor.baselib.widget.NavigationBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then records this binding on the
        // root view before any rebind is requested.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag in use. Before this runs from the constructor, the field
                // holds all bits set from its initializer.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means any nonzero flag, which lasts until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and stores nothing.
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
            // The copy and reset sit under one lock, so an invalidateAll arriving mid-way either
            // happens before the copy or re-marks the binding afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
