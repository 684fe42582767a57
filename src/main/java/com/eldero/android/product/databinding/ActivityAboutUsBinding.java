/*
 * Holds typed references to the views of the about-us layout, so an activity can reach them
 * without doing its own lookups. Callers either inflate the layout through one of the inflate
 * methods, both of which end in bind, or pass an already inflated view to bind. bind resolves each
 * child by id and throws a NullPointerException naming the first one absent; only then does it
 * build the immutable binding. getRoot returns the top LinearLayout, for example to pass to
 * setContentView.
 */
package com.eldero.android.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eldero.android.product.R;

/**
 * Layout file <code>res/layout/activity_about_us.xml</code> generates ActivityAboutUsBinding.
 */
public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts it to LinearLayout, so a layout whose root is another type
   * throws ClassCastException at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout aboutusTopToolbar;

  @NonNull
  public final TextView aboutvison;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView platformIntroductionIv;

  @NonNull
  public final TextView platformIntroductionTv;

  @NonNull
  public final ImageView secretAgreementIv;

  @NonNull
  public final TextView secretAgreementTv;

  /**
   * Declared as plain View, so any view type carrying this id satisfies bind; the same holds for
   * userAgreementView.
   */
  @NonNull
  public final View secretAgreementView;

  @NonNull
  public final ImageView userAgreementIv;

  @NonNull
  public final TextView userAgreementTv;

  @NonNull
  public final View userAgreementView;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so each field is
   * non-null for the life of the binding.
   */
  private ActivityAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout aboutusTopToolbar, @NonNull TextView aboutvison,
      @NonNull ImageView icBack, @NonNull ImageView platformIntroductionIv,
      @NonNull TextView platformIntroductionTv, @NonNull ImageView secretAgreementIv,
      @NonNull TextView secretAgreementTv, @NonNull View secretAgreementView,
      @NonNull ImageView userAgreementIv, @NonNull TextView userAgreementTv,
      @NonNull View userAgreementView) {
    this.rootView = rootView;
    this.aboutusTopToolbar = aboutusTopToolbar;
    this.aboutvison = aboutvison;
    this.icBack = icBack;
    this.platformIntroductionIv = platformIntroductionIv;
    this.platformIntroductionTv = platformIntroductionTv;
    this.secretAgreementIv = secretAgreementIv;
    this.secretAgreementTv = secretAgreementTv;
    this.secretAgreementView = secretAgreementView;
    this.userAgreementIv = userAgreementIv;
    this.userAgreementTv = userAgreementTv;
    this.userAgreementView = userAgreementView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params from the XML are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the parent only supplies layout params, and
    // the view is then added by hand. Passing true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the first missing
    // view. Lookups run in field order and stop at the first miss, so later views are never
    // checked.
    missingId: {
      id = R.id.aboutus_top_toolbar;
      RelativeLayout aboutusTopToolbar = rootView.findViewById(id);
      if (aboutusTopToolbar == null) {
        break missingId;
      }

      id = R.id.aboutvison;
      TextView aboutvison = rootView.findViewById(id);
      if (aboutvison == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = rootView.findViewById(id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.platform_introduction_iv;
      ImageView platformIntroductionIv = rootView.findViewById(id);
      if (platformIntroductionIv == null) {
        break missingId;
      }

      id = R.id.platform_introduction_tv;
      TextView platformIntroductionTv = rootView.findViewById(id);
      if (platformIntroductionTv == null) {
        break missingId;
      }

      id = R.id.secret_agreement_iv;
      ImageView secretAgreementIv = rootView.findViewById(id);
      if (secretAgreementIv == null) {
        break missingId;
      }

      id = R.id.secret_agreement_tv;
      TextView secretAgreementTv = rootView.findViewById(id);
      if (secretAgreementTv == null) {
        break missingId;
      }

      id = R.id.secret_agreement_view;
      View secretAgreementView = rootView.findViewById(id);
      if (secretAgreementView == null) {
        break missingId;
      }

      id = R.id.user_agreement_iv;
      ImageView userAgreementIv = rootView.findViewById(id);
      if (userAgreementIv == null) {
        break missingId;
      }

      id = R.id.user_agreement_tv;
      TextView userAgreementTv = rootView.findViewById(id);
      if (userAgreementTv == null) {
        break missingId;
      }

      id = R.id.user_agreement_view;
      View userAgreementView = rootView.findViewById(id);
      if (userAgreementView == null) {
        break missingId;
      }

      return new ActivityAboutUsBinding((LinearLayout) rootView, aboutusTopToolbar, aboutvison,
          icBack, platformIntroductionIv, platformIntroductionTv, secretAgreementIv,
          secretAgreementTv, secretAgreementView, userAgreementIv, userAgreementTv,
          userAgreementView);
    }
    // getResourceName returns the package:type/entry form. For example, a missing ic_back produces
    // a message ending in id/ic_back, prefixed by the package that owns R.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
