/*
 * Binds the activity_user_info layout: a RelativeLayout root holding ten looked-up views, two of
 * them included sub-layouts exposed as their own bindings. bind resolves each ID in a fixed order,
 * breaks out at the first null and throws with that ID's resource name. For the two included
 * layouts it also calls the nested binding's bind on the found view. Both inflate methods inflate
 * without attaching, optionally add the root to the parent, and end in bind.
 */
package com.eldero.android.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldero.android.product.R;
import com.eldero.android.product.widget.VersionUpdateView;
import com.eldero.android.widget.JmStatusView;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBinding;

public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnUserLogout;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final RoundedImageView ivUserAvatar;

  /**
   * Holds a nested binding rather than a View; it is built by ListUserInfoCorporateBinding.bind
   * from the view found under this ID.
   */
  @NonNull
  public final ListUserInfoCorporateBinding llUserInfoCenterCorporate;

  @NonNull
  public final ListUserInfoPersonBinding llUserInfoCenterPerson;

  @NonNull
  public final RelativeLayout rlUserAvatar;

  @NonNull
  public final RelativeLayout settingTopToolbar;

  @NonNull
  public final JmStatusView statusView;

  @NonNull
  public final TextView tvUserLoginName;

  @NonNull
  public final VersionUpdateView updateVersion;

  private ActivityUserInfoBinding(@NonNull RelativeLayout rootView, @NonNull Button btnUserLogout,
      @NonNull ImageView icBack, @NonNull RoundedImageView ivUserAvatar,
      @NonNull ListUserInfoCorporateBinding llUserInfoCenterCorporate,
      @NonNull ListUserInfoPersonBinding llUserInfoCenterPerson,
      @NonNull RelativeLayout rlUserAvatar, @NonNull RelativeLayout settingTopToolbar,
      @NonNull JmStatusView statusView, @NonNull TextView tvUserLoginName,
      @NonNull VersionUpdateView updateVersion) {
    this.rootView = rootView;
    this.btnUserLogout = btnUserLogout;
    this.icBack = icBack;
    this.ivUserAvatar = ivUserAvatar;
    this.llUserInfoCenterCorporate = llUserInfoCenterCorporate;
    this.llUserInfoCenterPerson = llUserInfoCenterPerson;
    this.rlUserAvatar = rlUserAvatar;
    this.settingTopToolbar = settingTopToolbar;
    this.statusView = statusView;
    this.tvUserLoginName = tvUserLoginName;
    this.updateVersion = updateVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, is returned; when attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets the code after the block report exactly which view was
    // missing; the first null in this order ends the search.
    missingId: {
      id = R.id.btn_user_logout;
      Button btnUserLogout = rootView.findViewById(id);
      if (btnUserLogout == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = rootView.findViewById(id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      RoundedImageView ivUserAvatar = rootView.findViewById(id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.ll_user_info_center_corporate;
      // Looked up as a plain View because only the include's root is needed here; the typed
      // binding is built from it in the next step.
      View llUserInfoCenterCorporate = rootView.findViewById(id);
      if (llUserInfoCenterCorporate == null) {
        break missingId;
      }
      // Runs before the remaining IDs are checked, so a failure inside the included corporate
      // layout is raised by the nested bind, even if a later ID here is also missing.
      ListUserInfoCorporateBinding binding_llUserInfoCenterCorporate = ListUserInfoCorporateBinding.bind(llUserInfoCenterCorporate);

      id = R.id.ll_user_info_center_person;
      View llUserInfoCenterPerson = rootView.findViewById(id);
      if (llUserInfoCenterPerson == null) {
        break missingId;
      }
      // Same for the person layout; its nested bind runs only after the corporate one has
      // succeeded.
      ListUserInfoPersonBinding binding_llUserInfoCenterPerson = ListUserInfoPersonBinding.bind(llUserInfoCenterPerson);

      id = R.id.rl_user_avatar;
      RelativeLayout rlUserAvatar = rootView.findViewById(id);
      if (rlUserAvatar == null) {
        break missingId;
      }

      id = R.id.setting_top_toolbar;
      RelativeLayout settingTopToolbar = rootView.findViewById(id);
      if (settingTopToolbar == null) {
        break missingId;
      }

      id = R.id.status_view;
      JmStatusView statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tv_user_login_name;
      TextView tvUserLoginName = rootView.findViewById(id);
      if (tvUserLoginName == null) {
        break missingId;
      }

      id = R.id.update_version;
      VersionUpdateView updateVersion = rootView.findViewById(id);
      if (updateVersion == null) {
        break missingId;
      }

      // Reached only when every lookup and both nested binds succeeded; the cast assumes the
      // layout's root is a RelativeLayout.
      return new ActivityUserInfoBinding((RelativeLayout) rootView, btnUserLogout, icBack,
          ivUserAvatar, binding_llUserInfoCenterCorporate, binding_llUserInfoCenterPerson,
          rlUserAvatar, settingTopToolbar, statusView, tvUserLoginName, updateVersion);
    }
    // getResourceName gives the full name, such as one ending in id/update_version, so the message
    // identifies the view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
