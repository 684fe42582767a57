/*
 * Binds the gx_location_open_msg layout, under a RelativeLayout root, to an ImageView and three
 * TextView instances. Callers inflate through either overload or bind an existing root. All paths
 * reach bind, which finds the four IDs in order and throws on the first one that is absent. Its
 * fields and lookups match the gx_location_open_city binding; only the inflated layout differs.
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

public final class GxLocationOpenMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind after all four lookups succeed, so every field is non-null from
   * construction on.
   */
  private GxLocationOpenMsgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDelete,
      @NonNull TextView tvCancel, @NonNull TextView tvProvince, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tvCancel = tvCancel;
    this.tvProvince = tvProvince;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GxLocationOpenMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; placing the root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GxLocationOpenMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the inflated layout is returned rather than the parent;
    // addView below attaches it on request.
    View root = inflater.inflate(R.layout.gx_location_open_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GxLocationOpenMsgBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks past the return to the throw, leaving id at the view that was
    // missing.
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

      id = R.id.tv_province;
      TextView tvProvince = rootView.findViewById(id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, so bind needs the layout's top RelativeLayout itself.
      return new GxLocationOpenMsgBinding((RelativeLayout) rootView, ivDelete, tvCancel,
          tvProvince, tvTitle);
    }
    // The message holds the resource name of the first missing ID in lookup order, such as one
    // ending in id/iv_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
