/*
 * Gives typed, checked access to the views of the dialog_setting_update layout: a background
 * image, a title, two buttons and two divider views. inflate builds the tree and calls bind. bind
 * looks the six views up by ID in a fixed order, throws on the first absent one, and otherwise
 * passes them to the private constructor. The fields are final once built.
 */
package com.eldero.android.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.eldero.android.product.R;
import com.eldero.android.widget.round.JmRoundLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class DialogSettingUpdateBinding implements ViewBinding {
  /**
   * Typed as JmRoundLinearLayout since bind casts the root to it; another root class throws
   * ClassCastException there.
   */
  private final JmRoundLinearLayout rootView;

  public final ImageView dialogBg;

  public final View dialogHorizontalDivierView;

  public final Button dialogNegativeBtn;

  public final Button dialogPositiveBtn;

  public final TextView dialogTilteTv;

  public final View dialogVerticalDivierView;

  /**
   * Reached only from bind, after every lookup returned a non-null view.
   */
  private DialogSettingUpdateBinding(JmRoundLinearLayout rootView, ImageView dialogBg,
      View dialogHorizontalDivierView, Button dialogNegativeBtn, Button dialogPositiveBtn,
      TextView dialogTilteTv, View dialogVerticalDivierView) {
    this.rootView = rootView;
    this.dialogBg = dialogBg;
    this.dialogHorizontalDivierView = dialogHorizontalDivierView;
    this.dialogNegativeBtn = dialogNegativeBtn;
    this.dialogPositiveBtn = dialogPositiveBtn;
    this.dialogTilteTv = dialogTilteTv;
    this.dialogVerticalDivierView = dialogVerticalDivierView;
  }

  @Override
  public JmRoundLinearLayout getRoot() {
    return rootView;
  }

  public static DialogSettingUpdateBinding inflate(LayoutInflater inflater) {
    // Null parent: the root gets no layout params built from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  public static DialogSettingUpdateBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, not the parent, for bind;
    // addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_setting_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogSettingUpdateBinding bind(View rootView) {
    // A missing view breaks out of the block to the exception below.
    int id;
    missingId: {
      id = R.id.dialog_bg;
      // Each lookup's type comes from its variable, so a view of another class throws
      // ClassCastException.
      ImageView dialogBg = rootView.findViewById(id);
      if (dialogBg == null) {
        break missingId;
      }

      id = R.id.dialog_horizontal_divier_view;
      View dialogHorizontalDivierView = rootView.findViewById(id);
      if (dialogHorizontalDivierView == null) {
        break missingId;
      }

      id = R.id.dialog_negative_btn;
      Button dialogNegativeBtn = rootView.findViewById(id);
      if (dialogNegativeBtn == null) {
        break missingId;
      }

      id = R.id.dialog_positive_btn;
      Button dialogPositiveBtn = rootView.findViewById(id);
      if (dialogPositiveBtn == null) {
        break missingId;
      }

      id = R.id.dialog_tilte_tv;
      TextView dialogTilteTv = rootView.findViewById(id);
      if (dialogTilteTv == null) {
        break missingId;
      }

      id = R.id.dialog_vertical_divier_view;
      View dialogVerticalDivierView = rootView.findViewById(id);
      if (dialogVerticalDivierView == null) {
        break missingId;
      }

      return new DialogSettingUpdateBinding((JmRoundLinearLayout) rootView, dialogBg,
          dialogHorizontalDivierView, dialogNegativeBtn, dialogPositiveBtn, dialogTilteTv,
          dialogVerticalDivierView);
    }
    // id is the failed lookup; without dialog_bg the message ends in package:id/dialog_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
