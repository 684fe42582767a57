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
import androidx.recyclerview.widget.RecyclerView;

import com.norrovio.search.R;

/**
 * Typed view holder for search_item_flagship, one flagship store row with its services.
 * Every field is set once in the constructor.
 */
public abstract class SearchItemFlagshipBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivStoreIcon;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvEnterStore;
    @NonNull
    public final TextView tvName;

    protected SearchItemFlagshipBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        ImageView ivStoreIcon, RecyclerView recyclerView, TextView tvEnterStore, TextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.ivStoreIcon = ivStoreIcon;
        this.recyclerView = recyclerView;
        this.tvEnterStore = tvEnterStore;
        this.tvName = tvName;
    }

    @NonNull
    public static SearchItemFlagshipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchItemFlagshipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (SearchItemFlagshipBinding)DataBindingUtil.inflate(inflater, R.layout.search_item_flagship, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SearchItemFlagshipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchItemFlagshipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (SearchItemFlagshipBinding)DataBindingUtil.inflate(inflater, R.layout.search_item_flagship, null, false, bindingComponent);
    }

    public static SearchItemFlagshipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SearchItemFlagshipBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        return (SearchItemFlagshipBinding)bind(bindingComponent, view, R.layout.search_item_flagship);
    }
}
