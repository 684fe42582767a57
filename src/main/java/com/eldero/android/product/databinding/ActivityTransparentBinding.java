/*
 * Wraps the activity_transparent layout, whose ConstraintLayout root is the only view it exposes,
 * since no child IDs are looked up.
 */
package com.eldero.android.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eldero.android.product.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class ActivityTransparentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityTransparentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root view is returned; if attaching is asked for, addView
    // does it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransparentBinding bind(@NonNull View rootView) {
    // With no IDs to check, the only failures are a null view, reported as a NullPointerException
    // naming rootView, and a root that is not a ConstraintLayout, which the cast rejects.
    Objects.requireNonNull(rootView, "rootView");

    return new ActivityTransparentBinding((ConstraintLayout) rootView);
  }
}
