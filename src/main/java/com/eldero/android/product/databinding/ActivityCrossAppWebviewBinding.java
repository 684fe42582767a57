/*
 * Wraps the cross-app webview layout, whose only bound view is its ConstraintLayout root; both
 * inflate methods end in bind, which just checks for null and casts.
 */
package com.eldero.android.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eldero.android.product.R;

/**
 * Layout file <code>res/layout/activity_cross_app_webview.xml</code> generates ActivityCrossAppWebviewBinding.
 */
public final class ActivityCrossAppWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityCrossAppWebviewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCrossAppWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrossAppWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cross_app_webview, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException. The view is
    // always inflated detached and then added manually.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrossAppWebviewBinding bind(@NonNull View rootView) {
    // With no child ids to resolve, this explicit null check is the only guard here. A root of any
    // type other than ConstraintLayout fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityCrossAppWebviewBinding((ConstraintLayout) rootView);
  }
}
