/*
 * Typed holder for the certificate detail layout, exposing its navigation bar and recycler view as
 * final fields set once by the constructor. The static inflate overloads create the views from
 * that layout, and bind wraps an existing inflated view. Each delegates to DataBindingUtil or the
 * base bind and casts the result to this type.
 */
package com.norrovio.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bribetor.baselib.widget.NavigationBar;
import com.norrovio.index.R;

public abstract class IndexActivityCertificateDetailBinding extends ViewDataBinding {
    @NonNull
    public final NavigationBar naviBar;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Receives the two views already located by the concrete subclass; localFieldCount goes
     * unchanged to the base class.
     */
    protected IndexActivityCertificateDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        NavigationBar naviBar, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.naviBar = naviBar;
        this.recyclerView = recyclerView;
    }

    /**
     * Default-component shortcut; with attachToRoot false, root only lends layout parameters and
     * the caller adds the view.
     */
    @NonNull
    public static IndexActivityCertificateDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IndexActivityCertificateDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (IndexActivityCertificateDetailBinding)DataBindingUtil.inflate(inflater, R.layout.index_activity_certificate_detail, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, so the root's layout attributes have no parent to apply to and
     * the caller must attach the view.
     */
    @NonNull
    public static IndexActivityCertificateDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IndexActivityCertificateDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (IndexActivityCertificateDetailBinding)DataBindingUtil.inflate(inflater, R.layout.index_activity_certificate_detail, null, false, bindingComponent);
    }

    public static IndexActivityCertificateDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view inflated from the certificate detail layout, and the layout id selects the
     * binding type.
     */
    public static IndexActivityCertificateDetailBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        return (IndexActivityCertificateDetailBinding)bind(bindingComponent, view, R.layout.index_activity_certificate_detail);
    }
}
