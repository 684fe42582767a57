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
import androidx.recyclerview.widget.RecyclerView;

import com.norrovio.index.R;

/**
 * Typed view holder for index_fragment_home_page: its views with ids, set once by the subclass constructor.
 */
public abstract class IndexFragmentHomePageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView qrScanView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvArea;
    @NonNull
    public final TextView tvSearch;

    protected IndexFragmentHomePageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView qrScanView, RecyclerView recyclerView, TextView tvArea, TextView tvSearch) {
        super(bindingComponent, root, localFieldCount);
        this.qrScanView = qrScanView;
        this.recyclerView = recyclerView;
        this.tvArea = tvArea;
        this.tvSearch = tvSearch;
    }

    @NonNull
    public static IndexFragmentHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IndexFragmentHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (IndexFragmentHomePageBinding)DataBindingUtil.inflate(inflater, R.layout.index_fragment_home_page, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IndexFragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IndexFragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (IndexFragmentHomePageBinding)DataBindingUtil.inflate(inflater, R.layout.index_fragment_home_page, null, false, bindingComponent);
    }

    public static IndexFragmentHomePageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IndexFragmentHomePageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (IndexFragmentHomePageBinding)bind(bindingComponent, view, R.layout.index_fragment_home_page);
    }
}
