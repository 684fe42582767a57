/*
 * Gives typed access to three views of the transaction_activity_work_list layout: a NavigationBar,
 * a SmartRefreshLayout and a RecyclerViewForEmpty. The inflate overloads differ only in whether a
 * parent, an attach flag and a DataBindingComponent are given, and each ends in
 * DataBindingUtil.inflate with this layout id. bind wraps a view that is already inflated, and
 * every path gives an instance whose final fields are set once.
 */
package com.norrovio.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribetor.baselib.recyclerview.RecyclerViewForEmpty;
import com.bribetor.baselib.widget.NavigationBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrovio.transaction.R;

public abstract class TransactionActivityWorkListBinding extends ViewDataBinding {
  @NonNull
  public final NavigationBar naviBar;

  @NonNull
  public final RecyclerViewForEmpty recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The views arrive already found in the layout; _localFieldCount is the number of observable
   * fields this binding tracks.
   */
  protected TransactionActivityWorkListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, NavigationBar naviBar, RecyclerViewForEmpty recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.naviBar = naviBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static TransactionActivityWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent and passes the call to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TransactionActivityWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only when this layout id yields a binding of this type; root and attachToRoot
    // work as they do in LayoutInflater.inflate.
    return (TransactionActivityWorkListBinding)DataBindingUtil.inflate(inflater, R.layout.transaction_activity_work_list, root, attachToRoot, component);
  }

  @NonNull
  public static TransactionActivityWorkListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload below, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TransactionActivityWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attaching, so the caller must place the returned root view in a hierarchy
    // itself.
    return (TransactionActivityWorkListBinding)DataBindingUtil.inflate(inflater, R.layout.transaction_activity_work_list, null, false, component);
  }

  public static TransactionActivityWorkListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TransactionActivityWorkListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps an existing view inflated from this layout instead of inflating a new one.
    return (TransactionActivityWorkListBinding)bind(component, view, R.layout.transaction_activity_work_list);
  }
}
