package com.eldero.android.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eldero.android.article.R;

public final class ArticleDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancle;

  @NonNull
  public final View color01;

  @NonNull
  public final View color02;

  @NonNull
  public final View color03;

  @NonNull
  public final View color04;

  @NonNull
  public final View color05;

  @NonNull
  public final SeekBar fontSizeSeekbar;

  @NonNull
  public final ImageView imgCollect;

  @NonNull
  public final LinearLayout llFontColor;

  @NonNull
  public final LinearLayout llFontSize;

  @NonNull
  public final LinearLayout llTools;

  @NonNull
  public final TextView shareQq;

  @NonNull
  public final TextView shareQzone;

  @NonNull
  public final TextView shareWechat;

  @NonNull
  public final TextView shareWechatMoments;

  @NonNull
  public final LinearLayout toolsCollect;

  @NonNull
  public final TextView toolsCopyLink;

  @NonNull
  public final TextView toolsFontColor;

  @NonNull
  public final TextView toolsFontSize;

  private ArticleDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancle,
      @NonNull View color01, @NonNull View color02, @NonNull View color03, @NonNull View color04,
      @NonNull View color05, @NonNull SeekBar fontSizeSeekbar, @NonNull ImageView imgCollect,
      @NonNull LinearLayout llFontColor, @NonNull LinearLayout llFontSize,
      @NonNull LinearLayout llTools, @NonNull TextView shareQq, @NonNull TextView shareQzone,
      @NonNull TextView shareWechat, @NonNull TextView shareWechatMoments,
      @NonNull LinearLayout toolsCollect, @NonNull TextView toolsCopyLink,
      @NonNull TextView toolsFontColor, @NonNull TextView toolsFontSize) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.color01 = color01;
    this.color02 = color02;
    this.color03 = color03;
    this.color04 = color04;
    this.color05 = color05;
    this.fontSizeSeekbar = fontSizeSeekbar;
    this.imgCollect = imgCollect;
    this.llFontColor = llFontColor;
    this.llFontSize = llFontSize;
    this.llTools = llTools;
    this.shareQq = shareQq;
    this.shareQzone = shareQzone;
    this.shareWechat = shareWechat;
    this.shareWechatMoments = shareWechatMoments;
    this.toolsCollect = toolsCollect;
    this.toolsCopyLink = toolsCopyLink;
    this.toolsFontColor = toolsFontColor;
    this.toolsFontSize = toolsFontSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.article_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_cancle;
      TextView btnCancle = rootView.findViewById(id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.color01;
      View color01 = rootView.findViewById(id);
      if (color01 == null) {
        break missingId;
      }

      id = R.id.color02;
      View color02 = rootView.findViewById(id);
      if (color02 == null) {
        break missingId;
      }

      id = R.id.color03;
      View color03 = rootView.findViewById(id);
      if (color03 == null) {
        break missingId;
      }

      id = R.id.color04;
      View color04 = rootView.findViewById(id);
      if (color04 == null) {
        break missingId;
      }

      id = R.id.color05;
      View color05 = rootView.findViewById(id);
      if (color05 == null) {
        break missingId;
      }

      id = R.id.font_size_seekbar;
      SeekBar fontSizeSeekbar = rootView.findViewById(id);
      if (fontSizeSeekbar == null) {
        break missingId;
      }

      id = R.id.img_collect;
      ImageView imgCollect = rootView.findViewById(id);
      if (imgCollect == null) {
        break missingId;
      }

      id = R.id.ll_font_color;
      LinearLayout llFontColor = rootView.findViewById(id);
      if (llFontColor == null) {
        break missingId;
      }

      id = R.id.ll_font_size;
      LinearLayout llFontSize = rootView.findViewById(id);
      if (llFontSize == null) {
        break missingId;
      }

      id = R.id.ll_tools;
      LinearLayout llTools = rootView.findViewById(id);
      if (llTools == null) {
        break missingId;
      }

      id = R.id.share_qq;
      TextView shareQq = rootView.findViewById(id);
      if (shareQq == null) {
        break missingId;
      }

      id = R.id.share_qzone;
      TextView shareQzone = rootView.findViewById(id);
      if (shareQzone == null) {
        break missingId;
      }

      id = R.id.share_wechat;
      TextView shareWechat = rootView.findViewById(id);
      if (shareWechat == null) {
        break missingId;
      }

      id = R.id.share_wechat_moments;
      TextView shareWechatMoments = rootView.findViewById(id);
      if (shareWechatMoments == null) {
        break missingId;
      }

      id = R.id.tools_collect;
      LinearLayout toolsCollect = rootView.findViewById(id);
      if (toolsCollect == null) {
        break missingId;
      }

      id = R.id.tools_copy_link;
      TextView toolsCopyLink = rootView.findViewById(id);
      if (toolsCopyLink == null) {
        break missingId;
      }

      id = R.id.tools_font_color;
      TextView toolsFontColor = rootView.findViewById(id);
      if (toolsFontColor == null) {
        break missingId;
      }

      id = R.id.tools_font_size;
      TextView toolsFontSize = rootView.findViewById(id);
      if (toolsFontSize == null) {
        break missingId;
      }

      return new ArticleDialogBinding((LinearLayout) rootView, btnCancle, color01, color02, color03,
          color04, color05, fontSizeSeekbar, imgCollect, llFontColor, llFontSize, llTools, shareQq,
          shareQzone, shareWechat, shareWechatMoments, toolsCollect, toolsCopyLink, toolsFontColor,
          toolsFontSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
