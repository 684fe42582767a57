/*
 * Wraps the gkb_fragment_main layout in a holder of typed fields. It is a ConstraintLayout holding
 * a FrameLayout, an ImageView, a JmStatusView, a Material TabLayout and a VersionUpdateView.
 * Callers inflate through either inflate overload or bind an existing root. Every path ends in
 * bind, which resolves the five IDs in order and throws on the first absent one.
 */
package com.eldero.android.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;
import com.eldero.android.product.R;
import com.eldero.android.product.widget.VersionUpdateView;
import com.eldero.android.widget.JmStatusView;

import androidx.viewbinding.ViewBinding;

public final class GkbFragmentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final ImageView ivUserGuide;

  @NonNull
  public final JmStatusView statusView;

  /**
   * The view with ID tl_bottom must be a Material Components TabLayout or a subclass, because the
   * typed findViewById result is assigned to this type.
   */
  @NonNull
  public final TabLayout tlBottom;

  @NonNull
  public final VersionUpdateView updateVersion;

  private GkbFragmentMainBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flMain,
      @NonNull ImageView ivUserGuide, @NonNull JmStatusView statusView,
      @NonNull TabLayout tlBottom, @NonNull VersionUpdateView updateVersion) {
    this.rootView = rootView;
    this.flMain = flMain;
    this.ivUserGuide = ivUserGuide;
    this.statusView = statusView;
    this.tlBottom = tlBottom;
    this.updateVersion = updateVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GkbFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GkbFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here and adding afterwards keeps root equal to the inflated layout, while the
    // parent, if given, still supplies its layout params.
    View root = inflater.inflate(R.layout.gkb_fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GkbFragmentMainBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks to the throw below, with id left at that view's ID.
    missingId: {
      id = R.id.fl_main;
      FrameLayout flMain = rootView.findViewById(id);
      if (flMain == null) {
        break missingId;
      }

      id = R.id.iv_user_guide;
      ImageView ivUserGuide = rootView.findViewById(id);
      if (ivUserGuide == null) {
        break missingId;
      }

      id = R.id.status_view;
      JmStatusView statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tl_bottom;
      TabLayout tlBottom = rootView.findViewById(id);
      if (tlBottom == null) {
        break missingId;
      }

      // update_version is checked last, so it is reported as missing only when the four earlier
      // views exist.
      id = R.id.update_version;
      VersionUpdateView updateVersion = rootView.findViewById(id);
      if (updateVersion == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new GkbFragmentMainBinding((ConstraintLayout) rootView, flMain, ivUserGuide,
          statusView, tlBottom, updateVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
