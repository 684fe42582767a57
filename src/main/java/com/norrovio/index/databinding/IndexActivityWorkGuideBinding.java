package com.norrovio.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribetor.baselib.widget.NavigationBar;
import com.google.android.material.tabs.TabLayout;
import com.norrovio.index.R;

/**
 * Typed view holder for index_activity_work_guide: its views with ids, set once by the subclass constructor.
 */
public abstract class IndexActivityWorkGuideBinding extends ViewDataBinding {
    @NonNull
    public final NavigationBar naviBar;
    @NonNull
    public final TabLayout tabLayout;

    protected IndexActivityWorkGuideBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, NavigationBar naviBar, TabLayout tabLayout) {
        super(bindingComponent, root, localFieldCount);
        this.naviBar = naviBar;
        this.tabLayout = tabLayout;
    }

    @NonNull
    public static IndexActivityWorkGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IndexActivityWorkGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (IndexActivityWorkGuideBinding)DataBindingUtil.inflate(inflater, R.layout.index_activity_work_guide, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IndexActivityWorkGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IndexActivityWorkGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (IndexActivityWorkGuideBinding)DataBindingUtil.inflate(inflater, R.layout.index_activity_work_guide, null, false, bindingComponent);
    }

    public static IndexActivityWorkGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IndexActivityWorkGuideBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (IndexActivityWorkGuideBinding)bind(bindingComponent, view, R.layout.index_activity_work_guide);
    }
}
