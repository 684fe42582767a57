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

public abstract class UserItemHomeRecoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivOption;

  @NonNull
  public final TextView textView;

  protected UserItemHomeRecoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, ImageView ivOption, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.ivOption = ivOption;
    this.textView = textView;
  }

  @NonNull
  public static UserItemHomeRecoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserItemHomeRecoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<UserItemHomeRecoBinding>inflate(inflater, R.layout.user_item_home_reco, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UserItemHomeRecoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserItemHomeRecoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<UserItemHomeRecoBinding>inflate(inflater, R.layout.user_item_home_reco, null, false, bindingComponent);
  }

  public static UserItemHomeRecoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UserItemHomeRecoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (UserItemHomeRecoBinding)bind(bindingComponent, view, R.layout.user_item_home_reco);
  }
}
