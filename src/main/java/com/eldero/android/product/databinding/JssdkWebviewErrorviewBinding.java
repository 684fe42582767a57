/*
 * Wraps the jssdk_webview_errorview layout, whose RelativeLayout root has no child views bound, so
 * the binding carries only the root.
 */
package com.eldero.android.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.eldero.android.product.R;

import androidx.viewbinding.ViewBinding;

public final class JssdkWebviewErrorviewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  private JssdkWebviewErrorviewBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static JssdkWebviewErrorviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static JssdkWebviewErrorviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jssdk_webview_errorview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind does no lookups; it rejects only a null root, throwing a NullPointerException with the
   * message "rootView", while a root that is not a RelativeLayout fails at the cast.
   */
  public static JssdkWebviewErrorviewBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new JssdkWebviewErrorviewBinding((RelativeLayout) rootView);
  }
}
