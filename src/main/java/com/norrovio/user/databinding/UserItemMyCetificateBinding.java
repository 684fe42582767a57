package com.norrovio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrovio.user.R;

public abstract class UserItemMyCetificateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBg;

  protected UserItemMyCetificateBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBg = llBg;
  }

  @NonNull
  public static UserItemMyCetificateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserItemMyCetificateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<UserItemMyCetificateBinding>inflate(inflater, R.layout.user_item_my_cetificate, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UserItemMyCetificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserItemMyCetificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<UserItemMyCetificateBinding>inflate(inflater, R.layout.user_item_my_cetificate, null, false, bindingComponent);
  }

  public static UserItemMyCetificateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UserItemMyCetificateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (UserItemMyCetificateBinding)bind(bindingComponent, view, R.layout.user_item_my_cetificate);
  }
}
