/*
 * Binds the item_bottom_share layout: a LinearLayout root holding an icon ImageView and a title
 * TextView. inflate builds the tree and forwards it to bind. bind looks up the two children by ID
 * and throws if either is absent.
 */
package com.eldero.android.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldero.android.product.R;

import androidx.viewbinding.ViewBinding;

public final class ItemBottomShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemTitle;

  /**
   * Refers to the same object that getRoot returns; bind takes it from the cast root rather than
   * finding it by ID.
   */
  @NonNull
  public final LinearLayout llItem;

  private ItemBottomShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemIcon,
      @NonNull TextView itemTitle, @NonNull LinearLayout llItem) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
    this.itemTitle = itemTitle;
    this.llItem = llItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so root is the inflated layout; the addView below attaches it
    // only when asked.
    View root = inflater.inflate(R.layout.item_bottom_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomShareBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw with id set to that view's ID.
    missingId: {
      id = R.id.item_icon;
      ImageView itemIcon = rootView.findViewById(id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      // The root doubles as llItem, so no lookup is done and no missing-ID error can come from it.
      // A root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout llItem = (LinearLayout) rootView;

      return new ItemBottomShareBinding((LinearLayout) rootView, itemIcon, itemTitle, llItem);
    }
    // Names the first missing child, either item_icon or item_title, in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
