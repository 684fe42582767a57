package com.norrovio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrovio.user.R;

public abstract class UserActivityWdbjDetailSqxxParentBinding extends ViewDataBinding {
  @NonNull
  public final TextView expandStatus;

  @NonNull
  public final ImageView optionIcon;

  protected UserActivityWdbjDetailSqxxParentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView expandStatus, ImageView optionIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandStatus = expandStatus;
    this.optionIcon = optionIcon;
  }

  @NonNull
  public static UserActivityWdbjDetailSqxxParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityWdbjDetailSqxxParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<UserActivityWdbjDetailSqxxParentBinding>inflate(inflater, R.layout.user_activity_wdbj_detail_sqxx_parent, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UserActivityWdbjDetailSqxxParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityWdbjDetailSqxxParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<UserActivityWdbjDetailSqxxParentBinding>inflate(inflater, R.layout.user_activity_wdbj_detail_sqxx_parent, null, false, bindingComponent);
  }

  public static UserActivityWdbjDetailSqxxParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UserActivityWdbjDetailSqxxParentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (UserActivityWdbjDetailSqxxParentBinding)bind(bindingComponent, view, R.layout.user_activity_wdbj_detail_sqxx_parent);
  }
}
