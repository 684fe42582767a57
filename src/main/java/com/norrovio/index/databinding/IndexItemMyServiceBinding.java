package com.norrovio.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribetor.baselib.widget.RatingBar;
import com.norrovio.index.R;

/**
 * Typed view holder for index_item_my_service: its views with ids, set once by the subclass constructor.
 */
public abstract class IndexItemMyServiceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivHotService;
    @NonNull
    public final LinearLayout llCommentCount;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final TextView tvOrg;
    @NonNull
    public final TextView tvPeopleCount;
    @NonNull
    public final TextView tvTitle;

    protected IndexItemMyServiceBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView ivHotService, LinearLayout llCommentCount, RatingBar ratingBar, TextView tvOrg, TextView tvPeopleCount, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivHotService = ivHotService;
        this.llCommentCount = llCommentCount;
        this.ratingBar = ratingBar;
        this.tvOrg = tvOrg;
        this.tvPeopleCount = tvPeopleCount;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static IndexItemMyServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IndexItemMyServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (IndexItemMyServiceBinding)DataBindingUtil.inflate(inflater, R.layout.index_item_my_service, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IndexItemMyServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IndexItemMyServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (IndexItemMyServiceBinding)DataBindingUtil.inflate(inflater, R.layout.index_item_my_service, null, false, bindingComponent);
    }

    public static IndexItemMyServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IndexItemMyServiceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (IndexItemMyServiceBinding)bind(bindingComponent, view, R.layout.index_item_my_service);
    }
}
