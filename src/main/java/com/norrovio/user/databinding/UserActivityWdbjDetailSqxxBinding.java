package com.norrovio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrovio.user.R;

public abstract class UserActivityWdbjDetailSqxxBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableListView sqxxExpandList;

  protected UserActivityWdbjDetailSqxxBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ExpandableListView sqxxExpandList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sqxxExpandList = sqxxExpandList;
  }

  @NonNull
  public static UserActivityWdbjDetailSqxxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityWdbjDetailSqxxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<UserActivityWdbjDetailSqxxBinding>inflate(inflater, R.layout.user_activity_wdbj_detail_sqxx, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UserActivityWdbjDetailSqxxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityWdbjDetailSqxxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<UserActivityWdbjDetailSqxxBinding>inflate(inflater, R.layout.user_activity_wdbj_detail_sqxx, null, false, bindingComponent);
  }

  public static UserActivityWdbjDetailSqxxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UserActivityWdbjDetailSqxxBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (UserActivityWdbjDetailSqxxBinding)bind(bindingComponent, view, R.layout.user_activity_wdbj_detail_sqxx);
  }
}
