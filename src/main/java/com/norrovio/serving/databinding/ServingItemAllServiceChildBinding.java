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

public abstract class ServingItemAllServiceChildBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvOrg;

  @NonNull
  public final TextView tvPeopleCount;

  @NonNull
  public final TextView tvTitle;

  protected ServingItemAllServiceChildBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, RatingBar ratingBar, TextView tvOrg, TextView tvPeopleCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.ratingBar = ratingBar;
    this.tvOrg = tvOrg;
    this.tvPeopleCount = tvPeopleCount;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ServingItemAllServiceChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServingItemAllServiceChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ServingItemAllServiceChildBinding>inflate(inflater, R.layout.serving_item_all_service_child, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ServingItemAllServiceChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServingItemAllServiceChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ServingItemAllServiceChildBinding>inflate(inflater, R.layout.serving_item_all_service_child, null, false, bindingComponent);
  }

  public static ServingItemAllServiceChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ServingItemAllServiceChildBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ServingItemAllServiceChildBinding)bind(bindingComponent, view, R.layout.serving_item_all_service_child);
  }
}
