/*
 * Binds the bottom_share_dialog layout, a LinearLayout root with a cancel Button and a
 * RecyclerView, so callers get both as typed fields. Both inflate overloads end in bind, which
 * checks the two IDs in order and throws, naming the first one missing.
 */
package com.eldero.android.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.eldero.android.product.R;

import androidx.viewbinding.ViewBinding;

public final class BottomShareDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogShareCancelBtn;

  @NonNull
  public final RecyclerView dialogShareListRv;

  private BottomShareDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogShareCancelBtn, @NonNull RecyclerView dialogShareListRv) {
    this.rootView = rootView;
    this.dialogShareCancelBtn = dialogShareCancelBtn;
    this.dialogShareListRv = dialogShareListRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the returned view as the layout root; an attach request
    // is handled by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomShareDialogBinding bind(@NonNull View rootView) {
    int id;
    // If the cancel button is missing, id still holds its ID after the break, so the list is never
    // looked up and only the button is reported.
    missingId: {
      id = R.id.dialog_share_cancel_btn;
      Button dialogShareCancelBtn = rootView.findViewById(id);
      if (dialogShareCancelBtn == null) {
        break missingId;
      }

      id = R.id.dialog_share_list_rv;
      RecyclerView dialogShareListRv = rootView.findViewById(id);
      if (dialogShareListRv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is handed a root that is not a
      // LinearLayout.
      return new BottomShareDialogBinding((LinearLayout) rootView, dialogShareCancelBtn,
          dialogShareListRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
