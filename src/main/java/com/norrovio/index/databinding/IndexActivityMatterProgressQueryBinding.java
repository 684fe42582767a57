package com.norrovio.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribetor.baselib.widget.AlphaTextView;
import com.bribetor.baselib.widget.NavigationBar;
import com.norrovio.index.R;

/**
 * Typed view holder for index_activity_matter_progress_query: its views with ids, set once by the subclass constructor.
 */
public abstract class IndexActivityMatterProgressQueryBinding extends ViewDataBinding {
    @NonNull
    public final EditText etIdcard;
    @NonNull
    public final LinearLayout llMyWork;
    @NonNull
    public final NavigationBar naviBar;
    @NonNull
    public final AlphaTextView tvSearch;

    protected IndexActivityMatterProgressQueryBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, EditText etIdcard, LinearLayout llMyWork, NavigationBar naviBar, AlphaTextView tvSearch) {
        super(bindingComponent, root, localFieldCount);
        this.etIdcard = etIdcard;
        this.llMyWork = llMyWork;
        this.naviBar = naviBar;
        this.tvSearch = tvSearch;
    }

    @NonNull
    public static IndexActivityMatterProgressQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IndexActivityMatterProgressQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (IndexActivityMatterProgressQueryBinding)DataBindingUtil.inflate(inflater, R.layout.index_activity_matter_progress_query, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IndexActivityMatterProgressQueryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IndexActivityMatterProgressQueryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (IndexActivityMatterProgressQueryBinding)DataBindingUtil.inflate(inflater, R.layout.index_activity_matter_progress_query, null, false, bindingComponent);
    }

    public static IndexActivityMatterProgressQueryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IndexActivityMatterProgressQueryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (IndexActivityMatterProgressQueryBinding)bind(bindingComponent, view, R.layout.index_activity_matter_progress_query);
    }
}
