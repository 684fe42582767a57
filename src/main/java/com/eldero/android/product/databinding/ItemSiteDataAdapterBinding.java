/*
 * Wraps the inflated item_site_data_adapter layout, whose root is a LinearLayout, and keeps a
 * direct reference to its one required text view. Both inflate overloads end in bind, and callers
 * that already hold an inflated root can call bind directly. bind looks the text view up once, so
 * later access needs no further searches.
 */
package com.eldero.android.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eldero.android.product.R;

import androidx.viewbinding.ViewBinding;

public final class ItemSiteDataAdapterBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvCityName;

  private ItemSiteDataAdapterBinding(LinearLayout rootView,
      TextView tvCityName) {
    this.rootView = rootView;
    this.tvCityName = tvCityName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemSiteDataAdapterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSiteDataAdapterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_site_data_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSiteDataAdapterBinding bind(View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the shared error path, where id still names
    // the view that was missing.
    missingId: {
      id = R.id.tv_city_name;
      TextView tvCityName = rootView.findViewById(R.id.tv_city_name);
      if (tvCityName == null) {
        break missingId;
      }

      return new ItemSiteDataAdapterBinding((LinearLayout) rootView, tvCityName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
