/*
 * Binds the item_site_list_history layout along with one required text view, and exposes its root
 * RelativeLayout twice, through getRoot and as rlHistory. Both inflate overloads inflate without
 * attaching, add the view to the parent only on request, and then hand it to bind, which does the
 * single lookup.
 */
package com.eldero.android.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eldero.android.product.R;

import androidx.viewbinding.ViewBinding;

public final class ItemSiteListHistoryBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout rlHistory;

  public final TextView tvName;

  private ItemSiteListHistoryBinding(RelativeLayout rootView,
      RelativeLayout rlHistory, TextView tvName) {
    this.rootView = rootView;
    this.rlHistory = rlHistory;
    this.tvName = tvName;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemSiteListHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSiteListHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_site_list_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSiteListHistoryBinding bind(View rootView) {
    int id;
    missingId: {
      // rlHistory is the root itself, and the cast runs before any lookup, so a root that is not a
      // RelativeLayout fails with ClassCastException rather than the missing-view error.
      RelativeLayout rlHistory = (RelativeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSiteListHistoryBinding((RelativeLayout) rootView, rlHistory, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
