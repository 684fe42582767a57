/*
 * Binds the cross_app_webview layout: a LinearLayout root holding a Cordova SystemWebView, a
 * ProgressBar, two RelativeLayouts, five ImageViews and a title TextView. Both inflate methods end
 * in bind, which resolves the ten IDs in a fixed order. It stops at the first null and throws with
 * that ID's resource name. A binding is built only when every view was found.
 */
package com.eldero.android.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldero.android.product.R;

import androidx.viewbinding.ViewBinding;

import org.apache.cordova.engine.SystemWebView;

public final class CrossAppWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as Cordova's SystemWebView, so a view with this ID of another class makes the lookup in
   * bind throw ClassCastException rather than return null.
   */
  @NonNull
  public final SystemWebView cordovaWebview;

  @NonNull
  public final RelativeLayout errorRl;

  @NonNull
  public final ProgressBar progressbarWebview;

  @NonNull
  public final ImageView topBackIv;

  @NonNull
  public final ImageView topCloseIv;

  @NonNull
  public final ImageView topMoreIv;

  @NonNull
  public final ImageView topRefreshIv;

  @NonNull
  public final RelativeLayout topRl;

  @NonNull
  public final ImageView topShareIv;

  @NonNull
  public final TextView webviewTitle;

  private CrossAppWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull SystemWebView cordovaWebview, @NonNull RelativeLayout errorRl,
      @NonNull ProgressBar progressbarWebview, @NonNull ImageView topBackIv,
      @NonNull ImageView topCloseIv, @NonNull ImageView topMoreIv,
      @NonNull ImageView topRefreshIv, @NonNull RelativeLayout topRl,
      @NonNull ImageView topShareIv, @NonNull TextView webviewTitle) {
    this.rootView = rootView;
    this.cordovaWebview = cordovaWebview;
    this.errorRl = errorRl;
    this.progressbarWebview = progressbarWebview;
    this.topBackIv = topBackIv;
    this.topCloseIv = topCloseIv;
    this.topMoreIv = topMoreIv;
    this.topRefreshIv = topRefreshIv;
    this.topRl = topRl;
    this.topShareIv = topShareIv;
    this.webviewTitle = webviewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrossAppWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrossAppWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind needs. parent only
    // supplies layout params unless attachToParent adds the root to it, in which case parent must
    // be non-null.
    View root = inflater.inflate(R.layout.cross_app_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrossAppWebviewBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is assigned to id before its lookup, so after a break id holds the failing view's
    // ID; the first missing one in this order stops all later lookups.
    missingId: {
      id = R.id.cordova_webview;
      SystemWebView cordovaWebview = rootView.findViewById(id);
      if (cordovaWebview == null) {
        break missingId;
      }

      id = R.id.error_rl;
      RelativeLayout errorRl = rootView.findViewById(id);
      if (errorRl == null) {
        break missingId;
      }

      id = R.id.progressbar_webview;
      ProgressBar progressbarWebview = rootView.findViewById(id);
      if (progressbarWebview == null) {
        break missingId;
      }

      id = R.id.top_back_iv;
      ImageView topBackIv = rootView.findViewById(id);
      if (topBackIv == null) {
        break missingId;
      }

      id = R.id.top_close_iv;
      ImageView topCloseIv = rootView.findViewById(id);
      if (topCloseIv == null) {
        break missingId;
      }

      id = R.id.top_more_iv;
      ImageView topMoreIv = rootView.findViewById(id);
      if (topMoreIv == null) {
        break missingId;
      }

      id = R.id.top_refresh_iv;
      ImageView topRefreshIv = rootView.findViewById(id);
      if (topRefreshIv == null) {
        break missingId;
      }

      id = R.id.top_rl;
      RelativeLayout topRl = rootView.findViewById(id);
      if (topRl == null) {
        break missingId;
      }

      id = R.id.top_share_iv;
      ImageView topShareIv = rootView.findViewById(id);
      if (topShareIv == null) {
        break missingId;
      }

      id = R.id.webview_title;
      TextView webviewTitle = rootView.findViewById(id);
      if (webviewTitle == null) {
        break missingId;
      }

      // Arguments are matched to the constructor by position, and several share a type. Swapping
      // two ImageViews such as topBackIv and topCloseIv would still compile, so this order must
      // match the parameter list exactly.
      return new CrossAppWebviewBinding((LinearLayout) rootView, cordovaWebview, errorRl,
          progressbarWebview, topBackIv, topCloseIv, topMoreIv, topRefreshIv, topRl, topShareIv,
          webviewTitle);
    }
    // Resolves the integer ID to a package:type/entry name, for example one ending in
    // id/webview_title, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
