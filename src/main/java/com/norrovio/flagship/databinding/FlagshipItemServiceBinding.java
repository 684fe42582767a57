package com.norrovio.flagship.databinding;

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
import com.norrovio.flagship.R;

/**
 * Typed view holder for flagship_item_service: its views with ids, set once by the subclass constructor.
 */
public abstract class FlagshipItemServiceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivHotService;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final TextView tvOrg;
    @NonNull
    public final TextView tvPeopleCount;
    @NonNull
    public final TextView tvTitle;

    protected FlagshipItemServiceBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView ivHotService, RatingBar ratingBar, TextView tvOrg, TextView tvPeopleCount, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivHotService = ivHotService;
        this.ratingBar = ratingBar;
        this.tvOrg = tvOrg;
        this.tvPeopleCount = tvPeopleCount;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static FlagshipItemServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FlagshipItemServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FlagshipItemServiceBinding)DataBindingUtil.inflate(inflater, R.layout.flagship_item_service, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FlagshipItemServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FlagshipItemServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (FlagshipItemServiceBinding)DataBindingUtil.inflate(inflater, R.layout.flagship_item_service, null, false, bindingComponent);
    }

    public static FlagshipItemServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FlagshipItemServiceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FlagshipItemServiceBinding)bind(bindingComponent, view, R.layout.flagship_item_service);
    }
}
