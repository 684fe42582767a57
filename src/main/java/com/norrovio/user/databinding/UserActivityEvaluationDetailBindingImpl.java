/*
 * Resolves the eleven id'd views of the evaluation detail layout into the parent's typed fields,
 * and tracks whether a rebind is pending. mapBindings fills twelve slots from the root view: the
 * root LinearLayout at slot 0 and each id at the slot set in the static block. The private
 * constructor casts each slot to its view type and passes them in the parent's field order.
 * invalidateAll and executeBindings set and clear mDirtyFlags under this object's lock.
 */
package com.norrovio.user.databinding;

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
import com.bribetor.baselib.widget.RatingBar;
import com.norrovio.user.R;

public class UserActivityEvaluationDetailBindingImpl extends UserActivityEvaluationDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this listing, not field names. For example, et_desc maps to 7, so etDesc
        // receives bindings[7].
        sViewsWithIds.put(R.id.navi_bar, 1);
        sViewsWithIds.put(R.id.tv_serv_name, 2);
        sViewsWithIds.put(R.id.tv_do_id, 3);
        sViewsWithIds.put(R.id.tv_org, 4);
        sViewsWithIds.put(R.id.ll_edit, 5);
        sViewsWithIds.put(R.id.rating_bar_edit, 6);
        sViewsWithIds.put(R.id.et_desc, 7);
        sViewsWithIds.put(R.id.tv_commit, 8);
        sViewsWithIds.put(R.id.ll_view, 9);
        sViewsWithIds.put(R.id.rating_bar, 10);
        sViewsWithIds.put(R.id.tv_desc, 11);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public UserActivityEvaluationDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at 0 plus ids 1 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private UserActivityEvaluationDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A type change in the layout, such as tv_commit no longer being an AlphaTextView, would
        // throw ClassCastException here.
        super(bindingComponent, root, 0
            , (EditText) bindings[7]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[9]
            , (NavigationBar) bindings[1]
            , (RatingBar) bindings[10]
            , (RatingBar) bindings[6]
            , (AlphaTextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the root carried, once the view has been resolved to its slot.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the layout dirty and schedules a binding pass.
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
        // Reports any id as accepted, although nothing is stored, since this class holds no
        // variable fields.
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
        // Takes and resets the flags under the lock so a concurrent invalidateAll is not lost;
        // nothing further is written to the views.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
