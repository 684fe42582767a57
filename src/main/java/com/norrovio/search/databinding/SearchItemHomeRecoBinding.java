package com.norrovio.search.databinding;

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

import com.norrovio.search.R;

/**
 * Typed view holder for search_item_home_reco, one service of a flagship store row.
 * Every field is set once in the constructor.
 */
public abstract class SearchItemHomeRecoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;

    protected SearchItemHomeRecoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        ImageView imageView, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }

    @NonNull
    public static SearchItemHomeRecoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchItemHomeRecoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (SearchItemHomeRecoBinding)DataBindingUtil.inflate(inflater, R.layout.search_item_home_reco, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SearchItemHomeRecoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchItemHomeRecoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (SearchItemHomeRecoBinding)DataBindingUtil.inflate(inflater, R.layout.search_item_home_reco, null, false, bindingComponent);
    }

    public static SearchItemHomeRecoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SearchItemHomeRecoBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        return (SearchItemHomeRecoBinding)bind(bindingComponent, view, R.layout.search_item_home_reco);
    }
}
