/*
 * Holds typed references to the photo-tip screen's views: two AlphaImageView, one NavigationBar
 * and one TextView, set once in the constructor as final fields. The inflate overloads create
 * R.layout.user_activity_photo_tip through DataBindingUtil, and the bind overloads wrap a view
 * already inflated from it. Each overload that lacks a DataBindingComponent substitutes
 * DataBindingUtil.getDefaultComponent() and calls its sibling that takes one.
 */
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

import com.bribetor.baselib.widget.AlphaImageView;
import com.bribetor.baselib.widget.NavigationBar;
import com.norrovio.user.R;

/**
 * Subclasses pass the views in this constructor's parameter order, which is alphabetical by field
 * name.
 */
public abstract class UserActivityPhotoTipBinding extends ViewDataBinding {
  @NonNull
  public final AlphaImageView ivBack;

  @NonNull
  public final AlphaImageView ivFront;

  @NonNull
  public final NavigationBar naviBar;

  @NonNull
  public final TextView tvMessage;

  protected UserActivityPhotoTipBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AlphaImageView ivBack, AlphaImageView ivFront, NavigationBar naviBar,
      TextView tvMessage) {
    // _localFieldCount tells ViewDataBinding how many observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivFront = ivFront;
    this.naviBar = naviBar;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static UserActivityPhotoTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and otherwise behaves as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityPhotoTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot decides whether the new tree is added to root or only sized against it.
    return DataBindingUtil.<UserActivityPhotoTipBinding>inflate(inflater, R.layout.user_activity_photo_tip, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UserActivityPhotoTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityPhotoTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root.
    return DataBindingUtil.<UserActivityPhotoTipBinding>inflate(inflater, R.layout.user_activity_photo_tip, null, false, bindingComponent);
  }

  public static UserActivityPhotoTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UserActivityPhotoTipBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only for views inflated from R.layout.user_activity_photo_tip.
    return (UserActivityPhotoTipBinding)bind(bindingComponent, view, R.layout.user_activity_photo_tip);
  }
}
