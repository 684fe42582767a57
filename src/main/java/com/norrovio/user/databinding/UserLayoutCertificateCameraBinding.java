package com.norrovio.user.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrovio.user.R;

public abstract class UserLayoutCertificateCameraBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeView;

  @NonNull
  public final AppCompatImageView cropView;

  @NonNull
  public final View maskBottom;

  @NonNull
  public final View maskLeft;

  @NonNull
  public final View maskRight;

  @NonNull
  public final View maskTop;

  @NonNull
  public final SurfaceView previewView;

  @NonNull
  public final AppCompatImageView takePhotoView;

  protected UserLayoutCertificateCameraBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView closeView, AppCompatImageView cropView,
      View maskBottom, View maskLeft, View maskRight, View maskTop, SurfaceView previewView,
      AppCompatImageView takePhotoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeView = closeView;
    this.cropView = cropView;
    this.maskBottom = maskBottom;
    this.maskLeft = maskLeft;
    this.maskRight = maskRight;
    this.maskTop = maskTop;
    this.previewView = previewView;
    this.takePhotoView = takePhotoView;
  }

  @NonNull
  public static UserLayoutCertificateCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserLayoutCertificateCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<UserLayoutCertificateCameraBinding>inflate(inflater, R.layout.user_layout_certificate_camera, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UserLayoutCertificateCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserLayoutCertificateCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<UserLayoutCertificateCameraBinding>inflate(inflater, R.layout.user_layout_certificate_camera, null, false, bindingComponent);
  }

  public static UserLayoutCertificateCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UserLayoutCertificateCameraBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (UserLayoutCertificateCameraBinding)bind(bindingComponent, view, R.layout.user_layout_certificate_camera);
  }
}
