/*
 * Gives typed, checked access to the views of the dialog_authen_agreement layout. Either inflate
 * overload builds the tree and hands it to bind. bind finds seven child views by ID in a fixed
 * order, throws on the first one absent, and passes them to the private constructor. bind also
 * works on a tree inflated elsewhere.
 */
package com.eldero.android.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.eldero.android.product.R;

import androidx.viewbinding.ViewBinding;

public final class DialogAuthenAgreementBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class; any other root type makes
   * bind throw ClassCastException.
   */
  private final RelativeLayout rootView;

  public final LinearLayout llBottom;

  public final ScrollView svBody;

  public final TextView tvAgree;

  public final TextView tvCancel;

  public final TextView tvMessage;

  public final TextView tvTitle;

  public final View viewLineH;

  private DialogAuthenAgreementBinding(RelativeLayout rootView, LinearLayout llBottom,
      ScrollView svBody, TextView tvAgree, TextView tvCancel, TextView tvMessage,
      TextView tvTitle, View viewLineH) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.svBody = svBody;
    this.tvAgree = tvAgree;
    this.tvCancel = tvCancel;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.viewLineH = viewLineH;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogAuthenAgreementBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to build layout params from and
    // are dropped.
    return inflate(inflater, null, false);
  }

  public static DialogAuthenAgreementBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by hand below, so parent must
    // be non-null when attachToParent is true or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_authen_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogAuthenAgreementBinding bind(View rootView) {
    // A missing view breaks out of the block to the exception below.
    int id;
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.sv_body;
      ScrollView svBody = rootView.findViewById(id);
      if (svBody == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line_h;
      View viewLineH = rootView.findViewById(id);
      if (viewLineH == null) {
        break missingId;
      }

      return new DialogAuthenAgreementBinding((RelativeLayout) rootView, llBottom, svBody, tvAgree,
          tvCancel, tvMessage, tvTitle, viewLineH);
    }
    // id still holds the ID being checked, so the message names the first missing view, for
    // example package:id/sv_body when only sv_body is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
