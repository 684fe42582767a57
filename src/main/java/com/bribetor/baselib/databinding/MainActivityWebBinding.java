package com.bribetor.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribetor.baselib.R;
import com.bribetor.baselib.widget.NavigationBar;

public abstract class MainActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final NavigationBar naviBar;

  @NonNull
  public final ProgressBar progressBar;

  protected MainActivityWebBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContainer, NavigationBar naviBar,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.naviBar = naviBar;
    this.progressBar = progressBar;
  }

  @NonNull
  public static MainActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<MainActivityWebBinding>inflate(inflater, R.layout.main_activity_web, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MainActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<MainActivityWebBinding>inflate(inflater, R.layout.main_activity_web, null, false, bindingComponent);
  }

  public static MainActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MainActivityWebBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (MainActivityWebBinding)bind(bindingComponent, view, R.layout.main_activity_web);
  }
}
