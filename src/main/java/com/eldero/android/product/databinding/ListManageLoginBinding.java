/*
 * Binds the list_manage_login layout, a LinearLayout root with three LinearLayout rows for face
 * id, fingerprint and gesture plus a view called logoutLine. The inflate overloads create the
 * tree, attach it only when asked, and pass it to bind, which resolves all four children in
 * declaration order. Construction succeeds only when every child is present, so the public fields
 * of an instance are never null.
 */
package com.eldero.android.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.eldero.android.product.R;

import androidx.viewbinding.ViewBinding;

public final class ListManageLoginBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout llFaceId;

  public final LinearLayout llFingerprint;

  public final LinearLayout llGesture;

  /**
   * Held as a plain View because bind looks it up without a narrower type, so a view of any class
   * with this id satisfies the lookup.
   */
  public final View logoutLine;

  private ListManageLoginBinding(LinearLayout rootView, LinearLayout llFaceId,
      LinearLayout llFingerprint, LinearLayout llGesture,
      View logoutLine) {
    this.rootView = rootView;
    this.llFaceId = llFaceId;
    this.llFingerprint = llFingerprint;
    this.llGesture = llGesture;
    this.logoutLine = logoutLine;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListManageLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListManageLoginBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_manage_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null rootView makes the first findViewById throw NullPointerException, with no message
   * naming a view.
   */
  public static ListManageLoginBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ll_face_id;
      LinearLayout llFaceId = rootView.findViewById(R.id.ll_face_id);
      if (llFaceId == null) {
        break missingId;
      }

      id = R.id.ll_fingerprint;
      LinearLayout llFingerprint = rootView.findViewById(R.id.ll_fingerprint);
      if (llFingerprint == null) {
        break missingId;
      }

      id = R.id.ll_gesture;
      LinearLayout llGesture = rootView.findViewById(R.id.ll_gesture);
      if (llGesture == null) {
        break missingId;
      }

      id = R.id.logout_line;
      View logoutLine = rootView.findViewById(R.id.logout_line);
      if (logoutLine == null) {
        break missingId;
      }

      return new ListManageLoginBinding((LinearLayout) rootView, llFaceId, llFingerprint, llGesture,
          logoutLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
