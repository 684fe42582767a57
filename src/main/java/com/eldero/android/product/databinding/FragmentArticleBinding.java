/*
 * Collects typed references to fifteen views of the fragment_article layout under a RelativeLayout
 * root. These are four RelativeLayout buttons, image and text views, two LinearLayout bars, a
 * divider View, a status view, a top bar, a ViewStub and a LinearLayout container. inflate creates
 * the tree and hands it to bind, and bind can also be called on a tree inflated elsewhere. bind
 * looks up the IDs one after another and throws on the first missing one, so either all fifteen
 * fields are set or no instance exists.
 */
package com.eldero.android.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldero.android.product.R;
import com.eldero.android.widget.JmStatusView;
import com.eldero.android.widget.JmTopBar;

import androidx.viewbinding.ViewBinding;

public final class FragmentArticleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as RelativeLayout rather than a button widget, so only layout and View methods are
   * available through this field, as with the other three btn containers.
   */
  @NonNull
  public final RelativeLayout btnCollect;

  @NonNull
  public final RelativeLayout btnCommentList;

  @NonNull
  public final RelativeLayout btnLike;

  @NonNull
  public final RelativeLayout btnShare;

  @NonNull
  public final LinearLayout btnToComment;

  @NonNull
  public final LinearLayout contentBottom;

  @NonNull
  public final View contentLine;

  @NonNull
  public final ImageView imgCollect;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final JmStatusView statusView;

  @NonNull
  public final JmTopBar topToolbar;

  @NonNull
  public final TextView txtCommentNum;

  @NonNull
  public final TextView txtLikeNum;

  /**
   * Holds the stub as it was at bind time. Once a ViewStub is inflated, it removes itself from its
   * parent and is replaced by its layout, so this field does not reach the inflated views.
   */
  @NonNull
  public final ViewStub videoViewstub;

  @NonNull
  public final LinearLayout webviewLinearlayout;

  /**
   * Called only from bind after every lookup has succeeded. Several parameters share a type (four
   * RelativeLayouts, two ImageViews, two TextViews), so a swapped argument would still compile and
   * would wire the wrong view to a field.
   */
  private FragmentArticleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnCollect, @NonNull RelativeLayout btnCommentList,
      @NonNull RelativeLayout btnLike, @NonNull RelativeLayout btnShare,
      @NonNull LinearLayout btnToComment, @NonNull LinearLayout contentBottom,
      @NonNull View contentLine, @NonNull ImageView imgCollect, @NonNull ImageView imgLike,
      @NonNull JmStatusView statusView, @NonNull JmTopBar topToolbar,
      @NonNull TextView txtCommentNum, @NonNull TextView txtLikeNum,
      @NonNull ViewStub videoViewstub, @NonNull LinearLayout webviewLinearlayout) {
    this.rootView = rootView;
    this.btnCollect = btnCollect;
    this.btnCommentList = btnCommentList;
    this.btnLike = btnLike;
    this.btnShare = btnShare;
    this.btnToComment = btnToComment;
    this.contentBottom = contentBottom;
    this.contentLine = contentLine;
    this.imgCollect = imgCollect;
    this.imgLike = imgLike;
    this.statusView = statusView;
    this.topToolbar = topToolbar;
    this.txtCommentNum = txtCommentNum;
    this.txtLikeNum = txtLikeNum;
    this.videoViewstub = videoViewstub;
    this.webviewLinearlayout = webviewLinearlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach false, which leaves the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so inflate returns the layout itself; the addView below
    // attaches it only when asked.
    View root = inflater.inflate(R.layout.fragment_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared. When several views are missing, the error
    // names the earliest one in this list, so btn_collect is reported before btn_comment_list.
    missingId: {
      id = R.id.btn_collect;
      RelativeLayout btnCollect = rootView.findViewById(id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.btn_comment_list;
      RelativeLayout btnCommentList = rootView.findViewById(id);
      if (btnCommentList == null) {
        break missingId;
      }

      id = R.id.btn_like;
      RelativeLayout btnLike = rootView.findViewById(id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btn_share;
      RelativeLayout btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_to_comment;
      LinearLayout btnToComment = rootView.findViewById(id);
      if (btnToComment == null) {
        break missingId;
      }

      id = R.id.content_bottom;
      LinearLayout contentBottom = rootView.findViewById(id);
      if (contentBottom == null) {
        break missingId;
      }

      id = R.id.content_line;
      View contentLine = rootView.findViewById(id);
      if (contentLine == null) {
        break missingId;
      }

      id = R.id.img_collect;
      ImageView imgCollect = rootView.findViewById(id);
      if (imgCollect == null) {
        break missingId;
      }

      id = R.id.img_like;
      ImageView imgLike = rootView.findViewById(id);
      if (imgLike == null) {
        break missingId;
      }

      // status_view is also looked up by the gkb_fragment_main binding. findViewById only searches
      // this root and its descendants, so each binding finds the view in its own tree.
      id = R.id.status_view;
      JmStatusView statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.top_toolbar;
      JmTopBar topToolbar = rootView.findViewById(id);
      if (topToolbar == null) {
        break missingId;
      }

      id = R.id.txt_comment_num;
      TextView txtCommentNum = rootView.findViewById(id);
      if (txtCommentNum == null) {
        break missingId;
      }

      id = R.id.txt_like_num;
      TextView txtLikeNum = rootView.findViewById(id);
      if (txtLikeNum == null) {
        break missingId;
      }

      id = R.id.video_viewstub;
      ViewStub videoViewstub = rootView.findViewById(id);
      if (videoViewstub == null) {
        break missingId;
      }

      id = R.id.webview_linearlayout;
      LinearLayout webviewLinearlayout = rootView.findViewById(id);
      if (webviewLinearlayout == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a RelativeLayout; any other type throws
      // ClassCastException here.
      return new FragmentArticleBinding((RelativeLayout) rootView, btnCollect, btnCommentList,
          btnLike, btnShare, btnToComment, contentBottom, contentLine, imgCollect, imgLike,
          statusView, topToolbar, txtCommentNum, txtLikeNum, videoViewstub, webviewLinearlayout);
    }
    // Converts the failing ID to its resource name for the message. The exception is a
    // NullPointerException even though nothing null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
