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

public abstract class UserItemAddCertificateBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  protected UserItemAddCertificateBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static UserItemAddCertificateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserItemAddCertificateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<UserItemAddCertificateBinding>inflate(inflater, R.layout.user_item_add_certificate, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UserItemAddCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserItemAddCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<UserItemAddCertificateBinding>inflate(inflater, R.layout.user_item_add_certificate, null, false, bindingComponent);
  }

  public static UserItemAddCertificateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UserItemAddCertificateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (UserItemAddCertificateBinding)bind(bindingComponent, view, R.layout.user_item_add_certificate);
  }
}
