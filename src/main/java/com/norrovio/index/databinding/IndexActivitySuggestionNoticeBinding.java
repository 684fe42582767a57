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

/**
 * Typed view holder for index_activity_suggestion_notice: its views with ids, set once by the subclass constructor.
 */
public abstract class IndexActivitySuggestionNoticeBinding extends ViewDataBinding {
    @NonNull
    public final NavigationBar naviBar;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final AlphaTextView tvStartSuggest;

    protected IndexActivitySuggestionNoticeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, NavigationBar naviBar, TextView tvContent, AlphaTextView tvStartSuggest) {
        super(bindingComponent, root, localFieldCount);
        this.naviBar = naviBar;
        this.tvContent = tvContent;
        this.tvStartSuggest = tvStartSuggest;
    }

    @NonNull
    public static IndexActivitySuggestionNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IndexActivitySuggestionNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (IndexActivitySuggestionNoticeBinding)DataBindingUtil.inflate(inflater, R.layout.index_activity_suggestion_notice, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IndexActivitySuggestionNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IndexActivitySuggestionNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (IndexActivitySuggestionNoticeBinding)DataBindingUtil.inflate(inflater, R.layout.index_activity_suggestion_notice, null, false, bindingComponent);
    }

    public static IndexActivitySuggestionNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IndexActivitySuggestionNoticeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (IndexActivitySuggestionNoticeBinding)bind(bindingComponent, view, R.layout.index_activity_suggestion_notice);
    }
}
