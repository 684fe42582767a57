/*
 * Gives typed, checked access to the views of the dialog_shortcut_tip layout: a check box, title,
 * subtitle and message text, two buttons and a divider view. inflate builds the tree and calls
 * bind. bind finds the seven views by ID in a fixed order, throws on the first one absent, and
 * otherwise stores them through the private constructor.
 */
package com.eldero.android.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.eldero.android.product.R;
import com.eldero.android.widget.round.JmRoundLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class DialogShortcutTipBinding implements ViewBinding {
  /**
   * JmRoundLinearLayout because bind casts the root to it; getRoot returns it with that narrower
   * type.
   */
  private final JmRoundLinearLayout rootView;

  public final CheckBox dialogAgreeCheck;

  public final TextView dialogMsgTv;

  public final Button dialogNegativeBtn;

  public final Button dialogPositiveBtn;

  public final TextView dialogSubtilteTv;

  public final TextView dialogTilteTv;

  public final View dialogVerticalDivierView;

  /**
   * Private; bind calls it only after all seven lookups found a view.
   */
  private DialogShortcutTipBinding(JmRoundLinearLayout rootView, CheckBox dialogAgreeCheck,
      TextView dialogMsgTv, Button dialogNegativeBtn, Button dialogPositiveBtn,
      TextView dialogSubtilteTv, TextView dialogTilteTv, View dialogVerticalDivierView) {
    this.rootView = rootView;
    this.dialogAgreeCheck = dialogAgreeCheck;
    this.dialogMsgTv = dialogMsgTv;
    this.dialogNegativeBtn = dialogNegativeBtn;
    this.dialogPositiveBtn = dialogPositiveBtn;
    this.dialogSubtilteTv = dialogSubtilteTv;
    this.dialogTilteTv = dialogTilteTv;
    this.dialogVerticalDivierView = dialogVerticalDivierView;
  }

  @Override
  public JmRoundLinearLayout getRoot() {
    return rootView;
  }

  public static DialogShortcutTipBinding inflate(LayoutInflater inflater) {
    // Uses a null parent, so no layout params are built for the root.
    return inflate(inflater, null, false);
  }

  public static DialogShortcutTipBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params. Leaving attach false makes the inflater return the
    // inflated root, which bind expects, and addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_shortcut_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogShortcutTipBinding bind(View rootView) {
    // A missing view breaks out of the block to the exception below.
    int id;
    missingId: {
      id = R.id.dialog_agree_check;
      // If dialog_agree_check is not a CheckBox, this assignment throws ClassCastException rather
      // than reaching the null check.
      CheckBox dialogAgreeCheck = rootView.findViewById(id);
      if (dialogAgreeCheck == null) {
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

      id = R.id.dialog_subtilte_tv;
      TextView dialogSubtilteTv = rootView.findViewById(id);
      if (dialogSubtilteTv == null) {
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

      return new DialogShortcutTipBinding((JmRoundLinearLayout) rootView, dialogAgreeCheck,
          dialogMsgTv, dialogNegativeBtn, dialogPositiveBtn, dialogSubtilteTv, dialogTilteTv,
          dialogVerticalDivierView);
    }
    // id names the failed lookup; a missing dialog_subtilte_tv gives package:id/dialog_subtilte_tv
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
