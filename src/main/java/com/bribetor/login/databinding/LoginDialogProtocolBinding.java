package com.bribetor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribetor.login.R;

public abstract class LoginDialogProtocolBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmBtn;

  @Bindable
  protected String mProtocol;

  protected LoginDialogProtocolBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView confirmBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmBtn = confirmBtn;
  }

  public abstract void setProtocol(@Nullable String protocol);

  @Nullable
  public String getProtocol() {
    return mProtocol;
  }

  @NonNull
  public static LoginDialogProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginDialogProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LoginDialogProtocolBinding>inflate(inflater, R.layout.login_dialog_protocol, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LoginDialogProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginDialogProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LoginDialogProtocolBinding>inflate(inflater, R.layout.login_dialog_protocol, null, false, bindingComponent);
  }

  public static LoginDialogProtocolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LoginDialogProtocolBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (LoginDialogProtocolBinding)bind(bindingComponent, view, R.layout.login_dialog_protocol);
  }
}
