package com.norrovio.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribetor.baselib.widget.NavigationBar;
import com.norrovio.transaction.R;

public abstract class TransactionActivityWorkDetailBinding extends ViewDataBinding {
  @NonNull
  public final NavigationBar naviBar;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvHandle;

  @NonNull
  public final TextView tvMaterials;

  protected TransactionActivityWorkDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, NavigationBar naviBar, TextView textView, TextView tvHandle,
      TextView tvMaterials) {
    super(_bindingComponent, _root, _localFieldCount);
    this.naviBar = naviBar;
    this.textView = textView;
    this.tvHandle = tvHandle;
    this.tvMaterials = tvMaterials;
  }

  @NonNull
  public static TransactionActivityWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TransactionActivityWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<TransactionActivityWorkDetailBinding>inflate(inflater, R.layout.transaction_activity_work_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static TransactionActivityWorkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TransactionActivityWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<TransactionActivityWorkDetailBinding>inflate(inflater, R.layout.transaction_activity_work_detail, null, false, bindingComponent);
  }

  public static TransactionActivityWorkDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TransactionActivityWorkDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (TransactionActivityWorkDetailBinding)bind(bindingComponent, view, R.layout.transaction_activity_work_detail);
  }
}
