package com.norrovio.flagship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bribetor.baselib.widget.NavigationBar;
import com.bribetor.baselib.widget.SlideshowView;
import com.norrovio.flagship.R;

/**
 * Typed view holder for flagship_activity_store: its views with ids, set once by the subclass constructor.
 */
public abstract class FlagshipActivityStoreBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llHotService;
    @NonNull
    public final LinearLayout llInfo;
    @NonNull
    public final NavigationBar naviBar;
    @NonNull
    public final RecyclerView rvHotServ;
    @NonNull
    public final RecyclerView rvInteService;
    @NonNull
    public final SlideshowView slideshowView;
    @NonNull
    public final TextView tvHotCount;

    protected FlagshipActivityStoreBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout llHotService, LinearLayout llInfo, NavigationBar naviBar, RecyclerView rvHotServ, RecyclerView rvInteService, SlideshowView slideshowView, TextView tvHotCount) {
        super(bindingComponent, root, localFieldCount);
        this.llHotService = llHotService;
        this.llInfo = llInfo;
        this.naviBar = naviBar;
        this.rvHotServ = rvHotServ;
        this.rvInteService = rvInteService;
        this.slideshowView = slideshowView;
        this.tvHotCount = tvHotCount;
    }

    @NonNull
    public static FlagshipActivityStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FlagshipActivityStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FlagshipActivityStoreBinding)DataBindingUtil.inflate(inflater, R.layout.flagship_activity_store, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FlagshipActivityStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FlagshipActivityStoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (FlagshipActivityStoreBinding)DataBindingUtil.inflate(inflater, R.layout.flagship_activity_store, null, false, bindingComponent);
    }

    public static FlagshipActivityStoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FlagshipActivityStoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FlagshipActivityStoreBinding)bind(bindingComponent, view, R.layout.flagship_activity_store);
    }
}
