/*
 * Gives typed access to three views of the transaction_activity_work_handle_flow layout: an
 * ImageView, a NavigationBar and a TextView. Every inflate overload ends in
 * DataBindingUtil.inflate with this layout id, while bind wraps a view that is already inflated.
 * Either way the three fields are set once, in the constructor, and never change.
 */
package com.norrovio.transaction.databinding;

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

import com.bribetor.baselib.widget.NavigationBar;
import com.norrovio.transaction.R;

public abstract class TransactionActivityWorkHandleFlowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final NavigationBar naviBar;

  @NonNull
  public final TextView textView;

  /**
   * Subclasses pass in the views they have already found in the layout; _localFieldCount is the
   * number of observable fields the binding tracks.
   */
  protected TransactionActivityWorkHandleFlowBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, NavigationBar naviBar, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.naviBar = naviBar;
    this.textView = textView;
  }

  @NonNull
  public static TransactionActivityWorkHandleFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TransactionActivityWorkHandleFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only when this layout id yields a binding of this type; root and attachToRoot
    // work as they do in LayoutInflater.inflate.
    return (TransactionActivityWorkHandleFlowBinding)DataBindingUtil.inflate(inflater, R.layout.transaction_activity_work_handle_flow, root, attachToRoot, component);
  }

  @NonNull
  public static TransactionActivityWorkHandleFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TransactionActivityWorkHandleFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and never attaches, so the caller must add the root view to a
    // hierarchy itself.
    return (TransactionActivityWorkHandleFlowBinding)DataBindingUtil.inflate(inflater, R.layout.transaction_activity_work_handle_flow, null, false, component);
  }

  public static TransactionActivityWorkHandleFlowBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TransactionActivityWorkHandleFlowBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps an existing view inflated from this layout instead of inflating a new one.
    return (TransactionActivityWorkHandleFlowBinding)bind(component, view, R.layout.transaction_activity_work_handle_flow);
  }
}
