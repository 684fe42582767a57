/*
 * Binds the list_user_info_corporate layout, a LinearLayout root holding nine LinearLayout rows,
 * one separate view and six text views for user and company details. The inflate overloads and
 * bind form one path: the tree is inflated without attaching and added to the parent only on
 * request, then bind resolves all sixteen children once, in field order, before the private
 * constructor stores them. Any absent child stops the sequence and raises an exception, so no
 * partly filled binding is ever returned.
 */
package com.eldero.android.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eldero.android.product.R;

import androidx.viewbinding.ViewBinding;

public final class ListUserInfoCorporateBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Of the nine row containers, only six have a text view field with a matching name; llPassword,
   * llUserLogoff and llUserManageLogin are exposed as containers alone.
   */
  public final LinearLayout llCompanyName;

  public final LinearLayout llCompanyNumber;

  public final LinearLayout llCompanyType;

  public final LinearLayout llPassword;

  public final LinearLayout llUserIdCardNum;

  public final LinearLayout llUserLogoff;

  public final LinearLayout llUserManageLogin;

  public final LinearLayout llUserName;

  public final LinearLayout llUserPhone;

  /**
   * Resolved as a plain View, so its id may sit on any view type; the manage-login binding looks
   * up the same id name, but each bind searches only its own tree.
   */
  public final View logoutLine;

  public final TextView tvCompanyName;

  public final TextView tvCompanyNumber;

  public final TextView tvCompanyType;

  public final TextView tvUserIdCardNum;

  public final TextView tvUserName;

  public final TextView tvUserPhone;

  private ListUserInfoCorporateBinding(LinearLayout rootView,
      LinearLayout llCompanyName, LinearLayout llCompanyNumber,
      LinearLayout llCompanyType, LinearLayout llPassword,
      LinearLayout llUserIdCardNum, LinearLayout llUserLogoff,
      LinearLayout llUserManageLogin, LinearLayout llUserName,
      LinearLayout llUserPhone, View logoutLine,
      TextView tvCompanyName, TextView tvCompanyNumber,
      TextView tvCompanyType, TextView tvUserIdCardNum,
      TextView tvUserName, TextView tvUserPhone) {
    this.rootView = rootView;
    this.llCompanyName = llCompanyName;
    this.llCompanyNumber = llCompanyNumber;
    this.llCompanyType = llCompanyType;
    this.llPassword = llPassword;
    this.llUserIdCardNum = llUserIdCardNum;
    this.llUserLogoff = llUserLogoff;
    this.llUserManageLogin = llUserManageLogin;
    this.llUserName = llUserName;
    this.llUserPhone = llUserPhone;
    this.logoutLine = logoutLine;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyNumber = tvCompanyNumber;
    this.tvCompanyType = tvCompanyType;
    this.tvUserIdCardNum = tvUserIdCardNum;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListUserInfoCorporateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListUserInfoCorporateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the new root; attachToParent then adds the
    // root by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.list_user_info_corporate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListUserInfoCorporateBinding bind(View rootView) {
    int id;
    missingId: {
      // The sixteen lookups run in the order the fields are declared, and only the first missing
      // one is reported, because the block is left as soon as a lookup returns null.
      id = R.id.ll_company_name;
      LinearLayout llCompanyName = rootView.findViewById(R.id.ll_company_name);
      if (llCompanyName == null) {
        break missingId;
      }

      id = R.id.ll_company_number;
      LinearLayout llCompanyNumber = rootView.findViewById(R.id.ll_company_number);
      if (llCompanyNumber == null) {
        break missingId;
      }

      id = R.id.ll_company_type;
      LinearLayout llCompanyType = rootView.findViewById(R.id.ll_company_type);
      if (llCompanyType == null) {
        break missingId;
      }

      id = R.id.ll_password;
      LinearLayout llPassword = rootView.findViewById(R.id.ll_password);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.ll_user_id_card_num;
      LinearLayout llUserIdCardNum = rootView.findViewById(R.id.ll_user_id_card_num);
      if (llUserIdCardNum == null) {
        break missingId;
      }

      id = R.id.ll_user_logoff;
      LinearLayout llUserLogoff = rootView.findViewById(R.id.ll_user_logoff);
      if (llUserLogoff == null) {
        break missingId;
      }

      // The id is ll_user_manage_Login with a capital L; the lookup must match the layout's id
      // exactly, so a change to one must be mirrored in the other.
      id = R.id.ll_user_manage_Login;
      LinearLayout llUserManageLogin = rootView.findViewById(R.id.ll_user_manage_Login);
      if (llUserManageLogin == null) {
        break missingId;
      }

      id = R.id.ll_user_name;
      LinearLayout llUserName = rootView.findViewById(R.id.ll_user_name);
      if (llUserName == null) {
        break missingId;
      }

      id = R.id.ll_user_phone;
      LinearLayout llUserPhone = rootView.findViewById(R.id.ll_user_phone);
      if (llUserPhone == null) {
        break missingId;
      }

      id = R.id.logout_line;
      View logoutLine = rootView.findViewById(R.id.logout_line);
      if (logoutLine == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(R.id.tv_company_name);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_company_number;
      TextView tvCompanyNumber = rootView.findViewById(R.id.tv_company_number);
      if (tvCompanyNumber == null) {
        break missingId;
      }

      id = R.id.tv_company_type;
      TextView tvCompanyType = rootView.findViewById(R.id.tv_company_type);
      if (tvCompanyType == null) {
        break missingId;
      }

      id = R.id.tv_user_id_card_num;
      TextView tvUserIdCardNum = rootView.findViewById(R.id.tv_user_id_card_num);
      if (tvUserIdCardNum == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(R.id.tv_user_name);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView tvUserPhone = rootView.findViewById(R.id.tv_user_phone);
      if (tvUserPhone == null) {
        break missingId;
      }

      // The constructor takes the views by position, in field order; swapping two arguments of the
      // same type, such as two of the nine LinearLayouts, would still compile but store views in
      // the wrong fields.
      return new ListUserInfoCorporateBinding((LinearLayout) rootView, llCompanyName,
          llCompanyNumber, llCompanyType, llPassword, llUserIdCardNum, llUserLogoff,
          llUserManageLogin, llUserName, llUserPhone, logoutLine, tvCompanyName, tvCompanyNumber,
          tvCompanyType, tvUserIdCardNum, tvUserName, tvUserPhone);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, so the message names the missing view, for example tv_user_phone when every earlier
    // lookup succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
