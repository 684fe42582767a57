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
 * Typed view holder for index_item_area_pop: its views with ids, set once by the subclass constructor.
 */
public abstract class IndexItemAreaPopBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvArea;

    protected IndexItemAreaPopBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView tvArea) {
        super(bindingComponent, root, localFieldCount);
        this.tvArea = tvArea;
    }

    @NonNull
    public static IndexItemAreaPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IndexItemAreaPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (IndexItemAreaPopBinding)DataBindingUtil.inflate(inflater, R.layout.index_item_area_pop, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IndexItemAreaPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IndexItemAreaPopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (IndexItemAreaPopBinding)DataBindingUtil.inflate(inflater, R.layout.index_item_area_pop, null, false, bindingComponent);
    }

    public static IndexItemAreaPopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IndexItemAreaPopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (IndexItemAreaPopBinding)bind(bindingComponent, view, R.layout.index_item_area_pop);
    }
}
