/*
 * Binds the activity_main layout, giving typed access to the three views this class looks up:
 * asBtnDebug, mainFram and offlineBtn. The inflate overloads inflate that layout and pass its root
 * to bind, which checks each ID in turn and throws at the first one not found, naming its
 * resource. The root must be a RelativeLayout, since bind casts it to that type.
 */
package com.eldero.android.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldero.android.main.AttachSideButton;
import com.eldero.android.product.R;
import com.eldero.android.product.widget.OfflineModelButton;

import androidx.viewbinding.ViewBinding;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AttachSideButton asBtnDebug;

  @NonNull
  public final FrameLayout mainFram;

  @NonNull
  public final OfflineModelButton offlineBtn;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull AttachSideButton asBtnDebug, @NonNull FrameLayout mainFram,
      @NonNull OfflineModelButton offlineBtn) {
    this.rootView = rootView;
    this.asBtnDebug = asBtnDebug;
    this.mainFram = mainFram;
    this.offlineBtn = offlineBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout root; parent, when given, only supplies
    // layout params unless attachToParent adds the root explicitly.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks here with id still set to the ID that was not found, for example
    // R.id.main_fram if only asBtn_debug exists.
    missingId: {
      id = R.id.asBtn_debug;
      AttachSideButton asBtnDebug = rootView.findViewById(id);
      if (asBtnDebug == null) {
        break missingId;
      }

      id = R.id.main_fram;
      FrameLayout mainFram = rootView.findViewById(id);
      if (mainFram == null) {
        break missingId;
      }

      id = R.id.offline_btn;
      OfflineModelButton offlineBtn = rootView.findViewById(id);
      if (offlineBtn == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, asBtnDebug, mainFram, offlineBtn);
    }
    // Turns the missing numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
