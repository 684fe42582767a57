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

public abstract class TransactionItemMaterialsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  protected TransactionItemMaterialsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static TransactionItemMaterialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TransactionItemMaterialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<TransactionItemMaterialsBinding>inflate(inflater, R.layout.transaction_item_materials, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static TransactionItemMaterialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TransactionItemMaterialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<TransactionItemMaterialsBinding>inflate(inflater, R.layout.transaction_item_materials, null, false, bindingComponent);
  }

  public static TransactionItemMaterialsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TransactionItemMaterialsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (TransactionItemMaterialsBinding)bind(bindingComponent, view, R.layout.transaction_item_materials);
  }
}
