/*
 * Binds the views of the item_message_user layout, whose root is a SwipeLayout, to typed final
 * fields. The inflate methods build the view tree without attaching it, add it to the parent only
 * on request, and then pass the root to bind. bind looks up each child by id and hands the results
 * to the private constructor. If a child is absent, it throws a NullPointerException that names
 * that child's resource.
 */
package com.eldero.android.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daimajia.swipe.SwipeLayout;
import com.eldero.android.message.R;

import androidx.viewbinding.ViewBinding;

/**
 * Holds one reference per view in the row, so callers reach the delete icon, image, divider line
 * and three texts without their own findViewById calls.
 */
public final class ItemMessageUserBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final ImageView messageDeleteIv;

  @NonNull
  public final ImageView messageItemIv;

  @NonNull
  public final View messageItemLine;

  @NonNull
  public final TextView messageSubtxtTv;

  /**
   * This is the same object as the root, because bind casts the root itself rather than finding a
   * child by id.
   */
  @NonNull
  public final SwipeLayout messageSwipe;

  @NonNull
  public final TextView messageTitleTv;

  @NonNull
  public final TextView messageTypeTv;

  private ItemMessageUserBinding(@NonNull SwipeLayout rootView,
      @NonNull ImageView messageDeleteIv, @NonNull ImageView messageItemIv,
      @NonNull View messageItemLine, @NonNull TextView messageSubtxtTv,
      @NonNull SwipeLayout messageSwipe, @NonNull TextView messageTitleTv,
      @NonNull TextView messageTypeTv) {
    this.rootView = rootView;
    this.messageDeleteIv = messageDeleteIv;
    this.messageItemIv = messageItemIv;
    this.messageItemLine = messageItemLine;
    this.messageSubtxtTv = messageSubtxtTv;
    this.messageSwipe = messageSwipe;
    this.messageTitleTv = messageTitleTv;
    this.messageTypeTv = messageTypeTv;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent-derived layout params are resolved and the row is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can resolve layout params. Attaching is done by
    // hand below, so when attachToParent is true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_message_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageUserBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.message_delete_iv;
      ImageView messageDeleteIv = rootView.findViewById(id);
      if (messageDeleteIv == null) {
        break missingId;
      }

      id = R.id.message_item_iv;
      ImageView messageItemIv = rootView.findViewById(id);
      if (messageItemIv == null) {
        break missingId;
      }

      id = R.id.message_item_line;
      View messageItemLine = rootView.findViewById(id);
      if (messageItemLine == null) {
        break missingId;
      }

      id = R.id.message_subtxt_tv;
      TextView messageSubtxtTv = rootView.findViewById(id);
      if (messageSubtxtTv == null) {
        break missingId;
      }

      // No lookup is done for the swipe layout: the root is cast, so a root that is not a
      // SwipeLayout fails with a ClassCastException rather than the missing-view error.
      SwipeLayout messageSwipe = (SwipeLayout) rootView;

      id = R.id.message_title_tv;
      TextView messageTitleTv = rootView.findViewById(id);
      if (messageTitleTv == null) {
        break missingId;
      }

      id = R.id.message_type_tv;
      TextView messageTypeTv = rootView.findViewById(id);
      if (messageTypeTv == null) {
        break missingId;
      }

      return new ItemMessageUserBinding((SwipeLayout) rootView, messageDeleteIv, messageItemIv,
          messageItemLine, messageSubtxtTv, messageSwipe, messageTitleTv, messageTypeTv);
    }
    // id always holds the id that was tried last, because each step assigns it before the lookup,
    // so the message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
