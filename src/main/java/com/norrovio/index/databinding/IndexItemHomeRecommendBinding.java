package com.norrovio.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrovio.index.R;

/**
 * Typed view holder for index_item_home_recommend: its views with ids, set once by the subclass constructor.
 */
public abstract class IndexItemHomeRecommendBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RelativeLayout rlItem;
    @NonNull
    public final TextView textView;

    protected IndexItemHomeRecommendBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView imageView, RelativeLayout rlItem, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.rlItem = rlItem;
        this.textView = textView;
    }

    @NonNull
    public static IndexItemHomeRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IndexItemHomeRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (IndexItemHomeRecommendBinding)DataBindingUtil.inflate(inflater, R.layout.index_item_home_recommend, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IndexItemHomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IndexItemHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (IndexItemHomeRecommendBinding)DataBindingUtil.inflate(inflater, R.layout.index_item_home_recommend, null, false, bindingComponent);
    }

    public static IndexItemHomeRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IndexItemHomeRecommendBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (IndexItemHomeRecommendBinding)bind(bindingComponent, view, R.layout.index_item_home_recommend);
    }
}
