/*
 * Concrete binding for the complaint form: a static table assigns each view id a slot, the base
 * class fills a twelve-slot array from the view tree, and the private constructor casts the slots
 * into the parent's fields. With no variables or observed fields, the overridden methods only set,
 * test and clear a dirty flag.
 */
package com.norrovio.index.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bribetor.baselib.widget.AlphaTextView;
import com.bribetor.baselib.widget.NavigationBar;
import com.norrovio.index.R;

public class IndexActivityComplainBindingImpl extends IndexActivityComplainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root layout, so the ids take slots 1 to 11, and each number must match the
        // index cast for that view below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navi_bar, 1);
        sViewsWithIds.put(R.id.ll_root, 2);
        sViewsWithIds.put(R.id.et_name, 3);
        sViewsWithIds.put(R.id.tv_dept, 4);
        sViewsWithIds.put(R.id.et_title, 5);
        sViewsWithIds.put(R.id.et_content, 6);
        sViewsWithIds.put(R.id.et_phone, 7);
        sViewsWithIds.put(R.id.et_email, 8);
        sViewsWithIds.put(R.id.tv_service_state, 9);
        sViewsWithIds.put(R.id.tv_need_help, 10);
        sViewsWithIds.put(R.id.tv_send, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public IndexActivityComplainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private IndexActivityComplainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's alphabetical parameter order, so the slots appear shuffled:
        // etContent is slot 6, etEmail 8 and etName 3.
        super(bindingComponent, root, 0
            , (EditText) bindings[6]
            , (EditText) bindings[8]
            , (EditText) bindings[3]
            , (EditText) bindings[7]
            , (EditText) bindings[5]
            , (LinearLayout) bindings[2]
            , (NavigationBar) bindings[1]
            , (AlphaTextView) bindings[4]
            , (AlphaTextView) bindings[10]
            , (AlphaTextView) bindings[11]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first rebind as soon as the views are wired.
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
        // Accepts any id and ignores the value, because no variable is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the dirty flags under the lock and applies nothing, leaving hasPendingBindings
        // false until invalidateAll runs again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
