/*
 * Holds typed references to the views of the activity_site_select_refactor layout, so callers read
 * fields instead of repeating lookups. Both inflate methods inflate the layout and end in bind;
 * bind can also be called on a root that is already inflated. bind looks up twenty-six views by ID
 * in a fixed order and stops at the first one it cannot find. It then throws, naming that ID by
 * its resource name. The private constructor runs only when every lookup succeeded, and all fields
 * are final, so a binding always points at the views found at bind time.
 */
package com.eldero.android.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.eldero.android.product.R;
import com.eldero.android.widget.JmStatusView;

import androidx.viewbinding.ViewBinding;

/**
 * Each public field is final and non-null by construction, because bind refuses to build an
 * instance while any lookup returned null.
 */
public final class ActivitySiteSelectRefactorBinding implements ViewBinding {
  /**
   * The view bind received, cast to RelativeLayout; it is exposed through getRoot rather than as a
   * public field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCityClear;

  @NonNull
  public final RelativeLayout rlCity;

  @NonNull
  public final RelativeLayout rlProvince;

  @NonNull
  public final RelativeLayout rlSiteLocation;

  @NonNull
  public final RelativeLayout rlSiteLocationChoose;

  @NonNull
  public final RelativeLayout rlSiteLocationHistory;

  @NonNull
  public final RelativeLayout rlSiteLocationPlace;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlTitleAll;

  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final RecyclerView rvCityHistory;

  @NonNull
  public final RelativeLayout siteSelectTopToolbar;

  @NonNull
  public final JmStatusView statusView;

  @NonNull
  public final TextView tvCiteReposition;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCityHistory;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvCityNow;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvSiteOpen;

  @NonNull
  public final TextView tvSiteTips;

  @NonNull
  public final View view;

  @NonNull
  public final View viewCity;

  @NonNull
  public final View viewProvince;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores them.
   */
  private ActivitySiteSelectRefactorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icBack, @NonNull ImageView ivArrow, @NonNull ImageView ivCityClear,
      @NonNull RelativeLayout rlCity, @NonNull RelativeLayout rlProvince,
      @NonNull RelativeLayout rlSiteLocation, @NonNull RelativeLayout rlSiteLocationChoose,
      @NonNull RelativeLayout rlSiteLocationHistory, @NonNull RelativeLayout rlSiteLocationPlace,
      @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlTitleAll,
      @NonNull RecyclerView rvCity, @NonNull RecyclerView rvCityHistory,
      @NonNull RelativeLayout siteSelectTopToolbar, @NonNull JmStatusView statusView,
      @NonNull TextView tvCiteReposition, @NonNull TextView tvCity, @NonNull TextView tvCityHistory,
      @NonNull TextView tvCityName, @NonNull TextView tvCityNow, @NonNull TextView tvProvince,
      @NonNull TextView tvSiteOpen, @NonNull TextView tvSiteTips, @NonNull View view,
      @NonNull View viewCity, @NonNull View viewProvince) {
    this.rootView = rootView;
    this.icBack = icBack;
    this.ivArrow = ivArrow;
    this.ivCityClear = ivCityClear;
    this.rlCity = rlCity;
    this.rlProvince = rlProvince;
    this.rlSiteLocation = rlSiteLocation;
    this.rlSiteLocationChoose = rlSiteLocationChoose;
    this.rlSiteLocationHistory = rlSiteLocationHistory;
    this.rlSiteLocationPlace = rlSiteLocationPlace;
    this.rlTitle = rlTitle;
    this.rlTitleAll = rlTitleAll;
    this.rvCity = rvCity;
    this.rvCityHistory = rvCityHistory;
    this.siteSelectTopToolbar = siteSelectTopToolbar;
    this.statusView = statusView;
    this.tvCiteReposition = tvCiteReposition;
    this.tvCity = tvCity;
    this.tvCityHistory = tvCityHistory;
    this.tvCityName = tvCityName;
    this.tvCityNow = tvCityNow;
    this.tvProvince = tvProvince;
    this.tvSiteOpen = tvSiteOpen;
    this.tvSiteTips = tvSiteTips;
    this.view = view;
    this.viewCity = viewCity;
    this.viewProvince = viewProvince;
  }

  /**
   * Returns the view bind received, already narrowed to RelativeLayout by the cast in bind, so
   * callers need no cast of their own.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent: the root gets no layout params from a parent, and
   * nothing is attached.
   */
  @NonNull
  public static ActivitySiteSelectRefactorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySiteSelectRefactorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is requested. parent is still passed
    // so the root's layout params are built for that parent, and the inflated root itself is
    // returned rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_site_select_refactor, parent, false);
    // Attaching is done by hand after inflation; a caller passing true must also pass a non-null
    // parent, since parent.addView is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySiteSelectRefactorBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // Each step sets id, looks the view up and breaks out of the block on null. The first missing
    // ID in this order is the one reported, and later IDs are not checked. The label and the
    // String variable below share the name missingId, which Java allows because labels have their
    // own namespace.
    missingId: {
      id = R.id.ic_back;
      ImageView icBack = rootView.findViewById(id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_city_clear;
      ImageView ivCityClear = rootView.findViewById(id);
      if (ivCityClear == null) {
        break missingId;
      }

      id = R.id.rl_city;
      RelativeLayout rlCity = rootView.findViewById(id);
      if (rlCity == null) {
        break missingId;
      }

      id = R.id.rl_province;
      RelativeLayout rlProvince = rootView.findViewById(id);
      if (rlProvince == null) {
        break missingId;
      }

      id = R.id.rl_site_location;
      RelativeLayout rlSiteLocation = rootView.findViewById(id);
      if (rlSiteLocation == null) {
        break missingId;
      }

      id = R.id.rl_site_location_choose;
      RelativeLayout rlSiteLocationChoose = rootView.findViewById(id);
      if (rlSiteLocationChoose == null) {
        break missingId;
      }

      id = R.id.rl_site_location_history;
      RelativeLayout rlSiteLocationHistory = rootView.findViewById(id);
      if (rlSiteLocationHistory == null) {
        break missingId;
      }

      id = R.id.rl_site_location_place;
      RelativeLayout rlSiteLocationPlace = rootView.findViewById(id);
      if (rlSiteLocationPlace == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_title_all;
      RelativeLayout rlTitleAll = rootView.findViewById(id);
      if (rlTitleAll == null) {
        break missingId;
      }

      id = R.id.rv_city;
      RecyclerView rvCity = rootView.findViewById(id);
      if (rvCity == null) {
        break missingId;
      }

      id = R.id.rv_city_history;
      RecyclerView rvCityHistory = rootView.findViewById(id);
      if (rvCityHistory == null) {
        break missingId;
      }

      id = R.id.site_select_top_toolbar;
      RelativeLayout siteSelectTopToolbar = rootView.findViewById(id);
      if (siteSelectTopToolbar == null) {
        break missingId;
      }

      id = R.id.status_view;
      // findViewById returns its generic type, so the assignment casts to JmStatusView; a view
      // with this ID but of another class fails here with ClassCastException rather than giving
      // null.
      JmStatusView statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tv_cite_reposition;
      TextView tvCiteReposition = rootView.findViewById(id);
      if (tvCiteReposition == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_city_history;
      TextView tvCityHistory = rootView.findViewById(id);
      if (tvCityHistory == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      TextView tvCityName = rootView.findViewById(id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tv_city_now;
      TextView tvCityNow = rootView.findViewById(id);
      if (tvCityNow == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextView tvProvince = rootView.findViewById(id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tv_site_open;
      TextView tvSiteOpen = rootView.findViewById(id);
      if (tvSiteOpen == null) {
        break missingId;
      }

      id = R.id.tv_site_tips;
      TextView tvSiteTips = rootView.findViewById(id);
      if (tvSiteTips == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_city;
      View viewCity = rootView.findViewById(id);
      if (viewCity == null) {
        break missingId;
      }

      id = R.id.view_province;
      View viewProvince = rootView.findViewById(id);
      if (viewProvince == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeeded. The cast throws ClassCastException if
      // the root is not a RelativeLayout, for example when bind is given a view from another
      // layout.
      return new ActivitySiteSelectRefactorBinding((RelativeLayout) rootView, icBack, ivArrow,
          ivCityClear, rlCity, rlProvince, rlSiteLocation, rlSiteLocationChoose,
          rlSiteLocationHistory, rlSiteLocationPlace, rlTitle, rlTitleAll, rvCity, rvCityHistory,
          siteSelectTopToolbar, statusView, tvCiteReposition, tvCity, tvCityHistory, tvCityName,
          tvCityNow, tvProvince, tvSiteOpen, tvSiteTips, view, viewCity, viewProvince);
    }
    // Turns the failing integer ID into its full package:type/entry resource name, so the
    // exception names the view: a missing ic_back gives a name ending in id/ic_back.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return true; callers never receive a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
