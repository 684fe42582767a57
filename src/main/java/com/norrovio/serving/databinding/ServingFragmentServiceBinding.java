package com.norrovio.serving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrovio.serving.R;

public abstract class ServingFragmentServiceBinding extends ViewDataBinding {
  protected ServingFragmentServiceBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ServingFragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServingFragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ServingFragmentServiceBinding>inflate(inflater, R.layout.serving_fragment_service, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ServingFragmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServingFragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ServingFragmentServiceBinding>inflate(inflater, R.layout.serving_fragment_service, null, false, bindingComponent);
  }

  public static ServingFragmentServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ServingFragmentServiceBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ServingFragmentServiceBinding)bind(bindingComponent, view, R.layout.serving_fragment_service);
  }
}
