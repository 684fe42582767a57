package com.norrovio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribetor.baselib.widget.AlphaImageView;
import com.norrovio.user.R;

public abstract class UserItemElectronicMaterialBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AlphaImageView ivPreview;

  @NonNull
  public final TextView tvFileInfo;

  @NonNull
  public final TextView tvTitle;

  protected UserItemElectronicMaterialBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, AlphaImageView ivPreview, TextView tvFileInfo, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.ivPreview = ivPreview;
    this.tvFileInfo = tvFileInfo;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static UserItemElectronicMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserItemElectronicMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<UserItemElectronicMaterialBinding>inflate(inflater, R.layout.user_item_electronic_material, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UserItemElectronicMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserItemElectronicMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<UserItemElectronicMaterialBinding>inflate(inflater, R.layout.user_item_electronic_material, null, false, bindingComponent);
  }

  public static UserItemElectronicMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UserItemElectronicMaterialBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (UserItemElectronicMaterialBinding)bind(bindingComponent, view, R.layout.user_item_electronic_material);
  }
}
