package com.bribetor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribetor.baselib.widget.AlphaTextView;
import com.bribetor.baselib.widget.NavigationBar;
import com.bribetor.login.R;

public abstract class LoginActivityAuthPrepareBinding extends ViewDataBinding {
  @NonNull
  public final EditText etLoginName;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final NavigationBar naviBar;

  @NonNull
  public final AlphaTextView tvNext;

  protected LoginActivityAuthPrepareBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etLoginName, FrameLayout flRoot, NavigationBar naviBar,
      AlphaTextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etLoginName = etLoginName;
    this.flRoot = flRoot;
    this.naviBar = naviBar;
    this.tvNext = tvNext;
  }

  @NonNull
  public static LoginActivityAuthPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginActivityAuthPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LoginActivityAuthPrepareBinding>inflate(inflater, R.layout.login_activity_auth_prepare, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LoginActivityAuthPrepareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginActivityAuthPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LoginActivityAuthPrepareBinding>inflate(inflater, R.layout.login_activity_auth_prepare, null, false, bindingComponent);
  }

  public static LoginActivityAuthPrepareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LoginActivityAuthPrepareBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (LoginActivityAuthPrepareBinding)bind(bindingComponent, view, R.layout.login_activity_auth_prepare);
  }
}
