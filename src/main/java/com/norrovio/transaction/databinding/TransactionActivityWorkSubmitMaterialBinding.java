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
import androidx.recyclerview.widget.RecyclerView;

import com.bribetor.baselib.widget.AlphaTextView;
import com.bribetor.baselib.widget.NavigationBar;
import com.norrovio.transaction.R;

public abstract class TransactionActivityWorkSubmitMaterialBinding extends ViewDataBinding {
  @NonNull
  public final NavigationBar naviBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvItemId;

  @NonNull
  public final AlphaTextView tvNextStep;

  @NonNull
  public final TextView tvTaskName;

  protected TransactionActivityWorkSubmitMaterialBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, NavigationBar naviBar, RecyclerView recyclerView, TextView tvItemId, AlphaTextView tvNextStep, TextView tvTaskName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.naviBar = naviBar;
    this.recyclerView = recyclerView;
    this.tvItemId = tvItemId;
    this.tvNextStep = tvNextStep;
    this.tvTaskName = tvTaskName;
  }

  @NonNull
  public static TransactionActivityWorkSubmitMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TransactionActivityWorkSubmitMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<TransactionActivityWorkSubmitMaterialBinding>inflate(inflater, R.layout.transaction_activity_work_submit_material, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static TransactionActivityWorkSubmitMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TransactionActivityWorkSubmitMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<TransactionActivityWorkSubmitMaterialBinding>inflate(inflater, R.layout.transaction_activity_work_submit_material, null, false, bindingComponent);
  }

  public static TransactionActivityWorkSubmitMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TransactionActivityWorkSubmitMaterialBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (TransactionActivityWorkSubmitMaterialBinding)bind(bindingComponent, view, R.layout.transaction_activity_work_submit_material);
  }
}
