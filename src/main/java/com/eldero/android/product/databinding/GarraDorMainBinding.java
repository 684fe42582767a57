/*
 * Wraps the live_detect_main layout by keeping direct references to its root LinearLayout and
 * eight child views. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds every child by id and stops at the first failure. It calls the private constructor only
 * after all lookups succeed, so a returned instance has no null field.
 */
package com.eldero.android.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eldero.android.product.R;
import com.eldero.android.widget.round.JmRoundButton;

import androidx.viewbinding.ViewBinding;

public final class GarraDorMainBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  private final LinearLayout rootView;

  public final CheckBox agreementCb;

  public final TextView agreementTip;

  public final TextView appAgreement;

  public final ImageView appLogo;

  public final ImageView icBack;

  public final JmRoundButton startBtn;

  public final TextView titleTv;

  public final RelativeLayout topToolbar;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed its
   * null check there.
   */
  private GarraDorMainBinding(LinearLayout rootView, CheckBox agreementCb,
      TextView agreementTip, TextView appAgreement, ImageView appLogo, ImageView icBack,
      JmRoundButton startBtn, TextView titleTv, RelativeLayout topToolbar) {
    this.rootView = rootView;
    this.agreementCb = agreementCb;
    this.agreementTip = agreementTip;
    this.appAgreement = appAgreement;
    this.appLogo = appLogo;
    this.icBack = icBack;
    this.startBtn = startBtn;
    this.titleTv = titleTv;
    this.topToolbar = topToolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static GarraDorMainBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  public static GarraDorMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view. Attaching is done below, so bind still receives the layout's own
    // root and not the parent. When attachToParent is true, parent must be non-null, or addView
    // throws.
    View root = inflater.inflate(R.layout.live_detect_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GarraDorMainBinding bind(View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this block with id still holding the view that was not
    // found, so the code after the block can name it.
    missingId: {
      id = R.id.agreement_cb;
      // findViewById checks rootView itself and all its descendants. If the view with this id is
      // not a CheckBox, the assignment throws ClassCastException before the null check runs.
      CheckBox agreementCb = rootView.findViewById(id);
      if (agreementCb == null) {
        break missingId;
      }

      id = R.id.agreement_tip;
      TextView agreementTip = rootView.findViewById(id);
      if (agreementTip == null) {
        break missingId;
      }

      id = R.id.app_agreement;
      TextView appAgreement = rootView.findViewById(id);
      if (appAgreement == null) {
        break missingId;
      }

      id = R.id.app_logo;
      ImageView appLogo = rootView.findViewById(id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = rootView.findViewById(id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.start_btn;
      JmRoundButton startBtn = rootView.findViewById(id);
      if (startBtn == null) {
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

      // Reached only when all eight lookups found a view; the cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new GarraDorMainBinding((LinearLayout) rootView, agreementCb, agreementTip,
          appAgreement, appLogo, icBack, startBtn, titleTv, topToolbar);
    }
    // Turns the numeric id into its package:type/entry resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
