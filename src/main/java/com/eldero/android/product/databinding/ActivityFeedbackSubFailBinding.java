/*
 * Binds the feedback-failure layout: a LinearLayout root holding a cancel button, a retry button,
 * a toolbar and a back icon. Both inflate methods route through bind, which looks up these four
 * ids under the root and throws a NullPointerException naming the first one missing. Once built,
 * the binding exposes each view as a final non-null field.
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
 * Layout file <code>res/layout/activity_feedback_sub_fail.xml</code> generates ActivityFeedbackSubFailBinding.
 */
public final class ActivityFeedbackSubFailBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button feedbackFailCancelBtn;

  @NonNull
  public final Button feedbackFailRetryBtn;

  @NonNull
  public final RelativeLayout feedbackTopToolbar;

  @NonNull
  public final ImageView icBack;

  /**
   * Called only by bind once all four views are found, which is why every field can be marked
   * non-null.
   */
  private ActivityFeedbackSubFailBinding(@NonNull LinearLayout rootView,
      @NonNull Button feedbackFailCancelBtn, @NonNull Button feedbackFailRetryBtn,
      @NonNull RelativeLayout feedbackTopToolbar, @NonNull ImageView icBack) {
    this.rootView = rootView;
    this.feedbackFailCancelBtn = feedbackFailCancelBtn;
    this.feedbackFailRetryBtn = feedbackFailRetryBtn;
    this.feedbackTopToolbar = feedbackTopToolbar;
    this.icBack = icBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackSubFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackSubFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds to the parent by hand when asked. A true flag with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_feedback_sub_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackSubFailBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in this order: cancel button, retry button, toolbar, back icon. With both buttons
    // absent, only the cancel button's id is reported, because the block exits at the first miss.
    missingId: {
      id = R.id.feedback_fail_cancel_btn;
      Button feedbackFailCancelBtn = rootView.findViewById(id);
      if (feedbackFailCancelBtn == null) {
        break missingId;
      }

      id = R.id.feedback_fail_retry_btn;
      Button feedbackFailRetryBtn = rootView.findViewById(id);
      if (feedbackFailRetryBtn == null) {
        break missingId;
      }

      id = R.id.feedback_top_toolbar;
      RelativeLayout feedbackTopToolbar = rootView.findViewById(id);
      if (feedbackTopToolbar == null) {
        break missingId;
      }

      // The lookup searches only under this root, so the same ic_back id used in other layouts
      // does not clash.
      id = R.id.ic_back;
      ImageView icBack = rootView.findViewById(id);
      if (icBack == null) {
        break missingId;
      }

      return new ActivityFeedbackSubFailBinding((LinearLayout) rootView, feedbackFailCancelBtn,
          feedbackFailRetryBtn, feedbackTopToolbar, icBack);
    }
    // The thrown message carries the full resource name, for example one ending in
    // id/feedback_top_toolbar when that view is the first missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
