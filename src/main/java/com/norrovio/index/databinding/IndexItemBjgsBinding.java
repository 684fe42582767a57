package com.norrovio.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrovio.index.R;

/**
 * Typed view holder for index_item_bjgs: its views with ids, set once by the subclass constructor.
 */
public abstract class IndexItemBjgsBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAcceptDate;
    @NonNull
    public final TextView tvAcceptDept;
    @NonNull
    public final TextView tvApplyOrg;
    @NonNull
    public final TextView tvProName;
    @NonNull
    public final TextView tvStatus;

    protected IndexItemBjgsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView tvAcceptDate, TextView tvAcceptDept, TextView tvApplyOrg, TextView tvProName, TextView tvStatus) {
        super(bindingComponent, root, localFieldCount);
        this.tvAcceptDate = tvAcceptDate;
        this.tvAcceptDept = tvAcceptDept;
        this.tvApplyOrg = tvApplyOrg;
        this.tvProName = tvProName;
        this.tvStatus = tvStatus;
    }

    @NonNull
    public static IndexItemBjgsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IndexItemBjgsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (IndexItemBjgsBinding)DataBindingUtil.inflate(inflater, R.layout.index_item_bjgs, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IndexItemBjgsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IndexItemBjgsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (IndexItemBjgsBinding)DataBindingUtil.inflate(inflater, R.layout.index_item_bjgs, null, false, bindingComponent);
    }

    public static IndexItemBjgsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IndexItemBjgsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (IndexItemBjgsBinding)bind(bindingComponent, view, R.layout.index_item_bjgs);
    }
}
