/*
 * Binds the views of the tab_home layout to typed fields. Both inflate overloads end in bind,
 * which looks up tab_iv and then tab_tv inside the root and keeps them with the root. The root
 * must be a ConstraintLayout, because it is cast for both rootView and tabView, so those two
 * fields hold the same object.
 */
package com.eldero.android.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eldero.android.product.R;

public final class TabHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tabIv;

  @NonNull
  public final TextView tabTv;

  @NonNull
  public final ConstraintLayout tabView;

  private TabHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView tabIv,
      @NonNull TextView tabTv, @NonNull ConstraintLayout tabView) {
    this.rootView = rootView;
    this.tabIv = tabIv;
    this.tabTv = tabTv;
    this.tabView = tabView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so the parent only supplies layout parameters. The view
    // is added by hand when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.tab_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block while id still holds the id being
    // searched, so the message names the first missing view. For example, with tab_iv present and
    // tab_tv absent, the message names tab_tv.
    missingId: {
      id = R.id.tab_iv;
      ImageView tabIv = rootView.findViewById(id);
      if (tabIv == null) {
        break missingId;
      }

      id = R.id.tab_tv;
      TextView tabTv = rootView.findViewById(id);
      if (tabTv == null) {
        break missingId;
      }

      ConstraintLayout tabView = (ConstraintLayout) rootView;

      return new TabHomeBinding((ConstraintLayout) rootView, tabIv, tabTv, tabView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
