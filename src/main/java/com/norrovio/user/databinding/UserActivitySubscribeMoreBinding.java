package com.norrovio.user.databinding;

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
import com.norrovio.user.R;

public abstract class UserActivitySubscribeMoreBinding extends ViewDataBinding {
  @NonNull
  public final NavigationBar naviBar;

  @NonNull
  public final RecyclerView recyclerViewAll;

  @NonNull
  public final RecyclerView recyclerViewSubscribe;

  protected UserActivitySubscribeMoreBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, NavigationBar naviBar, RecyclerView recyclerViewAll, RecyclerView recyclerViewSubscribe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.naviBar = naviBar;
    this.recyclerViewAll = recyclerViewAll;
    this.recyclerViewSubscribe = recyclerViewSubscribe;
  }

  @NonNull
  public static UserActivitySubscribeMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivitySubscribeMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<UserActivitySubscribeMoreBinding>inflate(inflater, R.layout.user_activity_subscribe_more, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UserActivitySubscribeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivitySubscribeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<UserActivitySubscribeMoreBinding>inflate(inflater, R.layout.user_activity_subscribe_more, null, false, bindingComponent);
  }

  public static UserActivitySubscribeMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UserActivitySubscribeMoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (UserActivitySubscribeMoreBinding)bind(bindingComponent, view, R.layout.user_activity_subscribe_more);
  }
}
