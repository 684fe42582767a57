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

import com.bribetor.baselib.widget.RatingBar;
import com.norrovio.index.R;

/**
 * Typed view holder for index_layout_recommend: its views with ids, set once by the subclass constructor.
 */
public abstract class IndexLayoutRecommendBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivHotServiceItem;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final TextView tvOrg;
    @NonNull
    public final TextView tvPeopleCount;
    @NonNull
    public final TextView tvTitle;

    protected IndexLayoutRecommendBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView ivHotServiceItem, RatingBar ratingBar, TextView tvOrg, TextView tvPeopleCount, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivHotServiceItem = ivHotServiceItem;
        this.ratingBar = ratingBar;
        this.tvOrg = tvOrg;
        this.tvPeopleCount = tvPeopleCount;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static IndexLayoutRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IndexLayoutRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (IndexLayoutRecommendBinding)DataBindingUtil.inflate(inflater, R.layout.index_layout_recommend, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IndexLayoutRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IndexLayoutRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (IndexLayoutRecommendBinding)DataBindingUtil.inflate(inflater, R.layout.index_layout_recommend, null, false, bindingComponent);
    }

    public static IndexLayoutRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IndexLayoutRecommendBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (IndexLayoutRecommendBinding)bind(bindingComponent, view, R.layout.index_layout_recommend);
    }
}
