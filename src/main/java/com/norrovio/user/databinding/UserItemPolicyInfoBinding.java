package com.norrovio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrovio.user.R;

public abstract class UserItemPolicyInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  protected UserItemPolicyInfoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static UserItemPolicyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserItemPolicyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<UserItemPolicyInfoBinding>inflate(inflater, R.layout.user_item_policy_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UserItemPolicyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserItemPolicyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<UserItemPolicyInfoBinding>inflate(inflater, R.layout.user_item_policy_info, null, false, bindingComponent);
  }

  public static UserItemPolicyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UserItemPolicyInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (UserItemPolicyInfoBinding)bind(bindingComponent, view, R.layout.user_item_policy_info);
  }
}
