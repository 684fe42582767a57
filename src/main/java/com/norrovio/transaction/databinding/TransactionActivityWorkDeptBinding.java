package com.norrovio.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bribetor.baselib.widget.NavigationBar;
import com.norrovio.transaction.R;

public abstract class TransactionActivityWorkDeptBinding extends ViewDataBinding {
  @NonNull
  public final NavigationBar naviBar;

  @NonNull
  public final RecyclerView recyclerView;

  protected TransactionActivityWorkDeptBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, NavigationBar naviBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.naviBar = naviBar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static TransactionActivityWorkDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TransactionActivityWorkDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<TransactionActivityWorkDeptBinding>inflate(inflater, R.layout.transaction_activity_work_dept, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static TransactionActivityWorkDeptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TransactionActivityWorkDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<TransactionActivityWorkDeptBinding>inflate(inflater, R.layout.transaction_activity_work_dept, null, false, bindingComponent);
  }

  public static TransactionActivityWorkDeptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TransactionActivityWorkDeptBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (TransactionActivityWorkDeptBinding)bind(bindingComponent, view, R.layout.transaction_activity_work_dept);
  }
}
