package com.norrovio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovio.user.R;

public abstract class UserFragmentSuggestBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected UserFragmentSuggestBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static UserFragmentSuggestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserFragmentSuggestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<UserFragmentSuggestBinding>inflate(inflater, R.layout.user_fragment_suggest, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UserFragmentSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserFragmentSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<UserFragmentSuggestBinding>inflate(inflater, R.layout.user_fragment_suggest, null, false, bindingComponent);
  }

  public static UserFragmentSuggestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UserFragmentSuggestBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (UserFragmentSuggestBinding)bind(bindingComponent, view, R.layout.user_fragment_suggest);
  }
}
