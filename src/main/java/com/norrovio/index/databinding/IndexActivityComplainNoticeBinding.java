/*
 * Typed holder for the complaint notice layout, giving direct access to its navigation bar,
 * content text view and start-suggestion AlphaTextView as final fields set once in the
 * constructor. The static inflate overloads build the views from that layout, and bind wraps one
 * already inflated. Each delegates to DataBindingUtil or the base bind and casts the result to
 * this type.
 */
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

import com.bribetor.baselib.widget.AlphaTextView;
import com.bribetor.baselib.widget.NavigationBar;
import com.norrovio.index.R;

public abstract class IndexActivityComplainNoticeBinding extends ViewDataBinding {
    @NonNull
    public final NavigationBar naviBar;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final AlphaTextView tvStartSuggest;

    /**
     * Views arrive from the caller in alphabetical field order; localFieldCount goes unchanged to
     * the base.
     */
    protected IndexActivityComplainNoticeBinding(DataBindingComponent bindingComponent, View root,
        int localFieldCount, NavigationBar naviBar, TextView tvContent,
        AlphaTextView tvStartSuggest) {
        super(bindingComponent, root, localFieldCount);
        this.naviBar = naviBar;
        this.tvContent = tvContent;
        this.tvStartSuggest = tvStartSuggest;
    }

    /**
     * Default-component form, where attachToRoot decides whether the result is added to root or
     * only takes its layout parameters.
     */
    @NonNull
    public static IndexActivityComplainNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IndexActivityComplainNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (IndexActivityComplainNoticeBinding)DataBindingUtil.inflate(inflater, R.layout.index_activity_complain_notice, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates detached with no parent, so the caller must add the root view to a hierarchy.
     */
    @NonNull
    public static IndexActivityComplainNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IndexActivityComplainNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (IndexActivityComplainNoticeBinding)DataBindingUtil.inflate(inflater, R.layout.index_activity_complain_notice, null, false, bindingComponent);
    }

    public static IndexActivityComplainNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the notice layout id so the base bind builds this binding type for the view.
     */
    public static IndexActivityComplainNoticeBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        return (IndexActivityComplainNoticeBinding)bind(bindingComponent, view, R.layout.index_activity_complain_notice);
    }
}
