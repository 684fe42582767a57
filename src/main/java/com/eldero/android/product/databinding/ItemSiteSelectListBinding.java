/*
 * Binds the item_site_select_list layout: siteListItem is the root RelativeLayout itself, and
 * siteNameTv is the one child that must exist. The inflate overloads create the view tree, attach
 * it only on request, and pass it to bind, which resolves the child once and fails at once when it
 * is absent.
 */
package com.eldero.android.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eldero.android.product.R;

import androidx.viewbinding.ViewBinding;

public final class ItemSiteSelectListBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout siteListItem;

  public final TextView siteNameTv;

  private ItemSiteSelectListBinding(RelativeLayout rootView,
      RelativeLayout siteListItem, TextView siteNameTv) {
    this.rootView = rootView;
    this.siteListItem = siteListItem;
    this.siteNameTv = siteNameTv;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemSiteSelectListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSiteSelectListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_site_select_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSiteSelectListBinding bind(View rootView) {
    int id;
    missingId: {
      RelativeLayout siteListItem = (RelativeLayout) rootView;

      // id is set before the lookup, so if findViewById returns null the error path reports
      // site_name_tv by its full resource name, and the caller gets a NullPointerException naming
      // it.
      id = R.id.site_name_tv;
      TextView siteNameTv = rootView.findViewById(R.id.site_name_tv);
      if (siteNameTv == null) {
        break missingId;
      }

      return new ItemSiteSelectListBinding((RelativeLayout) rootView, siteListItem, siteNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
