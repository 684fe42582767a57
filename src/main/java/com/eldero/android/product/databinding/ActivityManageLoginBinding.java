/*
 * Binds the activity_manage_login layout, exposing icBack, settingTopToolbar, statusView and the
 * included ll_manage_login layout. inflate inflates the layout and passes its root to bind, which
 * looks up the four IDs in order and throws at the first one missing, naming its resource. The
 * included view is not stored directly: it is wrapped by ListManageLoginBinding, and that object
 * is exposed as llManageLogin.
 */
package com.eldero.android.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldero.android.product.R;
import com.eldero.android.widget.JmStatusView;

import androidx.viewbinding.ViewBinding;

public final class ActivityManageLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icBack;

  /**
   * Holds the binding of the included layout, not a View; the included children are reached
   * through it.
   */
  @NonNull
  public final ListManageLoginBinding llManageLogin;

  @NonNull
  public final RelativeLayout settingTopToolbar;

  @NonNull
  public final JmStatusView statusView;

  private ActivityManageLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icBack,
      @NonNull ListManageLoginBinding llManageLogin,
      @NonNull RelativeLayout settingTopToolbar, @NonNull JmStatusView statusView) {
    this.rootView = rootView;
    this.icBack = icBack;
    this.llManageLogin = llManageLogin;
    this.settingTopToolbar = settingTopToolbar;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from its layout
    // params while still returning the root itself for bind.
    View root = inflater.inflate(R.layout.activity_manage_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ic_back;
      ImageView icBack = rootView.findViewById(id);
      if (icBack == null) {
        break missingId;
      }

      // Only presence is checked here; the view is then passed to ListManageLoginBinding.bind
      // before the last two lookups run.
      id = R.id.ll_manage_login;
      View llManageLogin = rootView.findViewById(id);
      if (llManageLogin == null) {
        break missingId;
      }
      ListManageLoginBinding binding_llManageLogin = ListManageLoginBinding.bind(llManageLogin);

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

      // Casts the root to RelativeLayout, so a root of another type fails here with
      // ClassCastException even when all views were found.
      return new ActivityManageLoginBinding((RelativeLayout) rootView, icBack,
          binding_llManageLogin, settingTopToolbar, statusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
