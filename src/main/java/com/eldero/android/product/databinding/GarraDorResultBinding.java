/*
 * Turns the live_detect_result layout into one object holding its LinearLayout root and nine child
 * views. inflate builds the tree from that layout and hands the root to bind. bind looks up each
 * child and throws before construction if any lookup fails, so every public field of a returned
 * instance is non-null. A tree inflated elsewhere can be passed straight to bind.
 */
package com.eldero.android.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eldero.android.product.R;
import com.eldero.android.widget.round.JmRoundButton;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of live_detect_result. ic_back, title_tv and top_toolbar are the same id
 * constants that GarraDorMainBinding uses, but each lookup searches only the root passed to
 * bind.
 */
public final class GarraDorResultBinding implements ViewBinding {
  /**
   * Same object as the view given to bind; getRoot returns it as is.
   */
  private final LinearLayout rootView;

  public final JmRoundButton failHomeBtn;

  public final LinearLayout failLl;

  public final JmRoundButton failRetryBtn;

  public final ImageView icBack;

  public final TextView resultTv;

  public final ImageView showIv;

  public final JmRoundButton successBtn;

  public final TextView titleTv;

  public final RelativeLayout topToolbar;

  /**
   * Only bind calls this private constructor, and only after each argument was found.
   */
  private GarraDorResultBinding(LinearLayout rootView, JmRoundButton failHomeBtn,
      LinearLayout failLl, JmRoundButton failRetryBtn, ImageView icBack, TextView resultTv,
      ImageView showIv, JmRoundButton successBtn, TextView titleTv, RelativeLayout topToolbar) {
    this.rootView = rootView;
    this.failHomeBtn = failHomeBtn;
    this.failLl = failLl;
    this.failRetryBtn = failRetryBtn;
    this.icBack = icBack;
    this.resultTv = resultTv;
    this.showIv = showIv;
    this.successBtn = successBtn;
    this.titleTv = titleTv;
    this.topToolbar = topToolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static GarraDorResultBinding inflate(LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching, so no container supplies layout
    // params.
    return inflate(inflater, null, false);
  }

  public static GarraDorResultBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach here, so the returned tree root is the layout's own root, which
    // bind needs. Attaching happens through addView below, and a null parent with attachToParent
    // true throws NullPointerException there.
    View root = inflater.inflate(R.layout.live_detect_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GarraDorResultBinding bind(View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Acts as the single exit for failures: a break skips the constructor call and leaves id set
    // to the lookup that returned null.
    missingId: {
      id = R.id.fail_home_btn;
      JmRoundButton failHomeBtn = rootView.findViewById(id);
      if (failHomeBtn == null) {
        break missingId;
      }

      id = R.id.fail_ll;
      // Looked up as a LinearLayout. A view with this id of another type throws ClassCastException
      // on assignment instead of being reported as missing.
      LinearLayout failLl = rootView.findViewById(id);
      if (failLl == null) {
        break missingId;
      }

      id = R.id.fail_retry_btn;
      JmRoundButton failRetryBtn = rootView.findViewById(id);
      if (failRetryBtn == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = rootView.findViewById(id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.result_tv;
      TextView resultTv = rootView.findViewById(id);
      if (resultTv == null) {
        break missingId;
      }

      id = R.id.show_iv;
      ImageView showIv = rootView.findViewById(id);
      if (showIv == null) {
        break missingId;
      }

      id = R.id.success_btn;
      JmRoundButton successBtn = rootView.findViewById(id);
      if (successBtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_toolbar;
      RelativeLayout topToolbar = rootView.findViewById(id);
      if (topToolbar == null) {
        break missingId;
      }

      // Reached only after all nine lookups found a view; the cast throws ClassCastException if
      // the inflated root is not a LinearLayout.
      return new GarraDorResultBinding((LinearLayout) rootView, failHomeBtn, failLl, failRetryBtn,
          icBack, resultTv, showIv, successBtn, titleTv, topToolbar);
    }
    // Converts the failing id into its resource name, so a failed result_tv lookup shows that name
    // instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
