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

import com.bribetor.baselib.widget.RatingBar;
import com.norrovio.search.R;

/**
 * Typed view holder for search_item_application, one application row.
 * Every field is set once in the constructor.
 */
public abstract class SearchItemApplicationBinding extends ViewDataBinding {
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

    protected SearchItemApplicationBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        ImageView ivHotServiceItem, RatingBar ratingBar, TextView tvOrg, TextView tvPeopleCount, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivHotServiceItem = ivHotServiceItem;
        this.ratingBar = ratingBar;
        this.tvOrg = tvOrg;
        this.tvPeopleCount = tvPeopleCount;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static SearchItemApplicationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchItemApplicationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (SearchItemApplicationBinding)DataBindingUtil.inflate(inflater, R.layout.search_item_application, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SearchItemApplicationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchItemApplicationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (SearchItemApplicationBinding)DataBindingUtil.inflate(inflater, R.layout.search_item_application, null, false, bindingComponent);
    }

    public static SearchItemApplicationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SearchItemApplicationBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        return (SearchItemApplicationBinding)bind(bindingComponent, view, R.layout.search_item_application);
    }
}
