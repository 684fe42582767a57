/*
 * Holds typed references to the settings screen's seven views: an AlphaLinearLayout, a
 * NavigationBar, a Switch, a TextView and three AlphaTextView, all stored once by the constructor
 * in final fields. The inflate overloads create R.layout.user_activity_setting through
 * DataBindingUtil, and the bind overloads wrap a view already inflated from that layout. Overloads
 * missing a DataBindingComponent look up DataBindingUtil.getDefaultComponent() and forward to the
 * overload that takes one, so both inflate routes finish in one library call each.
 */
package com.norrovio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribetor.baselib.widget.AlphaLinearLayout;
import com.bribetor.baselib.widget.AlphaTextView;
import com.bribetor.baselib.widget.NavigationBar;
import com.norrovio.user.R;

/**
 * Subclasses pass the views in the constructor's parameter order, which is alphabetical by field
 * name: llCacheClear first, tvRecommend last.
 */
public abstract class UserActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final AlphaLinearLayout llCacheClear;

  @NonNull
  public final NavigationBar naviBar;

  @NonNull
  public final Switch switchPush;

  @NonNull
  public final AlphaTextView tvAboutUs;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final AlphaTextView tvLogout;

  @NonNull
  public final AlphaTextView tvRecommend;

  protected UserActivitySettingBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AlphaLinearLayout llCacheClear, NavigationBar naviBar,
      Switch switchPush, AlphaTextView tvAboutUs, TextView tvCacheSize, AlphaTextView tvLogout,
      AlphaTextView tvRecommend) {
    // _localFieldCount is handed to ViewDataBinding as the count of observed fields; the seven
    // views are then stored as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.llCacheClear = llCacheClear;
    this.naviBar = naviBar;
    this.switchPush = switchPush;
    this.tvAboutUs = tvAboutUs;
    this.tvCacheSize = tvCacheSize;
    this.tvLogout = tvLogout;
    this.tvRecommend = tvRecommend;
  }

  @NonNull
  public static UserActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot true adds the inflated tree to root; false only uses root for layout
    // parameters.
    return DataBindingUtil.<UserActivitySettingBinding>inflate(inflater, R.layout.user_activity_setting, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UserActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, producing a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent and attachToRoot false, the caller must attach the returned root, for example
    // as an activity's content view.
    return DataBindingUtil.<UserActivitySettingBinding>inflate(inflater, R.layout.user_activity_setting, null, false, bindingComponent);
  }

  public static UserActivitySettingBinding bind(@NonNull View view) {
    // Supplies the default component, the same fallback the inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UserActivitySettingBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view came from R.layout.user_activity_setting. This overload has no
    // @NonNull mark, unlike the inflate overloads.
    return (UserActivitySettingBinding)bind(bindingComponent, view, R.layout.user_activity_setting);
  }
}
