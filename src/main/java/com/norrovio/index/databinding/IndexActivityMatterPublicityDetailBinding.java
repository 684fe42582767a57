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

import com.bribetor.baselib.widget.KeyValueView;
import com.bribetor.baselib.widget.NavigationBar;
import com.norrovio.index.R;

/**
 * Typed view holder for index_activity_matter_publicity_detail: its views with ids, set once by the subclass constructor.
 */
public abstract class IndexActivityMatterPublicityDetailBinding extends ViewDataBinding {
    @NonNull
    public final KeyValueView kvSbh;
    @NonNull
    public final KeyValueView kvSbmc;
    @NonNull
    public final KeyValueView kvSjdw;
    @NonNull
    public final KeyValueView kvSljbr;
    @NonNull
    public final KeyValueView kvSlsj;
    @NonNull
    public final KeyValueView kvSxmc;
    @NonNull
    public final NavigationBar naviBar;
    @NonNull
    public final TextView tvDqblzt;
    @NonNull
    public final TextView tvSqdwSqr;

    protected IndexActivityMatterPublicityDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, KeyValueView kvSbh, KeyValueView kvSbmc, KeyValueView kvSjdw, KeyValueView kvSljbr, KeyValueView kvSlsj, KeyValueView kvSxmc, NavigationBar naviBar, TextView tvDqblzt, TextView tvSqdwSqr) {
        super(bindingComponent, root, localFieldCount);
        this.kvSbh = kvSbh;
        this.kvSbmc = kvSbmc;
        this.kvSjdw = kvSjdw;
        this.kvSljbr = kvSljbr;
        this.kvSlsj = kvSlsj;
        this.kvSxmc = kvSxmc;
        this.naviBar = naviBar;
        this.tvDqblzt = tvDqblzt;
        this.tvSqdwSqr = tvSqdwSqr;
    }

    @NonNull
    public static IndexActivityMatterPublicityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IndexActivityMatterPublicityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (IndexActivityMatterPublicityDetailBinding)DataBindingUtil.inflate(inflater, R.layout.index_activity_matter_publicity_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IndexActivityMatterPublicityDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IndexActivityMatterPublicityDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (IndexActivityMatterPublicityDetailBinding)DataBindingUtil.inflate(inflater, R.layout.index_activity_matter_publicity_detail, null, false, bindingComponent);
    }

    public static IndexActivityMatterPublicityDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IndexActivityMatterPublicityDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (IndexActivityMatterPublicityDetailBinding)bind(bindingComponent, view, R.layout.index_activity_matter_publicity_detail);
    }
}
