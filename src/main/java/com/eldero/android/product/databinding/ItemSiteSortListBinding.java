/*
 * Binds the item_site_sort_list layout together with a required image view and text view, and also
 * exposes its RelativeLayout root as sitesortRl. Inflation takes the same two steps as the other
 * bindings: the layout is inflated without attaching and added to the parent only if asked, then
 * bind is called. bind checks the children in a fixed order and stops at the first one that is
 * absent.
 */
package com.eldero.android.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eldero.android.product.R;

import androidx.viewbinding.ViewBinding;

public final class ItemSiteSortListBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivLeftSiteSortSelected;

  public final TextView sitesortNameTv;

  public final RelativeLayout sitesortRl;

  private ItemSiteSortListBinding(RelativeLayout rootView,
      ImageView ivLeftSiteSortSelected, TextView sitesortNameTv,
      RelativeLayout sitesortRl) {
    this.rootView = rootView;
    this.ivLeftSiteSortSelected = ivLeftSiteSortSelected;
    this.sitesortNameTv = sitesortNameTv;
    this.sitesortRl = sitesortRl;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemSiteSortListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSiteSortListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_site_sort_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSiteSortListBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookups run in order, image view first; if both are absent, the exception names
      // iv_left_site_sort_selected, because the block is left before id is reassigned.
      id = R.id.iv_left_site_sort_selected;
      ImageView ivLeftSiteSortSelected = rootView.findViewById(R.id.iv_left_site_sort_selected);
      if (ivLeftSiteSortSelected == null) {
        break missingId;
      }

      id = R.id.sitesort_name_tv;
      TextView sitesortNameTv = rootView.findViewById(R.id.sitesort_name_tv);
      if (sitesortNameTv == null) {
        break missingId;
      }

      // Unlike the other item bindings, the root is cast only after both children are found, so a
      // root of the wrong type shows up as a ClassCastException at this point.
      RelativeLayout sitesortRl = (RelativeLayout) rootView;

      return new ItemSiteSortListBinding((RelativeLayout) rootView, ivLeftSiteSortSelected,
          sitesortNameTv, sitesortRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
