package com.norrovio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribetor.baselib.widget.NavigationBar;
import com.norrovio.user.R;

public abstract class UserActivityCertificateViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFront;

  @NonNull
  public final NavigationBar naviBar;

  protected UserActivityCertificateViewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivFront, NavigationBar naviBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivFront = ivFront;
    this.naviBar = naviBar;
  }

  @NonNull
  public static UserActivityCertificateViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityCertificateViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<UserActivityCertificateViewBinding>inflate(inflater, R.layout.user_activity_certificate_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UserActivityCertificateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityCertificateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<UserActivityCertificateViewBinding>inflate(inflater, R.layout.user_activity_certificate_view, null, false, bindingComponent);
  }

  public static UserActivityCertificateViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UserActivityCertificateViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (UserActivityCertificateViewBinding)bind(bindingComponent, view, R.layout.user_activity_certificate_view);
  }
}
