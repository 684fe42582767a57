package com.norrovio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribetor.baselib.widget.NavigationBar;
import com.norrovio.user.R;

public abstract class UserActivityWdbjDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bjInfoView;

  @NonNull
  public final FrameLayout materialInfoView;

  @NonNull
  public final NavigationBar naviBar;

  protected UserActivityWdbjDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bjInfoView, FrameLayout materialInfoView, NavigationBar naviBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bjInfoView = bjInfoView;
    this.materialInfoView = materialInfoView;
    this.naviBar = naviBar;
  }

  @NonNull
  public static UserActivityWdbjDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityWdbjDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<UserActivityWdbjDetailBinding>inflate(inflater, R.layout.user_activity_wdbj_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UserActivityWdbjDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityWdbjDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<UserActivityWdbjDetailBinding>inflate(inflater, R.layout.user_activity_wdbj_detail, null, false, bindingComponent);
  }

  public static UserActivityWdbjDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UserActivityWdbjDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (UserActivityWdbjDetailBinding)bind(bindingComponent, view, R.layout.user_activity_wdbj_detail);
  }
}
