/*
 * Binds the permissionx_my_permission_item layout: an ImageView and a TextView under a
 * LinearLayout root. inflate inflates the layout and calls bind. bind checks both children and
 * throws on the first absent one before constructing.
 */
package com.eldero.android.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eldero.android.product.R;

import androidx.viewbinding.ViewBinding;

public final class PermissionxMyPermissionItemBinding implements ViewBinding {
  /**
   * Same object as the view given to bind; getRoot returns it.
   */
  private final LinearLayout rootView;

  public final ImageView permissionIcon;

  public final TextView permissionText;

  private PermissionxMyPermissionItemBinding(LinearLayout rootView, ImageView permissionIcon,
      TextView permissionText) {
    this.rootView = rootView;
    this.permissionIcon = permissionIcon;
    this.permissionText = permissionText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PermissionxMyPermissionItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PermissionxMyPermissionItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the item's own root. Attaching happens only via addView,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.permissionx_my_permission_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PermissionxMyPermissionItemBinding bind(View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Either failed lookup breaks here with id naming that view.
    missingId: {
      id = R.id.permissionIcon;
      ImageView permissionIcon = rootView.findViewById(id);
      if (permissionIcon == null) {
        break missingId;
      }

      id = R.id.permissionText;
      TextView permissionText = rootView.findViewById(id);
      if (permissionText == null) {
        break missingId;
      }

      // Reached only when both views exist; the cast throws if the root is not a LinearLayout.
      return new PermissionxMyPermissionItemBinding((LinearLayout) rootView, permissionIcon,
          permissionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix and the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
