package com.bribetor.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bribetor.baselib.widget.NavigationBar;
import com.bribetor.policy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class PolicyFragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final NavigationBar naviBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected PolicyFragmentMainBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, NavigationBar naviBar, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.naviBar = naviBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static PolicyFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PolicyFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<PolicyFragmentMainBinding>inflate(inflater, R.layout.policy_fragment_main, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PolicyFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PolicyFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<PolicyFragmentMainBinding>inflate(inflater, R.layout.policy_fragment_main, null, false, bindingComponent);
  }

  public static PolicyFragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PolicyFragmentMainBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (PolicyFragmentMainBinding)bind(bindingComponent, view, R.layout.policy_fragment_main);
  }
}
