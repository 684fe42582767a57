/*
 * Holds typed references to the views of the dialog_to_change_account layout, so callers reach
 * them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate overloads, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up each of the seven child views by ID in a fixed order. It throws at the first one
 * that is absent; otherwise it builds a holder whose final fields all point into the same view
 * tree.
 */
package com.eldero.android.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eldero.android.product.R;
import com.eldero.android.widget.round.JmRoundLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class DialogToChangeAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final JmRoundLinearLayout jlBottom;

  @NonNull
  public final JmRoundLinearLayout jmTop;

  @NonNull
  public final View lineHorizontal;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor, so every instance has passed the null check for all seven
   * views.
   */
  private DialogToChangeAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull JmRoundLinearLayout jlBottom, @NonNull JmRoundLinearLayout jmTop,
      @NonNull View lineHorizontal, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.jlBottom = jlBottom;
    this.jmTop = jmTop;
    this.lineHorizontal = lineHorizontal;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogToChangeAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container; the caller must add it to a
    // window or group itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogToChangeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attach set it would return the
    // parent instead of the inflated layout. Attaching is done separately below, so root stays the
    // layout's own top view.
    View root = inflater.inflate(R.layout.dialog_to_change_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogToChangeAccountBinding bind(@NonNull View rootView) {
    int id;
    // Every missing view leaves through this labelled block: break skips the return below, and id
    // still holds the ID just looked up. The message therefore names the first view that was not
    // found.
    missingId: {
      id = R.id.jl_bottom;
      JmRoundLinearLayout jlBottom = rootView.findViewById(id);
      if (jlBottom == null) {
        break missingId;
      }

      id = R.id.jm_top;
      JmRoundLinearLayout jmTop = rootView.findViewById(id);
      if (jmTop == null) {
        break missingId;
      }

      id = R.id.line_horizontal;
      View lineHorizontal = rootView.findViewById(id);
      if (lineHorizontal == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast assumes the layout's root is a ConstraintLayout; a root of another type fails
      // here with a ClassCastException rather than the missing-view error.
      return new DialogToChangeAccountBinding((ConstraintLayout) rootView, jlBottom, jmTop,
          lineHorizontal, tvCancel, tvConfirm, tvContent, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/name form; for example, it ends
    // in id/tv_title when only that last view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
