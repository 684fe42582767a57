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
 * Typed view holder for flagship_fragment: its views with ids, set once by the subclass constructor.
 */
public abstract class FlagshipFragmentBinding extends ViewDataBinding {

    protected FlagshipFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static FlagshipFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FlagshipFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FlagshipFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.flagship_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FlagshipFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FlagshipFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (FlagshipFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.flagship_fragment, null, false, bindingComponent);
    }

    public static FlagshipFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FlagshipFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FlagshipFragmentBinding)bind(bindingComponent, view, R.layout.flagship_fragment);
    }
}
