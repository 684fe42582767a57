/*
 * Binds the list_user_info_person layout: a LinearLayout root, eight LinearLayout rows, one plain
 * View and four TextViews. inflate builds the tree and forwards its root to bind. bind resolves
 * all thirteen children in a fixed order and throws on the first one it cannot find. Only then
 * does it call the private constructor, so no field of a returned object is null.
 */
package com.eldero.android.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eldero.android.product.R;

import androidx.viewbinding.ViewBinding;

/**
 * Each public field is final and set once by the constructor, so the references stay fixed for the
 * life of the binding.
 */
public final class ListUserInfoPersonBinding implements ViewBinding {
  /**
   * The root passed to bind after the LinearLayout cast; getRoot returns it.
   */
  private final LinearLayout rootView;

  public final LinearLayout llPassword;

  public final LinearLayout llRealNameCertification;

  public final LinearLayout llUserIdCardNum;

  public final LinearLayout llUserIdentityLevel;

  public final LinearLayout llUserLogoff;

  public final LinearLayout llUserManageLogin;

  public final LinearLayout llUserName;

  public final LinearLayout llUserPhone;

  /**
   * Declared as plain View, so whatever view class carries the logout_line id satisfies the
   * lookup.
   */
  public final View logoutLine;

  public final TextView tvUserIdCardNum;

  public final TextView tvUserIdentityLevel;

  public final TextView tvUserName;

  public final TextView tvUserPhone;

  /**
   * Private; bind is its only caller and passes views that all passed a null check.
   */
  private ListUserInfoPersonBinding(LinearLayout rootView, LinearLayout llPassword,
      LinearLayout llRealNameCertification, LinearLayout llUserIdCardNum,
      LinearLayout llUserIdentityLevel, LinearLayout llUserLogoff, LinearLayout llUserManageLogin,
      LinearLayout llUserName, LinearLayout llUserPhone, View logoutLine, TextView tvUserIdCardNum,
      TextView tvUserIdentityLevel, TextView tvUserName, TextView tvUserPhone) {
    this.rootView = rootView;
    this.llPassword = llPassword;
    this.llRealNameCertification = llRealNameCertification;
    this.llUserIdCardNum = llUserIdCardNum;
    this.llUserIdentityLevel = llUserIdentityLevel;
    this.llUserLogoff = llUserLogoff;
    this.llUserManageLogin = llUserManageLogin;
    this.llUserName = llUserName;
    this.llUserPhone = llUserPhone;
    this.logoutLine = logoutLine;
    this.tvUserIdCardNum = tvUserIdCardNum;
    this.tvUserIdentityLevel = tvUserIdentityLevel;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListUserInfoPersonBinding inflate(LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  public static ListUserInfoPersonBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout's root, not the parent; the
    // parent still supplies layout params. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.list_user_info_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListUserInfoPersonBinding bind(View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Any break leaves this block with id naming the lookup that failed; the code after it reads
    // that id.
    missingId: {
      id = R.id.ll_password;
      // findViewById searches rootView and all its descendants. A view with this id that is not a
      // LinearLayout throws ClassCastException on assignment, before the null check.
      LinearLayout llPassword = rootView.findViewById(id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.ll_realName_certification;
      LinearLayout llRealNameCertification = rootView.findViewById(id);
      if (llRealNameCertification == null) {
        break missingId;
      }

      id = R.id.ll_user_id_card_num;
      LinearLayout llUserIdCardNum = rootView.findViewById(id);
      if (llUserIdCardNum == null) {
        break missingId;
      }

      id = R.id.ll_user_identity_level;
      LinearLayout llUserIdentityLevel = rootView.findViewById(id);
      if (llUserIdentityLevel == null) {
        break missingId;
      }

      id = R.id.ll_user_logoff;
      LinearLayout llUserLogoff = rootView.findViewById(id);
      if (llUserLogoff == null) {
        break missingId;
      }

      id = R.id.ll_user_manage_Login;
      LinearLayout llUserManageLogin = rootView.findViewById(id);
      if (llUserManageLogin == null) {
        break missingId;
      }

      id = R.id.ll_user_name;
      LinearLayout llUserName = rootView.findViewById(id);
      if (llUserName == null) {
        break missingId;
      }

      id = R.id.ll_user_phone;
      LinearLayout llUserPhone = rootView.findViewById(id);
      if (llUserPhone == null) {
        break missingId;
      }

      id = R.id.logout_line;
      // Because the target type is View, this lookup can only fail by returning null, never by a
      // wrong-type cast.
      View logoutLine = rootView.findViewById(id);
      if (logoutLine == null) {
        break missingId;
      }

      id = R.id.tv_user_id_card_num;
      TextView tvUserIdCardNum = rootView.findViewById(id);
      if (tvUserIdCardNum == null) {
        break missingId;
      }

      id = R.id.tv_user_identity_level;
      TextView tvUserIdentityLevel = rootView.findViewById(id);
      if (tvUserIdentityLevel == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView tvUserPhone = rootView.findViewById(id);
      if (tvUserPhone == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast fails with ClassCastException
      // if the root is not a LinearLayout.
      return new ListUserInfoPersonBinding((LinearLayout) rootView, llPassword,
          llRealNameCertification, llUserIdCardNum, llUserIdentityLevel, llUserLogoff,
          llUserManageLogin, llUserName, llUserPhone, logoutLine, tvUserIdCardNum,
          tvUserIdentityLevel, tvUserName, tvUserPhone);
    }
    // Maps the numeric id to its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix and that name with concat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
