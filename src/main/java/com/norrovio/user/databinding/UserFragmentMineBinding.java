package com.norrovio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bribetor.baselib.widget.AlphaTextView;
import com.norrovio.user.R;

public abstract class UserFragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAuthLevel;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final RecyclerView rvSubscribeBszn;

  @NonNull
  public final RecyclerView rvSubscribePolicyInfo;

  @NonNull
  public final RecyclerView rvSubscribeService;

  @NonNull
  public final AlphaTextView tvBsznMore;

  @NonNull
  public final AlphaTextView tvDyfw;

  @NonNull
  public final AlphaTextView tvFeedback;

  @NonNull
  public final AlphaTextView tvMyCertificate;

  @NonNull
  public final AlphaTextView tvMyComplain;

  @NonNull
  public final AlphaTextView tvMyEvaluate;

  @NonNull
  public final AlphaTextView tvMyFavorite;

  @NonNull
  public final AlphaTextView tvMyMaterials;

  @NonNull
  public final AlphaTextView tvMySuggest;

  @NonNull
  public final AlphaTextView tvMyTodo;

  @NonNull
  public final AlphaTextView tvSetting;

  @NonNull
  public final TextView tvUserName;

  protected UserFragmentMineBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAuthLevel, LinearLayout llUserInfo, RecyclerView rvSubscribeBszn, RecyclerView rvSubscribePolicyInfo, RecyclerView rvSubscribeService, AlphaTextView tvBsznMore, AlphaTextView tvDyfw, AlphaTextView tvFeedback, AlphaTextView tvMyCertificate, AlphaTextView tvMyComplain, AlphaTextView tvMyEvaluate, AlphaTextView tvMyFavorite, AlphaTextView tvMyMaterials, AlphaTextView tvMySuggest, AlphaTextView tvMyTodo, AlphaTextView tvSetting, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAuthLevel = ivAuthLevel;
    this.llUserInfo = llUserInfo;
    this.rvSubscribeBszn = rvSubscribeBszn;
    this.rvSubscribePolicyInfo = rvSubscribePolicyInfo;
    this.rvSubscribeService = rvSubscribeService;
    this.tvBsznMore = tvBsznMore;
    this.tvDyfw = tvDyfw;
    this.tvFeedback = tvFeedback;
    this.tvMyCertificate = tvMyCertificate;
    this.tvMyComplain = tvMyComplain;
    this.tvMyEvaluate = tvMyEvaluate;
    this.tvMyFavorite = tvMyFavorite;
    this.tvMyMaterials = tvMyMaterials;
    this.tvMySuggest = tvMySuggest;
    this.tvMyTodo = tvMyTodo;
    this.tvSetting = tvSetting;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static UserFragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserFragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<UserFragmentMineBinding>inflate(inflater, R.layout.user_fragment_mine, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UserFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<UserFragmentMineBinding>inflate(inflater, R.layout.user_fragment_mine, null, false, bindingComponent);
  }

  public static UserFragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UserFragmentMineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (UserFragmentMineBinding)bind(bindingComponent, view, R.layout.user_fragment_mine);
  }
}
