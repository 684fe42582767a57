/*
 * Concrete binding for the certificate layout: a static table maps each view id to a slot, and the
 * constructor has the base class walk the view tree into a slot array, then hands the slots to the
 * parent constructor. No variables are bound, so the dirty-flag methods only track and clear a
 * pending rebind.
 */
package com.norrovio.index.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bribetor.baselib.widget.AlphaTextView;
import com.bribetor.baselib.widget.NavigationBar;
import com.norrovio.index.R;

public class IndexActivityCertificateBindingImpl extends IndexActivityCertificateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root layout, so ids start at 1, and each slot number must
        // match the index cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navi_bar, 1);
        sViewsWithIds.put(R.id.ll_certificate, 2);
        sViewsWithIds.put(R.id.tv_1_left, 3);
        sViewsWithIds.put(R.id.tv_1_right, 4);
        sViewsWithIds.put(R.id.tv_2_left, 5);
        sViewsWithIds.put(R.id.tv_2_right, 6);
        sViewsWithIds.put(R.id.tv_3_left, 7);
        sViewsWithIds.put(R.id.tv_3_right, 8);
        sViewsWithIds.put(R.id.tv_4_left, 9);
        sViewsWithIds.put(R.id.tv_4_right, 10);
        sViewsWithIds.put(R.id.tv_goto_detail, 11);
        sViewsWithIds.put(R.id.tv_cert_photo, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public IndexActivityCertificateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover the root plus the twelve mapped ids, and the array comes back with
        // one view per slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private IndexActivityCertificateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order, so tvCertPhoto takes
        // slot 12 and tvGotoDetail takes slot 11.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (NavigationBar) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (AlphaTextView) bindings[12]
            , (AlphaTextView) bindings[11]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind right after construction.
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
        // No variables are held here, so every variable id is accepted and its value ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only consumes the dirty flags under the lock, because there are no expressions to apply.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
