/*
 * Gives typed, checked access to the views of the dialog_to_auth layout: two images, a
 * JmRoundLinearLayout, a divider view and four text views. inflate builds the tree and calls bind.
 * bind looks the eight views up by ID in a fixed order, throws on the first absent one, and
 * otherwise passes them to the private constructor, after which the fields never change.
 */
package com.eldero.android.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eldero.android.product.R;
import com.eldero.android.widget.round.JmRoundLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class DialogToAuthBinding implements ViewBinding {
  /**
   * ConstraintLayout because bind casts the root to it; a root of another class makes bind throw
   * ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final ImageView ivDelete;

  public final ImageView ivTop;

  public final JmRoundLinearLayout jlBottom;

  public final View lineHorizontal;

  public final TextView tvCancel;

  public final TextView tvConfirm;

  public final TextView tvContent;

  public final TextView tvTitle;

  /**
   * Only bind calls this, once all eight lookups found a view.
   */
  private DialogToAuthBinding(ConstraintLayout rootView, ImageView ivDelete, ImageView ivTop,
      JmRoundLinearLayout jlBottom, View lineHorizontal, TextView tvCancel, TextView tvConfirm,
      TextView tvContent, TextView tvTitle) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivTop = ivTop;
    this.jlBottom = jlBottom;
    this.lineHorizontal = lineHorizontal;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogToAuthBinding inflate(LayoutInflater inflater) {
    // Null parent: the root's layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  public static DialogToAuthBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root for bind; attaching happens
    // by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_to_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogToAuthBinding bind(View rootView) {
    // A missing view breaks out of the block to the exception below.
    int id;
    missingId: {
      // Order matters only for which missing ID is reported first.
      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.jl_bottom;
      JmRoundLinearLayout jlBottom = rootView.findViewById(id);
      if (jlBottom == null) {
        break missingId;
      }

      id = R.id.line_horizontal;
      View lineHorizontal = rootView.findViewById(id);
      if (lineHorizontal == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogToAuthBinding((ConstraintLayout) rootView, ivDelete, ivTop, jlBottom,
          lineHorizontal, tvCancel, tvConfirm, tvContent, tvTitle);
    }
    // id still holds the failed lookup; without tv_confirm the message ends in
    // package:id/tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
