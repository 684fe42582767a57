package com.norrovio.flagship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrovio.flagship.R;

/**
 * Typed view holder for flagship_item: its views with ids, set once by the subclass constructor.
 */
public abstract class FlagshipItemBinding extends ViewDataBinding {

    protected FlagshipItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static FlagshipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FlagshipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FlagshipItemBinding)DataBindingUtil.inflate(inflater, R.layout.flagship_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FlagshipItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FlagshipItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (FlagshipItemBinding)DataBindingUtil.inflate(inflater, R.layout.flagship_item, null, false, bindingComponent);
    }

    public static FlagshipItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FlagshipItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FlagshipItemBinding)bind(bindingComponent, view, R.layout.flagship_item);
    }
}
