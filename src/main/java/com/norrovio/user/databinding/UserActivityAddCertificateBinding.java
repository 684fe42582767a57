package com.norrovio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bribetor.baselib.widget.NavigationBar;
import com.google.android.material.tabs.TabLayout;
import com.norrovio.user.R;

public abstract class UserActivityAddCertificateBinding extends ViewDataBinding {
  @NonNull
  public final NavigationBar naviBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  protected UserActivityAddCertificateBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, NavigationBar naviBar, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.naviBar = naviBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static UserActivityAddCertificateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityAddCertificateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<UserActivityAddCertificateBinding>inflate(inflater, R.layout.user_activity_add_certificate, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UserActivityAddCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityAddCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<UserActivityAddCertificateBinding>inflate(inflater, R.layout.user_activity_add_certificate, null, false, bindingComponent);
  }

  public static UserActivityAddCertificateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UserActivityAddCertificateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (UserActivityAddCertificateBinding)bind(bindingComponent, view, R.layout.user_activity_add_certificate);
  }
}
