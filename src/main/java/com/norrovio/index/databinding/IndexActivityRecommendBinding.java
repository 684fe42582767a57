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

import com.bribetor.baselib.widget.NavigationBar;
import com.norrovio.index.R;

/**
 * Typed view holder for index_activity_recommend: its views with ids, set once by the subclass constructor.
 */
public abstract class IndexActivityRecommendBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final NavigationBar naviBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvPartOfDay;
    @NonNull
    public final TextView tvWelcome;

    protected IndexActivityRecommendBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView imageView, NavigationBar naviBar, RecyclerView recyclerView, TextView tvPartOfDay, TextView tvWelcome) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.naviBar = naviBar;
        this.recyclerView = recyclerView;
        this.tvPartOfDay = tvPartOfDay;
        this.tvWelcome = tvWelcome;
    }

    @NonNull
    public static IndexActivityRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IndexActivityRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (IndexActivityRecommendBinding)DataBindingUtil.inflate(inflater, R.layout.index_activity_recommend, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IndexActivityRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IndexActivityRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (IndexActivityRecommendBinding)DataBindingUtil.inflate(inflater, R.layout.index_activity_recommend, null, false, bindingComponent);
    }

    public static IndexActivityRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IndexActivityRecommendBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (IndexActivityRecommendBinding)bind(bindingComponent, view, R.layout.index_activity_recommend);
    }
}
