package com.norrovio.serving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribetor.baselib.widget.RatingBar;
import com.norrovio.serving.R;

public abstract class ServingItemHotServiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHotServiceItem;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvOrg;

  @NonNull
  public final TextView tvPeopleCount;

  @NonNull
  public final TextView tvTitle;

  protected ServingItemHotServiceBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHotServiceItem, RatingBar ratingBar, TextView tvOrg, TextView tvPeopleCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHotServiceItem = ivHotServiceItem;
    this.ratingBar = ratingBar;
    this.tvOrg = tvOrg;
    this.tvPeopleCount = tvPeopleCount;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ServingItemHotServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServingItemHotServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ServingItemHotServiceBinding>inflate(inflater, R.layout.serving_item_hot_service, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ServingItemHotServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServingItemHotServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ServingItemHotServiceBinding>inflate(inflater, R.layout.serving_item_hot_service, null, false, bindingComponent);
  }

  public static ServingItemHotServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ServingItemHotServiceBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ServingItemHotServiceBinding)bind(bindingComponent, view, R.layout.serving_item_hot_service);
  }
}
