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

import com.norrovio.user.R;

public abstract class UserFragmentWdbjDetailSjxxBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout extendBar;

  @NonNull
  public final ImageView optionIcon;

  @NonNull
  public final TextView optionText;

  @NonNull
  public final RecyclerView recyclerView;

  protected UserFragmentWdbjDetailSjxxBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout extendBar, ImageView optionIcon, TextView optionText, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.extendBar = extendBar;
    this.optionIcon = optionIcon;
    this.optionText = optionText;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static UserFragmentWdbjDetailSjxxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserFragmentWdbjDetailSjxxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<UserFragmentWdbjDetailSjxxBinding>inflate(inflater, R.layout.user_fragment_wdbj_detail_sjxx, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UserFragmentWdbjDetailSjxxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserFragmentWdbjDetailSjxxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<UserFragmentWdbjDetailSjxxBinding>inflate(inflater, R.layout.user_fragment_wdbj_detail_sjxx, null, false, bindingComponent);
  }

  public static UserFragmentWdbjDetailSjxxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UserFragmentWdbjDetailSjxxBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (UserFragmentWdbjDetailSjxxBinding)bind(bindingComponent, view, R.layout.user_fragment_wdbj_detail_sjxx);
  }
}
