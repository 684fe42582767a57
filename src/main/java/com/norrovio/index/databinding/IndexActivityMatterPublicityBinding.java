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
import androidx.recyclerview.widget.RecyclerView;

import com.bribetor.baselib.widget.NavigationBar;
import com.norrovio.index.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed view holder for index_activity_matter_publicity: its views with ids, set once by the subclass constructor.
 */
public abstract class IndexActivityMatterPublicityBinding extends ViewDataBinding {
    @NonNull
    public final NavigationBar naviBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvAccept;
    @NonNull
    public final TextView tvAcceptToday;
    @NonNull
    public final TextView tvEnd;
    @NonNull
    public final TextView tvEndRate;
    @NonNull
    public final TextView tvEndTimeLimited;
    @NonNull
    public final TextView tvEndToday;
    @NonNull
    public final TextView tvYear;

    protected IndexActivityMatterPublicityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, NavigationBar naviBar, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView tvAccept, TextView tvAcceptToday, TextView tvEnd, TextView tvEndRate, TextView tvEndTimeLimited, TextView tvEndToday, TextView tvYear) {
        super(bindingComponent, root, localFieldCount);
        this.naviBar = naviBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvAccept = tvAccept;
        this.tvAcceptToday = tvAcceptToday;
        this.tvEnd = tvEnd;
        this.tvEndRate = tvEndRate;
        this.tvEndTimeLimited = tvEndTimeLimited;
        this.tvEndToday = tvEndToday;
        this.tvYear = tvYear;
    }

    @NonNull
    public static IndexActivityMatterPublicityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IndexActivityMatterPublicityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (IndexActivityMatterPublicityBinding)DataBindingUtil.inflate(inflater, R.layout.index_activity_matter_publicity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IndexActivityMatterPublicityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IndexActivityMatterPublicityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (IndexActivityMatterPublicityBinding)DataBindingUtil.inflate(inflater, R.layout.index_activity_matter_publicity, null, false, bindingComponent);
    }

    public static IndexActivityMatterPublicityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IndexActivityMatterPublicityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (IndexActivityMatterPublicityBinding)bind(bindingComponent, view, R.layout.index_activity_matter_publicity);
    }
}
