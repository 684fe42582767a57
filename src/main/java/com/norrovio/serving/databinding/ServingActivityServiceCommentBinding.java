/*
 * Declares typed view references for the serving_activity_service_comment layout: the comment
 * editor, description text, rating bar, submit button and navigation bar, plus static factories
 * that produce them. Every inflate overload ends in DataBindingUtil.inflate with that layout id,
 * and every bind overload ends in ViewDataBinding.bind. Overloads without a DataBindingComponent
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.norrovio.serving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribetor.baselib.widget.AlphaTextView;
import com.bribetor.baselib.widget.NavigationBar;
import com.bribetor.baselib.widget.RatingBar;
import com.norrovio.serving.R;

public abstract class ServingActivityServiceCommentBinding extends ViewDataBinding {
  @NonNull
  public final EditText commentContentEdt;

  @NonNull
  public final TextView commentDescTv;

  @NonNull
  public final RatingBar commentRatingBar;

  @NonNull
  public final AlphaTextView commentSubmitAtv;

  @NonNull
  public final NavigationBar navigationBar;

  /**
   * The view arguments are taken in this parameter order, which a subclass must follow when it
   * passes views pulled from its own slot array.
   */
  protected ServingActivityServiceCommentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText commentContentEdt, TextView commentDescTv,
      RatingBar commentRatingBar, AlphaTextView commentSubmitAtv, NavigationBar navigationBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentContentEdt = commentContentEdt;
    this.commentDescTv = commentDescTv;
    this.commentRatingBar = commentRatingBar;
    this.commentSubmitAtv = commentSubmitAtv;
    this.navigationBar = navigationBar;
  }

  @NonNull
  public static ServingActivityServiceCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServingActivityServiceCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Adds the inflated tree to root only when attachToRoot is true; root may be null.
    return DataBindingUtil.<ServingActivityServiceCommentBinding>inflate(inflater, R.layout.serving_activity_service_comment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ServingActivityServiceCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServingActivityServiceCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return DataBindingUtil.<ServingActivityServiceCommentBinding>inflate(inflater, R.layout.serving_activity_service_comment, null, false, bindingComponent);
  }

  public static ServingActivityServiceCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ServingActivityServiceCommentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from this layout, since the lookup uses its layout id; the result is cast
    // to this type.
    return (ServingActivityServiceCommentBinding)bind(bindingComponent, view, R.layout.serving_activity_service_comment);
  }
}
