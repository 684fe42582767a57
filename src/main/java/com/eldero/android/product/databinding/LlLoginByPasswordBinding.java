/*
 * Binds the ll_login_by_password layout: two EditTexts, two ImageViews and a LinearLayout under a
 * LinearLayout root. inflate produces the tree and calls bind. bind looks up the five children and
 * stops at the first one that is absent. It constructs the object only after every lookup
 * succeeds.
 */
package com.eldero.android.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.eldero.android.product.R;

import androidx.viewbinding.ViewBinding;

public final class LlLoginByPasswordBinding implements ViewBinding {
  /**
   * The root given to bind, cast to LinearLayout; getRoot returns it.
   */
  private final LinearLayout rootView;

  public final EditText etLogin;

  public final EditText etLoginPassword;

  public final ImageView ivDel;

  public final ImageView ivHidePassword;

  public final LinearLayout llPassword;

  private LlLoginByPasswordBinding(LinearLayout rootView, EditText etLogin, EditText etLoginPassword,
      ImageView ivDel, ImageView ivHidePassword, LinearLayout llPassword) {
    this.rootView = rootView;
    this.etLogin = etLogin;
    this.etLoginPassword = etLoginPassword;
    this.ivDel = ivDel;
    this.ivHidePassword = ivHidePassword;
    this.llPassword = llPassword;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LlLoginByPasswordBinding inflate(LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  public static LlLoginByPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach, so bind gets the layout's own root. A parent still supplies
    // layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ll_login_by_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LlLoginByPasswordBinding bind(View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // A break from this block leaves id holding the failed lookup's id for the error below.
    missingId: {
      id = R.id.et_login;
      EditText etLogin = rootView.findViewById(id);
      if (etLogin == null) {
        break missingId;
      }

      id = R.id.et_login_password;
      EditText etLoginPassword = rootView.findViewById(id);
      if (etLoginPassword == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_hide_password;
      ImageView ivHidePassword = rootView.findViewById(id);
      if (ivHidePassword == null) {
        break missingId;
      }

      id = R.id.ll_password;
      // R.id.ll_password is a shared id constant, but this lookup searches only rootView and its
      // descendants.
      LinearLayout llPassword = rootView.findViewById(id);
      if (llPassword == null) {
        break missingId;
      }

      // Runs only after all five lookups found a view; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LlLoginByPasswordBinding((LinearLayout) rootView, etLogin, etLoginPassword, ivDel,
          ivHidePassword, llPassword);
    }
    // Resolves the id to its resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
