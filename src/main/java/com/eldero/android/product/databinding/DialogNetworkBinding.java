/*
 * Gives typed, checked access to the four views of the dialog_network layout: a confirm button, a
 * LinearLayout, an image and a text view. inflate builds the tree and calls bind, which finds each
 * view by ID, throws on the first absent one and otherwise wraps them in a new instance.
 */
package com.eldero.android.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eldero.android.product.R;

import androidx.viewbinding.ViewBinding;

public final class DialogNetworkBinding implements ViewBinding {
  /**
   * RelativeLayout because bind casts the root to it; getRoot returns that narrower type.
   */
  private final RelativeLayout rootView;

  public final Button btnConfirm;

  public final LinearLayout llDialog;

  public final ImageView promptImgLeft;

  public final TextView tvTjNetwork;

  private DialogNetworkBinding(RelativeLayout rootView, Button btnConfirm, LinearLayout llDialog,
      ImageView promptImgLeft, TextView tvTjNetwork) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.llDialog = llDialog;
    this.promptImgLeft = promptImgLeft;
    this.tvTjNetwork = tvTjNetwork;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogNetworkBinding inflate(LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes yield no layout params.
    return inflate(inflater, null, false);
  }

  public static DialogNetworkBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_network, parent, false);
    // Added by hand, so the inflater returns the layout root rather than the parent; parent must
    // be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogNetworkBinding bind(View rootView) {
    // A missing view breaks out of the block to the exception below.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ll_dialog;
      LinearLayout llDialog = rootView.findViewById(id);
      if (llDialog == null) {
        break missingId;
      }

      id = R.id.prompt_img_left;
      ImageView promptImgLeft = rootView.findViewById(id);
      if (promptImgLeft == null) {
        break missingId;
      }

      id = R.id.tv_tj_network;
      TextView tvTjNetwork = rootView.findViewById(id);
      if (tvTjNetwork == null) {
        break missingId;
      }

      return new DialogNetworkBinding((RelativeLayout) rootView, btnConfirm, llDialog,
          promptImgLeft, tvTjNetwork);
    }
    // id holds the failed lookup; a missing btn_confirm gives package:id/btn_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
