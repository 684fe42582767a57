/*
 * Binds the feedback-success layout: a LinearLayout root holding one action button, a toolbar and
 * a back icon. Both inflate methods hand the inflated root to bind, which looks up these three ids
 * in order and throws a NullPointerException naming the first one missing. Only a complete lookup
 * yields a binding.
 */
package com.eldero.android.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eldero.android.product.R;

/**
 * Layout file <code>res/layout/activity_feedback_sub_success.xml</code> generates ActivityFeedbackSubSuccessBinding.
 */
public final class ActivityFeedbackSubSuccessBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button feedbackSuccessIntentBtn;

  @NonNull
  public final RelativeLayout feedbackTopToolbar;

  @NonNull
  public final ImageView icBack;

  private ActivityFeedbackSubSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull Button feedbackSuccessIntentBtn, @NonNull RelativeLayout feedbackTopToolbar,
      @NonNull ImageView icBack) {
    this.rootView = rootView;
    this.feedbackSuccessIntentBtn = feedbackSuccessIntentBtn;
    this.feedbackTopToolbar = feedbackTopToolbar;
    this.icBack = icBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackSubSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackSubSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added when attachToParent is true. That path
    // needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_feedback_sub_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackSubSuccessBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each findViewById, so a break leaves it naming the view that was absent.
    // Lookups after the first miss are skipped.
    missingId: {
      id = R.id.feedback_success_intent_btn;
      Button feedbackSuccessIntentBtn = rootView.findViewById(id);
      if (feedbackSuccessIntentBtn == null) {
        break missingId;
      }

      id = R.id.feedback_top_toolbar;
      RelativeLayout feedbackTopToolbar = rootView.findViewById(id);
      if (feedbackTopToolbar == null) {
        break missingId;
      }

      // Searched only within this root, so sharing the ic_back id with other layouts is harmless.
      id = R.id.ic_back;
      ImageView icBack = rootView.findViewById(id);
      if (icBack == null) {
        break missingId;
      }

      return new ActivityFeedbackSubSuccessBinding((LinearLayout) rootView, feedbackSuccessIntentBtn,
          feedbackTopToolbar, icBack);
    }
    // For example, if the toolbar is missing, the button lookup has already succeeded, id holds
    // R.id.feedback_top_toolbar, and the message ends in id/feedback_top_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
