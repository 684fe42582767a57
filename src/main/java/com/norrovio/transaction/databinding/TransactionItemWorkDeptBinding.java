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

import com.norrovio.transaction.R;

public abstract class TransactionItemWorkDeptBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  protected TransactionItemWorkDeptBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static TransactionItemWorkDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TransactionItemWorkDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<TransactionItemWorkDeptBinding>inflate(inflater, R.layout.transaction_item_work_dept, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static TransactionItemWorkDeptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TransactionItemWorkDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<TransactionItemWorkDeptBinding>inflate(inflater, R.layout.transaction_item_work_dept, null, false, bindingComponent);
  }

  public static TransactionItemWorkDeptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TransactionItemWorkDeptBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (TransactionItemWorkDeptBinding)bind(bindingComponent, view, R.layout.transaction_item_work_dept);
  }
}
