/*
 * Declares typed references to the views of the serving_activity_service_detail layout: a
 * navigation bar, a SmartRefreshLayout, an image, a rating bar, several text labels, AlphaTextView
 * action buttons and a RecyclerView. Static inflate overloads all reach DataBindingUtil.inflate
 * with this layout id, and the bind overloads reach ViewDataBinding.bind. Variants without a
 * DataBindingComponent use DataBindingUtil.getDefaultComponent(). The fields are final and set
 * once in the constructor, so they always point at the views of the layout instance this binding
 * was created for.
 */
package com.norrovio.serving.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.bribetor.baselib.widget.AlphaTextView;
import com.bribetor.baselib.widget.NavigationBar;
import com.bribetor.baselib.widget.RatingBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrovio.serving.R;

public abstract class ServingActivityServiceDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final NavigationBar naviBar;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AlphaTextView subscribeBtn;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final AlphaTextView tvEnterApp;

  @NonNull
  public final AlphaTextView tvEvaluate;

  @NonNull
  public final TextView tvFwzt;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvServiceType;

  @NonNull
  public final AlphaTextView tvShare;

  @NonNull
  public final TextView tvUserCount;

  /**
   * The sixteen view parameters are in alphabetical field order, from imageView to tvUserCount; a
   * subclass must pass its views in exactly this order, or views end up in the wrong fields.
   */
  protected ServingActivityServiceDetailBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, ImageView imageView, NavigationBar naviBar,
      RatingBar ratingBar, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      AlphaTextView subscribeBtn, TextView textView, TextView tvCommentCount,
      AlphaTextView tvEnterApp, AlphaTextView tvEvaluate, TextView tvFwzt, TextView tvGrade,
      TextView tvRegion, TextView tvServiceType, AlphaTextView tvShare, TextView tvUserCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.naviBar = naviBar;
    this.ratingBar = ratingBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.subscribeBtn = subscribeBtn;
    this.textView = textView;
    this.tvCommentCount = tvCommentCount;
    this.tvEnterApp = tvEnterApp;
    this.tvEvaluate = tvEvaluate;
    this.tvFwzt = tvFwzt;
    this.tvGrade = tvGrade;
    this.tvRegion = tvRegion;
    this.tvServiceType = tvServiceType;
    this.tvShare = tvShare;
    this.tvUserCount = tvUserCount;
  }

  @NonNull
  public static ServingActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServingActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root may be null; attachToRoot chooses whether the inflated tree is added to root.
    return DataBindingUtil.<ServingActivityServiceDetailBinding>inflate(inflater, R.layout.serving_activity_service_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ServingActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServingActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, leaving the returned root unattached.
    return DataBindingUtil.<ServingActivityServiceDetailBinding>inflate(inflater, R.layout.serving_activity_service_detail, null, false, bindingComponent);
  }

  public static ServingActivityServiceDetailBinding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating, and delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ServingActivityServiceDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from serving_activity_service_detail.
    return (ServingActivityServiceDetailBinding)bind(bindingComponent, view, R.layout.serving_activity_service_detail);
  }
}
