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

public abstract class UserItemMySuggestBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvReplyStatus;

  @NonNull
  public final TextView tvSubmitTime;

  @NonNull
  public final TextView tvTitle;

  protected UserItemMySuggestBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvDesc, TextView tvReply, TextView tvReplyStatus, TextView tvSubmitTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
    this.tvReply = tvReply;
    this.tvReplyStatus = tvReplyStatus;
    this.tvSubmitTime = tvSubmitTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static UserItemMySuggestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserItemMySuggestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<UserItemMySuggestBinding>inflate(inflater, R.layout.user_item_my_suggest, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UserItemMySuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserItemMySuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<UserItemMySuggestBinding>inflate(inflater, R.layout.user_item_my_suggest, null, false, bindingComponent);
  }

  public static UserItemMySuggestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UserItemMySuggestBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (UserItemMySuggestBinding)bind(bindingComponent, view, R.layout.user_item_my_suggest);
  }
}
