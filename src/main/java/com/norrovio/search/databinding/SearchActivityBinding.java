package com.norrovio.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norrovio.search.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Typed view holder for search_activity: the search bar, the panel of hot and history terms, and the
 * result pager with its tabs.
 * Every field is set once in the constructor.
 */
public abstract class SearchActivityBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearchContent;
    @NonNull
    public final TagFlowLayout flowLayoutHistory;
    @NonNull
    public final TagFlowLayout flowLayoutHot;
    @NonNull
    public final ImageView ivClear;
    @NonNull
    public final ImageView ivDeleteHistory;
    @NonNull
    public final RelativeLayout rlHistory;
    @NonNull
    public final ScrollView svSearchOriginal;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView tvBack;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final ViewPager vpSearchResult;

    protected SearchActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        EditText etSearchContent, TagFlowLayout flowLayoutHistory, TagFlowLayout flowLayoutHot, ImageView ivClear, ImageView ivDeleteHistory, RelativeLayout rlHistory, ScrollView svSearchOriginal, TabLayout tabLayout, TextView tvBack, TextView tvSearch, ViewPager vpSearchResult) {
        super(bindingComponent, root, localFieldCount);
        this.etSearchContent = etSearchContent;
        this.flowLayoutHistory = flowLayoutHistory;
        this.flowLayoutHot = flowLayoutHot;
        this.ivClear = ivClear;
        this.ivDeleteHistory = ivDeleteHistory;
        this.rlHistory = rlHistory;
        this.svSearchOriginal = svSearchOriginal;
        this.tabLayout = tabLayout;
        this.tvBack = tvBack;
        this.tvSearch = tvSearch;
        this.vpSearchResult = vpSearchResult;
    }

    @NonNull
    public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (SearchActivityBinding)DataBindingUtil.inflate(inflater, R.layout.search_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (SearchActivityBinding)DataBindingUtil.inflate(inflater, R.layout.search_activity, null, false, bindingComponent);
    }

    public static SearchActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SearchActivityBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        return (SearchActivityBinding)bind(bindingComponent, view, R.layout.search_activity);
    }
}
