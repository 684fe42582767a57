package com.norrovio.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribetor.baselib.recyclerview.RecyclerViewForEmpty;
import com.norrovio.transaction.R;

public abstract class TransactionItemWorkBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llZsb;

  @NonNull
  public final RecyclerViewForEmpty recyclerView;

  protected TransactionItemWorkBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llZsb, RecyclerViewForEmpty recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llZsb = llZsb;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static TransactionItemWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TransactionItemWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<TransactionItemWorkBinding>inflate(inflater, R.layout.transaction_item_work, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static TransactionItemWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TransactionItemWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<TransactionItemWorkBinding>inflate(inflater, R.layout.transaction_item_work, null, false, bindingComponent);
  }

  public static TransactionItemWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TransactionItemWorkBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (TransactionItemWorkBinding)bind(bindingComponent, view, R.layout.transaction_item_work);
  }
}
