package com.norrovio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribetor.baselib.widget.AlphaTextView;
import com.bribetor.baselib.widget.NavigationBar;
import com.norrovio.user.R;

public abstract class UserActivityAuthLevelBinding extends ViewDataBinding {
  @NonNull
  public final NavigationBar naviBar;

  @NonNull
  public final AlphaTextView tv3AuthLevel;

  @NonNull
  public final AlphaTextView tv4AuthLevel;

  protected UserActivityAuthLevelBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, NavigationBar naviBar, AlphaTextView tv3AuthLevel, AlphaTextView tv4AuthLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.naviBar = naviBar;
    this.tv3AuthLevel = tv3AuthLevel;
    this.tv4AuthLevel = tv4AuthLevel;
  }

  @NonNull
  public static UserActivityAuthLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityAuthLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<UserActivityAuthLevelBinding>inflate(inflater, R.layout.user_activity_auth_level, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UserActivityAuthLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityAuthLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<UserActivityAuthLevelBinding>inflate(inflater, R.layout.user_activity_auth_level, null, false, bindingComponent);
  }

  public static UserActivityAuthLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UserActivityAuthLevelBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (UserActivityAuthLevelBinding)bind(bindingComponent, view, R.layout.user_activity_auth_level);
  }
}
