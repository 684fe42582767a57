/*
 * Gives typed access to the ll_login_by_msg layout: three EditTexts, two ImageViews, a
 * LinearLayout and a TextView under a LinearLayout root. The inflate overloads inflate the layout
 * and pass the root to bind. bind checks each child in order and builds the object only if all
 * seven are present, throwing NullPointerException otherwise.
 */
package com.eldero.android.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eldero.android.product.R;

import androidx.viewbinding.ViewBinding;

public final class LlLoginByMsgBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; getRoot returns it.
   */
  private final LinearLayout rootView;

  public final EditText etIdCard;

  public final EditText etLoginPhone;

  public final EditText etLoginVerifyCode;

  public final ImageView ivDelIdCard;

  public final ImageView ivDelPhone;

  public final LinearLayout llVerifyCode;

  public final TextView tvSendMessage;

  /**
   * Private, so instances come only from bind after its checks.
   */
  private LlLoginByMsgBinding(LinearLayout rootView, EditText etIdCard, EditText etLoginPhone,
      EditText etLoginVerifyCode, ImageView ivDelIdCard, ImageView ivDelPhone,
      LinearLayout llVerifyCode, TextView tvSendMessage) {
    this.rootView = rootView;
    this.etIdCard = etIdCard;
    this.etLoginPhone = etLoginPhone;
    this.etLoginVerifyCode = etLoginVerifyCode;
    this.ivDelIdCard = ivDelIdCard;
    this.ivDelPhone = ivDelPhone;
    this.llVerifyCode = llVerifyCode;
    this.tvSendMessage = tvSendMessage;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LlLoginByMsgBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  public static LlLoginByMsgBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself and bind sees the
    // expected tree. A non-null parent still supplies layout params, and attachToParent requires
    // that parent to be non-null.
    View root = inflater.inflate(R.layout.ll_login_by_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LlLoginByMsgBinding bind(View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // On any null lookup, control breaks here with id set to that view's id.
    missingId: {
      id = R.id.et_idCard;
      // If the view with this id is not an EditText, assigning the result throws
      // ClassCastException instead of reaching the null check.
      EditText etIdCard = rootView.findViewById(id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.et_login_phone;
      EditText etLoginPhone = rootView.findViewById(id);
      if (etLoginPhone == null) {
        break missingId;
      }

      id = R.id.et_login_verify_code;
      EditText etLoginVerifyCode = rootView.findViewById(id);
      if (etLoginVerifyCode == null) {
        break missingId;
      }

      id = R.id.iv_del_idCard;
      ImageView ivDelIdCard = rootView.findViewById(id);
      if (ivDelIdCard == null) {
        break missingId;
      }

      id = R.id.iv_del_phone;
      ImageView ivDelPhone = rootView.findViewById(id);
      if (ivDelPhone == null) {
        break missingId;
      }

      id = R.id.ll_verify_code;
      LinearLayout llVerifyCode = rootView.findViewById(id);
      if (llVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_send_message;
      TextView tvSendMessage = rootView.findViewById(id);
      if (tvSendMessage == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the LinearLayout cast throws if the root has
      // another type.
      return new LlLoginByMsgBinding((LinearLayout) rootView, etIdCard, etLoginPhone,
          etLoginVerifyCode, ivDelIdCard, ivDelPhone, llVerifyCode, tvSendMessage);
    }
    // The numeric id becomes a readable resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
