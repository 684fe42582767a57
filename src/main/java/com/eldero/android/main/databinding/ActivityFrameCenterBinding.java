package com.eldero.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eldero.android.main.AttachSideButton;
import com.eldero.android.main.R;

/**
 * View binding for activity_frame_center. Both child views are required, and the root must be a
 * RelativeLayout.
 */
public final class ActivityFrameCenterBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AttachSideButton asBtnDebug;

  @NonNull
  public final FrameLayout mainFram;

  private ActivityFrameCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull AttachSideButton asBtnDebug, @NonNull FrameLayout mainFram) {
    this.rootView = rootView;
    this.asBtnDebug = asBtnDebug;
    this.mainFram = mainFram;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFrameCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML layout params of the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFrameCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added afterwards, so bind() gets the same root
    // either way. Passing attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_frame_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFrameCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each lookup so that the exception names the first missing view.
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

      return new ActivityFrameCenterBinding((RelativeLayout) rootView, asBtnDebug, mainFram);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
