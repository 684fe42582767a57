/*
 * Gives typed access to the gx_location_open layout under a RelativeLayout root: an ImageView,
 * four TextView instances and a plain View field named view. inflate builds the tree and passes it
 * to bind, or a caller binds an existing root. bind checks six IDs in order and throws, naming the
 * first missing one, before any instance is made.
 */
package com.eldero.android.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldero.android.product.R;

import androidx.viewbinding.ViewBinding;

public final class GxLocationOpenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so only the base View API is available through it without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Four TextView parameters in a row mean a swapped argument in bind would compile and silently
   * wire the wrong text view to a field.
   */
  private GxLocationOpenBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDelete,
      @NonNull TextView tvCancel, @NonNull TextView tvMsg, @NonNull TextView tvSure,
      @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tvCancel = tvCancel;
    this.tvMsg = tvMsg;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GxLocationOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GxLocationOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the method gets the inflated layout rather than the parent;
    // the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.gx_location_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GxLocationOpenBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks past the return to the throw, carrying the current id.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws.
      return new GxLocationOpenBinding((RelativeLayout) rootView, ivDelete, tvCancel, tvMsg,
          tvSure, tvTitle, view);
    }
    // Builds a message naming the ID resource; for example, it ends in id/tv_msg when that text
    // view is the first absent one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
