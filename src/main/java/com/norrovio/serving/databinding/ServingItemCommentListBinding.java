package com.norrovio.serving.databinding;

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

import com.bribetor.baselib.widget.RatingBar;
import com.norrovio.serving.R;

public abstract class ServingItemCommentListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvReply;

  protected ServingItemCommentListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llReply, RatingBar ratingBar, TextView tvDate, TextView tvName, TextView tvQuestion, TextView tvReply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llReply = llReply;
    this.ratingBar = ratingBar;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvQuestion = tvQuestion;
    this.tvReply = tvReply;
  }

  @NonNull
  public static ServingItemCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServingItemCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ServingItemCommentListBinding>inflate(inflater, R.layout.serving_item_comment_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ServingItemCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServingItemCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ServingItemCommentListBinding>inflate(inflater, R.layout.serving_item_comment_list, null, false, bindingComponent);
  }

  public static ServingItemCommentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ServingItemCommentListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ServingItemCommentListBinding)bind(bindingComponent, view, R.layout.serving_item_comment_list);
  }
}
