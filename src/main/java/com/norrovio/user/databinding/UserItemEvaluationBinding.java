package com.norrovio.user.databinding;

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

import com.norrovio.user.R;

public abstract class UserItemEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvBsjg;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvSxmc;

  @NonNull
  public final TextView tvWorkName;

  protected UserItemEvaluationBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivArrow, TextView tvBsjg, TextView tvEvaluate, TextView tvSxmc, TextView tvWorkName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.tvBsjg = tvBsjg;
    this.tvEvaluate = tvEvaluate;
    this.tvSxmc = tvSxmc;
    this.tvWorkName = tvWorkName;
  }

  @NonNull
  public static UserItemEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserItemEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<UserItemEvaluationBinding>inflate(inflater, R.layout.user_item_evaluation, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UserItemEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserItemEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<UserItemEvaluationBinding>inflate(inflater, R.layout.user_item_evaluation, null, false, bindingComponent);
  }

  public static UserItemEvaluationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UserItemEvaluationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (UserItemEvaluationBinding)bind(bindingComponent, view, R.layout.user_item_evaluation);
  }
}
