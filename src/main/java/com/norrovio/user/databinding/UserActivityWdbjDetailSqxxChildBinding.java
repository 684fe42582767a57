package com.norrovio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrovio.user.R;

public abstract class UserActivityWdbjDetailSqxxChildBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final TextView tvValue3;

  @NonNull
  public final TextView tvValue4;

  @NonNull
  public final TextView tvValue5;

  @NonNull
  public final TextView tvValue6;

  @NonNull
  public final TextView tvValue7;

  @NonNull
  public final TextView tvValue8;

  protected UserActivityWdbjDetailSqxxChildBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvValue1, TextView tvValue2, TextView tvValue3, TextView tvValue4, TextView tvValue5, TextView tvValue6, TextView tvValue7, TextView tvValue8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
    this.tvValue4 = tvValue4;
    this.tvValue5 = tvValue5;
    this.tvValue6 = tvValue6;
    this.tvValue7 = tvValue7;
    this.tvValue8 = tvValue8;
  }

  @NonNull
  public static UserActivityWdbjDetailSqxxChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityWdbjDetailSqxxChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<UserActivityWdbjDetailSqxxChildBinding>inflate(inflater, R.layout.user_activity_wdbj_detail_sqxx_child, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UserActivityWdbjDetailSqxxChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityWdbjDetailSqxxChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<UserActivityWdbjDetailSqxxChildBinding>inflate(inflater, R.layout.user_activity_wdbj_detail_sqxx_child, null, false, bindingComponent);
  }

  public static UserActivityWdbjDetailSqxxChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UserActivityWdbjDetailSqxxChildBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (UserActivityWdbjDetailSqxxChildBinding)bind(bindingComponent, view, R.layout.user_activity_wdbj_detail_sqxx_child);
  }
}
