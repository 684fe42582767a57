/*
 * Gives typed, checked access to the nine named views of the dialog_cross_app_bottom layout: an
 * icon, five LinearLayout rows and three text views. inflate builds the tree and calls bind. bind
 * looks each view up by ID within the root's subtree, stops at the first absent one with an
 * exception, and otherwise passes all nine to the private constructor, whose fields never change
 * afterwards.
 */
package com.eldero.android.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eldero.android.product.R;
import com.eldero.android.widget.JmRadiusImageView;

import androidx.viewbinding.ViewBinding;

public final class DialogCrossAppBottomBinding implements ViewBinding {
  /**
   * Held as RelativeLayout since bind casts the root to that type; getRoot returns it with that
   * narrower type.
   */
  private final RelativeLayout rootView;

  public final JmRadiusImageView ivIcon;

  public final LinearLayout llCrossAppBottomDialog;

  public final LinearLayout llRefresh;

  public final LinearLayout llSaveQrCode;

  public final LinearLayout llSaveShortcut;

  public final LinearLayout llShareLink;

  public final TextView tvCancel;

  public final TextView tvName;

  public final TextView tvPlace;

  /**
   * Private, so bind is the only way in, and each argument reaching it is non-null.
   */
  private DialogCrossAppBottomBinding(RelativeLayout rootView, JmRadiusImageView ivIcon,
      LinearLayout llCrossAppBottomDialog, LinearLayout llRefresh, LinearLayout llSaveQrCode,
      LinearLayout llSaveShortcut, LinearLayout llShareLink, TextView tvCancel, TextView tvName,
      TextView tvPlace) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llCrossAppBottomDialog = llCrossAppBottomDialog;
    this.llRefresh = llRefresh;
    this.llSaveQrCode = llSaveQrCode;
    this.llSaveShortcut = llSaveShortcut;
    this.llShareLink = llShareLink;
    this.tvCancel = tvCancel;
    this.tvName = tvName;
    this.tvPlace = tvPlace;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogCrossAppBottomBinding inflate(LayoutInflater inflater) {
    // Same as the three-argument form with a null parent, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  public static DialogCrossAppBottomBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_cross_app_bottom, parent, false);
    // Attaching is done here rather than by the inflater; a null parent with attachToParent true
    // fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogCrossAppBottomBinding bind(View rootView) {
    // A missing view breaks out of the block to the exception below.
    int id;
    missingId: {
      id = R.id.iv_icon;
      // findViewById takes its type from the assignment, so a view of another class under this ID
      // throws ClassCastException.
      JmRadiusImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_cross_app_bottom_dialog;
      LinearLayout llCrossAppBottomDialog = rootView.findViewById(id);
      if (llCrossAppBottomDialog == null) {
        break missingId;
      }

      id = R.id.ll_refresh;
      LinearLayout llRefresh = rootView.findViewById(id);
      if (llRefresh == null) {
        break missingId;
      }

      id = R.id.ll_save_qr_code;
      LinearLayout llSaveQrCode = rootView.findViewById(id);
      if (llSaveQrCode == null) {
        break missingId;
      }

      id = R.id.ll_save_shortcut;
      LinearLayout llSaveShortcut = rootView.findViewById(id);
      if (llSaveShortcut == null) {
        break missingId;
      }

      id = R.id.ll_share_link;
      LinearLayout llShareLink = rootView.findViewById(id);
      if (llShareLink == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_place;
      TextView tvPlace = rootView.findViewById(id);
      if (tvPlace == null) {
        break missingId;
      }

      return new DialogCrossAppBottomBinding((RelativeLayout) rootView, ivIcon,
          llCrossAppBottomDialog, llRefresh, llSaveQrCode, llSaveShortcut, llShareLink, tvCancel,
          tvName, tvPlace);
    }
    // Reached only through a break, with id set to the failed lookup; for example, a missing
    // ll_refresh gives package:id/ll_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
