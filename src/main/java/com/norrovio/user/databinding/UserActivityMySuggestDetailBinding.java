package com.norrovio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribetor.baselib.widget.NavigationBar;
import com.norrovio.user.R;

public abstract class UserActivityMySuggestDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final NavigationBar naviBar;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvReplyContent;

  @NonNull
  public final TextView tvReplyDept;

  @NonNull
  public final TextView tvReplyTime;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvSubmitTime;

  @NonNull
  public final TextView tvSuggestContent;

  @NonNull
  public final TextView tvSuggestType;

  protected UserActivityMySuggestDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llReply, NavigationBar naviBar, TextView tvReply, TextView tvReplyContent, TextView tvReplyDept, TextView tvReplyTime, TextView tvSubject, TextView tvSubmitTime, TextView tvSuggestContent, TextView tvSuggestType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llReply = llReply;
    this.naviBar = naviBar;
    this.tvReply = tvReply;
    this.tvReplyContent = tvReplyContent;
    this.tvReplyDept = tvReplyDept;
    this.tvReplyTime = tvReplyTime;
    this.tvSubject = tvSubject;
    this.tvSubmitTime = tvSubmitTime;
    this.tvSuggestContent = tvSuggestContent;
    this.tvSuggestType = tvSuggestType;
  }

  @NonNull
  public static UserActivityMySuggestDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityMySuggestDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<UserActivityMySuggestDetailBinding>inflate(inflater, R.layout.user_activity_my_suggest_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UserActivityMySuggestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityMySuggestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<UserActivityMySuggestDetailBinding>inflate(inflater, R.layout.user_activity_my_suggest_detail, null, false, bindingComponent);
  }

  public static UserActivityMySuggestDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UserActivityMySuggestDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (UserActivityMySuggestDetailBinding)bind(bindingComponent, view, R.layout.user_activity_my_suggest_detail);
  }
}
