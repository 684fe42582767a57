package com.norrovio.flagship.databinding;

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

import com.norrovio.flagship.R;

/**
 * Typed view holder for flagship_item_inte_service: its views with ids, set once by the subclass constructor.
 */
public abstract class FlagshipItemInteServiceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;

    protected FlagshipItemInteServiceBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView imageView, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }

    @NonNull
    public static FlagshipItemInteServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FlagshipItemInteServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FlagshipItemInteServiceBinding)DataBindingUtil.inflate(inflater, R.layout.flagship_item_inte_service, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FlagshipItemInteServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FlagshipItemInteServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (FlagshipItemInteServiceBinding)DataBindingUtil.inflate(inflater, R.layout.flagship_item_inte_service, null, false, bindingComponent);
    }

    public static FlagshipItemInteServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FlagshipItemInteServiceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FlagshipItemInteServiceBinding)bind(bindingComponent, view, R.layout.flagship_item_inte_service);
    }
}
