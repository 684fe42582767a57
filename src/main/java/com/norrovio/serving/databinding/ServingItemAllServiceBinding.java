package com.norrovio.serving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovio.serving.R;

public abstract class ServingItemAllServiceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCategory;

  protected ServingItemAllServiceBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView tvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvCategory = tvCategory;
  }

  @NonNull
  public static ServingItemAllServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServingItemAllServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ServingItemAllServiceBinding>inflate(inflater, R.layout.serving_item_all_service, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ServingItemAllServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServingItemAllServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ServingItemAllServiceBinding>inflate(inflater, R.layout.serving_item_all_service, null, false, bindingComponent);
  }

  public static ServingItemAllServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ServingItemAllServiceBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ServingItemAllServiceBinding)bind(bindingComponent, view, R.layout.serving_item_all_service);
  }
}
