package com.eldero.android.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eldero.android.channel.R;
import com.eldero.android.product.widget.VersionUpdateView;
import com.eldero.android.widget.JmStatusView;
import com.google.android.material.tabs.TabLayout;

public final class FramentHomeCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout homeBottomLl;

  @NonNull
  public final TabLayout homeTablayout;

  @NonNull
  public final FrameLayout productHomeFl;

  @NonNull
  public final JmStatusView statusView;

  @NonNull
  public final VersionUpdateView updateVersion;

  private FramentHomeCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout homeBottomLl, @NonNull TabLayout homeTablayout,
      @NonNull FrameLayout productHomeFl, @NonNull JmStatusView statusView,
      @NonNull VersionUpdateView updateVersion) {
    this.rootView = rootView;
    this.homeBottomLl = homeBottomLl;
    this.homeTablayout = homeTablayout;
    this.productHomeFl = productHomeFl;
    this.statusView = statusView;
    this.updateVersion = updateVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FramentHomeCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramentHomeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frament_home_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramentHomeCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.home_bottom_ll;
      LinearLayout homeBottomLl = rootView.findViewById(id);
      if (homeBottomLl == null) {
        break missingId;
      }

      id = R.id.home_tablayout;
      TabLayout homeTablayout = rootView.findViewById(id);
      if (homeTablayout == null) {
        break missingId;
      }

      id = R.id.product_home_fl;
      FrameLayout productHomeFl = rootView.findViewById(id);
      if (productHomeFl == null) {
        break missingId;
      }

      id = R.id.status_view;
      JmStatusView statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.update_version;
      VersionUpdateView updateVersion = rootView.findViewById(id);
      if (updateVersion == null) {
        break missingId;
      }

      return new FramentHomeCenterBinding((RelativeLayout) rootView, homeBottomLl, homeTablayout,
          productHomeFl, statusView, updateVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
