/*
 * Binds the dialog_update layout, whose root is a JmRoundLinearLayout, to four typed fields: two
 * TextView instances and two JmRoundButton instances. Both inflate overloads funnel into bind.
 * bind checks the four IDs in a fixed order and throws for the first one that is absent; otherwise
 * it returns a holder whose references never change afterwards.
 */
package com.eldero.android.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldero.android.product.R;
import com.eldero.android.widget.round.JmRoundButton;
import com.eldero.android.widget.round.JmRoundLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final JmRoundLinearLayout rootView;

  @NonNull
  public final TextView dialogMsgTv;

  @NonNull
  public final JmRoundButton dialogNegativeBtn;

  @NonNull
  public final JmRoundButton dialogPositiveBtn;

  @NonNull
  public final TextView dialogTilteTv;

  private DialogUpdateBinding(@NonNull JmRoundLinearLayout rootView, @NonNull TextView dialogMsgTv,
      @NonNull JmRoundButton dialogNegativeBtn, @NonNull JmRoundButton dialogPositiveBtn,
      @NonNull TextView dialogTilteTv) {
    this.rootView = rootView;
    this.dialogMsgTv = dialogMsgTv;
    this.dialogNegativeBtn = dialogNegativeBtn;
    this.dialogPositiveBtn = dialogPositiveBtn;
    this.dialogTilteTv = dialogTilteTv;
  }

  @Override
  @NonNull
  public JmRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root has no layout params from a container
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching still lets the inflater build layout params for the root
    // from that parent. The separate addView keeps root pointing at the inflated layout.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block to the throw and skips the constructor, so a holder
    // with a missing view can never be built.
    missingId: {
      id = R.id.dialog_msg_tv;
      TextView dialogMsgTv = rootView.findViewById(id);
      if (dialogMsgTv == null) {
        break missingId;
      }

      id = R.id.dialog_negative_btn;
      JmRoundButton dialogNegativeBtn = rootView.findViewById(id);
      if (dialogNegativeBtn == null) {
        break missingId;
      }

      id = R.id.dialog_positive_btn;
      JmRoundButton dialogPositiveBtn = rootView.findViewById(id);
      if (dialogPositiveBtn == null) {
        break missingId;
      }

      id = R.id.dialog_tilte_tv;
      TextView dialogTilteTv = rootView.findViewById(id);
      if (dialogTilteTv == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind must receive the layout's top view itself;
      // passing a child view would fail the cast.
      return new DialogUpdateBinding((JmRoundLinearLayout) rootView, dialogMsgTv, dialogNegativeBtn,
          dialogPositiveBtn, dialogTilteTv);
    }
    // id is the ID of the lookup that broke out. For example, it is dialog_tilte_tv if the first
    // three views were found and the fourth was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
