/*
 * Wraps the permissionx_my_dialog_layout layout by holding its LinearLayout root, four
 * LinearLayouts, a TextView and two Buttons. inflate builds the tree and passes the root to bind.
 * bind looks up the seven children one by one and throws on the first missing one. Construction
 * happens only after all seven are found, so a returned binding holds no null view.
 */
package com.eldero.android.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eldero.android.product.R;

import androidx.viewbinding.ViewBinding;

public final class PermissionxMyDialogLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it.
   */
  private final LinearLayout rootView;

  public final LinearLayout btnLayout;

  public final TextView messageText;

  public final Button negativeBtn;

  public final LinearLayout negativeLayout;

  public final LinearLayout permissionsLayout;

  public final Button positiveBtn;

  public final LinearLayout positiveLayout;

  /**
   * Private, so bind is the only path to an instance.
   */
  private PermissionxMyDialogLayoutBinding(LinearLayout rootView, LinearLayout btnLayout,
      TextView messageText, Button negativeBtn, LinearLayout negativeLayout,
      LinearLayout permissionsLayout, Button positiveBtn, LinearLayout positiveLayout) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.messageText = messageText;
    this.negativeBtn = negativeBtn;
    this.negativeLayout = negativeLayout;
    this.permissionsLayout = permissionsLayout;
    this.positiveBtn = positiveBtn;
    this.positiveLayout = positiveLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PermissionxMyDialogLayoutBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, leaving the root without container layout params.
    return inflate(inflater, null, false);
  }

  public static PermissionxMyDialogLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, not the parent. The
    // parent is still used for layout params, and attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.permissionx_my_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PermissionxMyDialogLayoutBinding bind(View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Every null result breaks to the code after this block with id set to the failing lookup.
    missingId: {
      id = R.id.btnLayout;
      LinearLayout btnLayout = rootView.findViewById(id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.negativeBtn;
      // A view with this id that is not a Button throws ClassCastException on assignment rather
      // than being reported as missing.
      Button negativeBtn = rootView.findViewById(id);
      if (negativeBtn == null) {
        break missingId;
      }

      id = R.id.negativeLayout;
      LinearLayout negativeLayout = rootView.findViewById(id);
      if (negativeLayout == null) {
        break missingId;
      }

      id = R.id.permissionsLayout;
      LinearLayout permissionsLayout = rootView.findViewById(id);
      if (permissionsLayout == null) {
        break missingId;
      }

      id = R.id.positiveBtn;
      Button positiveBtn = rootView.findViewById(id);
      if (positiveBtn == null) {
        break missingId;
      }

      id = R.id.positiveLayout;
      LinearLayout positiveLayout = rootView.findViewById(id);
      if (positiveLayout == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast fails if the root is not a
      // LinearLayout.
      return new PermissionxMyDialogLayoutBinding((LinearLayout) rootView, btnLayout, messageText,
          negativeBtn, negativeLayout, permissionsLayout, positiveBtn, positiveLayout);
    }
    // Converts the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
