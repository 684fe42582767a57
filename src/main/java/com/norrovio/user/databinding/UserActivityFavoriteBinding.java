/*
 * Declares typed handles for the eight views of the favorites layout, plus static entry points
 * that inflate it or attach to an inflated view. The fields cover a select-all check box, a
 * navigation bar, a refresh layout around an empty-aware recycler view, a bottom RelativeLayout, a
 * count label and two AlphaTextView actions. The constructor stores them, as supplied by the
 * concrete subclass, in final fields. Each inflate overload reaches DataBindingUtil.inflate with
 * R.layout.user_activity_favorite. Overloads lacking a component fill in the default one.
 */
package com.norrovio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribetor.baselib.recyclerview.RecyclerViewForEmpty;
import com.bribetor.baselib.widget.AlphaTextView;
import com.bribetor.baselib.widget.NavigationBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrovio.user.R;

public abstract class UserActivityFavoriteBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBoxSelectAll;
    @NonNull
    public final NavigationBar naviBar;
    @NonNull
    public final RecyclerViewForEmpty recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout rlBottom;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final AlphaTextView tvDelete;
    @NonNull
    public final AlphaTextView tvEdit;
    protected UserActivityFavoriteBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        CheckBox checkBoxSelectAll, NavigationBar naviBar, RecyclerViewForEmpty recyclerView,
        SmartRefreshLayout refreshLayout, RelativeLayout rlBottom, TextView tvCount,
        AlphaTextView tvDelete, AlphaTextView tvEdit) {
        // The local field count is the number of observable values the base class will listen to.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBoxSelectAll = checkBoxSelectAll;
        this.naviBar = naviBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rlBottom = rlBottom;
        this.tvCount = tvCount;
        this.tvDelete = tvDelete;
        this.tvEdit = tvEdit;
    }

    @NonNull
    public static UserActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; a null root means no layout params are applied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent _bindingComponent) {
        // The returned binding's getRoot() is the inflated root; if attachToRoot is true it is
        // already a child of root.
        return (UserActivityFavoriteBinding)DataBindingUtil.<UserActivityFavoriteBinding>inflate(inflater, R.layout.user_activity_favorite, root, attachToRoot, _bindingComponent);
    }
    @NonNull
    public static UserActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating detached, for callers that add the root view themselves.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent _bindingComponent) {
        // A null parent and false attach: no container, and no layout params from one.
        return (UserActivityFavoriteBinding)DataBindingUtil.<UserActivityFavoriteBinding>inflate(inflater, R.layout.user_activity_favorite, null, false, _bindingComponent);
    }
    public static UserActivityFavoriteBinding bind(@NonNull View view) {
        // Wraps a view already built from this layout rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static UserActivityFavoriteBinding bind(@NonNull View view,
            @Nullable DataBindingComponent _bindingComponent) {
        // The library uses the layout id to pick the binding class. If the view already carries a
        // binding, that one comes back instead of a new instance.
        return (UserActivityFavoriteBinding)bind(_bindingComponent, view, R.layout.user_activity_favorite);
    }
}
