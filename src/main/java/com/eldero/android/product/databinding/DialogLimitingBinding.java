/*
 * Gives typed, checked access to the views of the dialog_limiting layout: title and message text,
 * two buttons, two divider views and a scroll view. inflate builds the tree and calls bind. bind
 * looks the seven views up by ID, throws on the first absent one, and otherwise stores them
 * through the private constructor.
 */
package com.eldero.android.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.eldero.android.product.R;
import com.eldero.android.widget.round.JmRoundLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class DialogLimitingBinding implements ViewBinding {
  /**
   * Typed as JmRoundLinearLayout because bind casts the root to it; a layout whose root is another
   * class makes bind throw ClassCastException.
   */
  private final JmRoundLinearLayout rootView;

  public final View dialogHorizontalDivierView;

  public final TextView dialogMsgTv;

  public final Button dialogNegativeBtn;

  public final Button dialogPositiveBtn;

  public final TextView dialogTilteTv;

  public final View dialogVerticalDivierView;

  public final ScrollView msgSv;

  /**
   * Only bind calls this, after all seven lookups have returned non-null views.
   */
  private DialogLimitingBinding(JmRoundLinearLayout rootView, View dialogHorizontalDivierView,
      TextView dialogMsgTv, Button dialogNegativeBtn, Button dialogPositiveBtn,
      TextView dialogTilteTv, View dialogVerticalDivierView, ScrollView msgSv) {
    this.rootView = rootView;
    this.dialogHorizontalDivierView = dialogHorizontalDivierView;
    this.dialogMsgTv = dialogMsgTv;
    this.dialogNegativeBtn = dialogNegativeBtn;
    this.dialogPositiveBtn = dialogPositiveBtn;
    this.dialogTilteTv = dialogTilteTv;
    this.dialogVerticalDivierView = dialogVerticalDivierView;
    this.msgSv = msgSv;
  }

  @Override
  public JmRoundLinearLayout getRoot() {
    return rootView;
  }

  public static DialogLimitingBinding inflate(LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  public static DialogLimitingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false and adding by hand keeps the returned view as the inflated
    // root itself, which bind needs; parent must be non-null when attaching.
    View root = inflater.inflate(R.layout.dialog_limiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogLimitingBinding bind(View rootView) {
    // A missing view breaks out of the block to the exception below.
    int id;
    missingId: {
      // Lookups run in this order, so the first absent ID in it is the one reported.
      id = R.id.dialog_horizontal_divier_view;
      View dialogHorizontalDivierView = rootView.findViewById(id);
      if (dialogHorizontalDivierView == null) {
        break missingId;
      }

      id = R.id.dialog_msg_tv;
      TextView dialogMsgTv = rootView.findViewById(id);
      if (dialogMsgTv == null) {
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

      id = R.id.msg_sv;
      ScrollView msgSv = rootView.findViewById(id);
      if (msgSv == null) {
        break missingId;
      }

      return new DialogLimitingBinding((JmRoundLinearLayout) rootView, dialogHorizontalDivierView,
          dialogMsgTv, dialogNegativeBtn, dialogPositiveBtn, dialogTilteTv, dialogVerticalDivierView,
          msgSv);
    }
    // id names the failed lookup; a missing msg_sv yields package:id/msg_sv in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
