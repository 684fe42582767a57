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

public abstract class UserActivityElectronicMaterialBinding extends ViewDataBinding {
  @NonNull
  public final NavigationBar naviBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  protected UserActivityElectronicMaterialBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, NavigationBar naviBar, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.naviBar = naviBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static UserActivityElectronicMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityElectronicMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<UserActivityElectronicMaterialBinding>inflate(inflater, R.layout.user_activity_electronic_material, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UserActivityElectronicMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityElectronicMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<UserActivityElectronicMaterialBinding>inflate(inflater, R.layout.user_activity_electronic_material, null, false, bindingComponent);
  }

  public static UserActivityElectronicMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UserActivityElectronicMaterialBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (UserActivityElectronicMaterialBinding)bind(bindingComponent, view, R.layout.user_activity_electronic_material);
  }
}
