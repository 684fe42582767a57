/*
 * Holds typed references to the emergency screen's views: two buttons, a title bar, a tips
 * container with four tip text views, two more text views and a JmStatusView. bind resolves all
 * eleven child ids under the given root in declaration order and throws a NullPointerException
 * naming the first one missing. The inflate methods create the root view and hand it to bind.
 * Every field is final and non-null once the binding is built, so it can be kept for the life of
 * the view.
 */
package com.eldero.android.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eldero.android.product.R;
import com.eldero.android.widget.JmStatusView;

/**
 * Layout file <code>res/layout/activity_emergency.xml</code> generates ActivityEmergencyBinding.
 */
public final class ActivityEmergencyBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the passed view to RelativeLayout, so a layout with a
   * different root type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnEnter;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Found with the same findViewById call as the platform widgets, so the layout must put this id
   * on a JmStatusView or a subclass of it. Any other type fails the assignment in bind with
   * ClassCastException.
   */
  @NonNull
  public final JmStatusView statusView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvTipsContent1;

  @NonNull
  public final TextView tvTipsContent2;

  @NonNull
  public final TextView tvTipsNo1;

  @NonNull
  public final TextView tvTipsNo2;

  /**
   * Reached only from bind, after all eleven lookups have returned non-null views.
   */
  private ActivityEmergencyBinding(@NonNull RelativeLayout rootView, @NonNull Button btnEnter,
      @NonNull Button btnRefresh, @NonNull LinearLayout llTips, @NonNull RelativeLayout rlTitle,
      @NonNull JmStatusView statusView, @NonNull TextView titleTv, @NonNull TextView tvNotes,
      @NonNull TextView tvTipsContent1, @NonNull TextView tvTipsContent2,
      @NonNull TextView tvTipsNo1, @NonNull TextView tvTipsNo2) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.btnRefresh = btnRefresh;
    this.llTips = llTips;
    this.rlTitle = rlTitle;
    this.statusView = statusView;
    this.titleTv = titleTv;
    this.tvNotes = tvNotes;
    this.tvTipsContent1 = tvTipsContent1;
    this.tvTipsContent2 = tvTipsContent2;
    this.tvTipsNo1 = tvTipsNo1;
    this.tvTipsNo2 = tvTipsNo2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmergencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmergencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params at this point. Attaching happens
    // afterwards, and a true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_emergency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmergencyBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break exits with the id of the view that was not
    // found and skips every lookup after it.
    missingId: {
      id = R.id.btn_enter;
      Button btnEnter = rootView.findViewById(id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      Button btnRefresh = rootView.findViewById(id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = rootView.findViewById(id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.status_view;
      JmStatusView statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_notes;
      TextView tvNotes = rootView.findViewById(id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.tv_tips_content_1;
      TextView tvTipsContent1 = rootView.findViewById(id);
      if (tvTipsContent1 == null) {
        break missingId;
      }

      id = R.id.tv_tips_content_2;
      TextView tvTipsContent2 = rootView.findViewById(id);
      if (tvTipsContent2 == null) {
        break missingId;
      }

      id = R.id.tv_tips_no_1;
      TextView tvTipsNo1 = rootView.findViewById(id);
      if (tvTipsNo1 == null) {
        break missingId;
      }

      id = R.id.tv_tips_no_2;
      TextView tvTipsNo2 = rootView.findViewById(id);
      if (tvTipsNo2 == null) {
        break missingId;
      }

      return new ActivityEmergencyBinding((RelativeLayout) rootView, btnEnter, btnRefresh, llTips,
          rlTitle, statusView, titleTv, tvNotes, tvTipsContent1, tvTipsContent2, tvTipsNo1,
          tvTipsNo2);
    }
    // For example, if tv_notes is absent, the block breaks right after title_tv succeeds, id still
    // holds R.id.tv_notes, and the message ends in id/tv_notes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
