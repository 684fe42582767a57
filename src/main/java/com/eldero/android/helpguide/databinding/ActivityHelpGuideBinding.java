package com.eldero.android.helpguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.eldero.android.helpguide.R;

public final class ActivityHelpGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager guidePages;

  private ActivityHelpGuideBinding(@NonNull FrameLayout rootView, @NonNull ViewPager guidePages) {
    this.rootView = rootView;
    this.guidePages = guidePages;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_help_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.guide_pages;
      ViewPager guidePages = rootView.findViewById(id);
      if (guidePages == null) {
        break missingId;
      }

      return new ActivityHelpGuideBinding((FrameLayout) rootView, guidePages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
