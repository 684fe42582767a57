/*
 * Binds the jssdk_webview screen, a LinearLayout root holding a Cordova SystemWebView, a progress
 * bar, an error container, a top bar container, back, close, more, refresh and share image views,
 * and a title text view. The two inflate overloads and bind form one path: the tree is created,
 * attached only if asked, and then each of the ten child views is resolved once and stored in a
 * final field. If any child is missing, bind throws and returns no binding, so a caller holding an
 * instance can rely on every field being non-null.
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

import com.eldero.android.product.R;

import androidx.viewbinding.ViewBinding;

import org.apache.cordova.engine.SystemWebView;

public final class JssdkWebviewBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Typed as the Cordova SystemWebView, so the view with this id in the layout must be that class
   * or a subclass, or the assignment from the generic findViewById throws ClassCastException.
   */
  public final SystemWebView cordovaWebview;

  public final RelativeLayout errorRl;

  public final ProgressBar progressbarWebview;

  public final ImageView topBackIv;

  public final ImageView topCloseIv;

  public final ImageView topMoreIv;

  public final ImageView topRefreshIv;

  public final RelativeLayout topRl;

  public final ImageView topShareIv;

  public final TextView webviewTitle;

  private JssdkWebviewBinding(LinearLayout rootView,
      SystemWebView cordovaWebview, RelativeLayout errorRl,
      ProgressBar progressbarWebview, ImageView topBackIv,
      ImageView topCloseIv, ImageView topMoreIv, ImageView topRefreshIv,
      RelativeLayout topRl, ImageView topShareIv, TextView webviewTitle) {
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
  public LinearLayout getRoot() {
    return rootView;
  }

  public static JssdkWebviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static JssdkWebviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root rather than parent, which bind needs;
    // when attachToParent is true the root is added afterward, and parent must then be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.jssdk_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static JssdkWebviewBinding bind(View rootView) {
    int id;
    missingId: {
      // Each lookup sets id first; for example, if cordova_webview is found but error_rl is not,
      // id holds R.id.error_rl when the block is left, and the exception message names that view.
      id = R.id.cordova_webview;
      SystemWebView cordovaWebview = rootView.findViewById(R.id.cordova_webview);
      if (cordovaWebview == null) {
        break missingId;
      }

      id = R.id.error_rl;
      RelativeLayout errorRl = rootView.findViewById(R.id.error_rl);
      if (errorRl == null) {
        break missingId;
      }

      id = R.id.progressbar_webview;
      ProgressBar progressbarWebview = rootView.findViewById(R.id.progressbar_webview);
      if (progressbarWebview == null) {
        break missingId;
      }

      id = R.id.top_back_iv;
      ImageView topBackIv = rootView.findViewById(R.id.top_back_iv);
      if (topBackIv == null) {
        break missingId;
      }

      id = R.id.top_close_iv;
      ImageView topCloseIv = rootView.findViewById(R.id.top_close_iv);
      if (topCloseIv == null) {
        break missingId;
      }

      id = R.id.top_more_iv;
      ImageView topMoreIv = rootView.findViewById(R.id.top_more_iv);
      if (topMoreIv == null) {
        break missingId;
      }

      id = R.id.top_refresh_iv;
      ImageView topRefreshIv = rootView.findViewById(R.id.top_refresh_iv);
      if (topRefreshIv == null) {
        break missingId;
      }

      id = R.id.top_rl;
      RelativeLayout topRl = rootView.findViewById(R.id.top_rl);
      if (topRl == null) {
        break missingId;
      }

      id = R.id.top_share_iv;
      ImageView topShareIv = rootView.findViewById(R.id.top_share_iv);
      if (topShareIv == null) {
        break missingId;
      }

      id = R.id.webview_title;
      TextView webviewTitle = rootView.findViewById(R.id.webview_title);
      if (webviewTitle == null) {
        break missingId;
      }

      return new JssdkWebviewBinding((LinearLayout) rootView, cordovaWebview, errorRl,
          progressbarWebview, topBackIv, topCloseIv, topMoreIv, topRefreshIv, topRl, topShareIv,
          webviewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
