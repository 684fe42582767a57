package com.norrovio.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribetor.baselib.widget.KeyValueView;
import com.norrovio.index.R;

/**
 * Typed view holder for index_item_certificate_detail: its views with ids, set once by the subclass constructor.
 */
public abstract class IndexItemCertificateDetailBinding extends ViewDataBinding {
    @NonNull
    public final KeyValueView keyValue;
    @NonNull
    public final View view;

    protected IndexItemCertificateDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, KeyValueView keyValue, View view) {
        super(bindingComponent, root, localFieldCount);
        this.keyValue = keyValue;
        this.view = view;
    }

    @NonNull
    public static IndexItemCertificateDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IndexItemCertificateDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (IndexItemCertificateDetailBinding)DataBindingUtil.inflate(inflater, R.layout.index_item_certificate_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IndexItemCertificateDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IndexItemCertificateDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (IndexItemCertificateDetailBinding)DataBindingUtil.inflate(inflater, R.layout.index_item_certificate_detail, null, false, bindingComponent);
    }

    public static IndexItemCertificateDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IndexItemCertificateDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (IndexItemCertificateDetailBinding)bind(bindingComponent, view, R.layout.index_item_certificate_detail);
    }
}
