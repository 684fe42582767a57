package com.norrovio.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrovio.index.R;

/**
 * Typed view holder for index_item_integrated_service: its views with ids, set once by the subclass constructor.
 */
public abstract class IndexItemIntegratedServiceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIntegratedService;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvTitle;

    protected IndexItemIntegratedServiceBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView ivIntegratedService, TextView tvDesc, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivIntegratedService = ivIntegratedService;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static IndexItemIntegratedServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IndexItemIntegratedServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (IndexItemIntegratedServiceBinding)DataBindingUtil.inflate(inflater, R.layout.index_item_integrated_service, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IndexItemIntegratedServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IndexItemIntegratedServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (IndexItemIntegratedServiceBinding)DataBindingUtil.inflate(inflater, R.layout.index_item_integrated_service, null, false, bindingComponent);
    }

    public static IndexItemIntegratedServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IndexItemIntegratedServiceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (IndexItemIntegratedServiceBinding)bind(bindingComponent, view, R.layout.index_item_integrated_service);
    }
}
