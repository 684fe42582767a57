/*
 * Binds the activity_message layout, whose root is a LinearLayout rather than a RelativeLayout,
 * and exposes a FrameLayout, a Material TabLayout, a JmTopBar and a TextView by their IDs. The
 * inflate overloads inflate the layout and pass its root to bind. bind checks infolist_fl,
 * infolist_tl, top_toolbar and topbar_right_tv in that order and throws for the first one absent.
 */
package com.eldero.android.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.eldero.android.product.R;
import com.eldero.android.widget.JmTopBar;

import androidx.viewbinding.ViewBinding;

public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout infolistFl;

  @NonNull
  public final TabLayout infolistTl;

  @NonNull
  public final JmTopBar topToolbar;

  @NonNull
  public final TextView topbarRightTv;

  private ActivityMessageBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout infolistFl,
      @NonNull TabLayout infolistTl, @NonNull JmTopBar topToolbar, @NonNull TextView topbarRightTv) {
    this.rootView = rootView;
    this.infolistFl = infolistFl;
    this.infolistTl = infolistTl;
    this.topToolbar = topToolbar;
    this.topbarRightTv = topbarRightTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; attaching
    // to parent, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If infolist_fl is present but infolist_tl is not, the break leaves id at R.id.infolist_tl
      // and the exception names that resource.
      id = R.id.infolist_fl;
      FrameLayout infolistFl = rootView.findViewById(id);
      if (infolistFl == null) {
        break missingId;
      }

      id = R.id.infolist_tl;
      TabLayout infolistTl = rootView.findViewById(id);
      if (infolistTl == null) {
        break missingId;
      }

      id = R.id.top_toolbar;
      JmTopBar topToolbar = rootView.findViewById(id);
      if (topToolbar == null) {
        break missingId;
      }

      id = R.id.topbar_right_tv;
      TextView topbarRightTv = rootView.findViewById(id);
      if (topbarRightTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, even when all four
      // views were found.
      return new ActivityMessageBinding((LinearLayout) rootView, infolistFl, infolistTl, topToolbar,
          topbarRightTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
