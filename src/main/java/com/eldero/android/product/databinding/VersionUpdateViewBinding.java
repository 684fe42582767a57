/*
 * Binds the views of the version_update_view layout: a background image, a progress bar and two
 * text views, under a RelativeLayout root. inflate creates the root detached, adds it to the
 * parent only when asked, then calls bind. bind resolves the four children in a fixed order and
 * stops at the first absent one, throwing a NullPointerException that names it. Unlike the tab
 * bindings, no field aliases the root.
 */
package com.eldero.android.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eldero.android.product.R;

public final class VersionUpdateViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgDownloadingDialog;

  @NonNull
  public final ProgressBar downloadProgressbar;

  @NonNull
  public final TextView downloadingDialogTv;

  @NonNull
  public final TextView progressPercent;

  private VersionUpdateViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bgDownloadingDialog, @NonNull ProgressBar downloadProgressbar,
      @NonNull TextView downloadingDialogTv, @NonNull TextView progressPercent) {
    this.rootView = rootView;
    this.bgDownloadingDialog = bgDownloadingDialog;
    this.downloadProgressbar = downloadProgressbar;
    this.downloadingDialogTv = downloadingDialogTv;
    this.progressPercent = progressPercent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VersionUpdateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VersionUpdateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the root is added to it by hand
    // after inflation.
    View root = inflater.inflate(R.layout.version_update_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VersionUpdateViewBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id the error reports. With bg_downloading_dialog and
    // download_progressbar present but downloading_dialog_tv missing, id holds
    // R.id.downloading_dialog_tv when the block breaks, and progress_percent is never checked.
    missingId: {
      id = R.id.bg_downloading_dialog;
      ImageView bgDownloadingDialog = rootView.findViewById(id);
      if (bgDownloadingDialog == null) {
        break missingId;
      }

      id = R.id.download_progressbar;
      ProgressBar downloadProgressbar = rootView.findViewById(id);
      if (downloadProgressbar == null) {
        break missingId;
      }

      id = R.id.downloading_dialog_tv;
      TextView downloadingDialogTv = rootView.findViewById(id);
      if (downloadingDialogTv == null) {
        break missingId;
      }

      id = R.id.progress_percent;
      TextView progressPercent = rootView.findViewById(id);
      if (progressPercent == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root is cast to RelativeLayout, so another
      // root type throws a ClassCastException here.
      return new VersionUpdateViewBinding((RelativeLayout) rootView, bgDownloadingDialog,
          downloadProgressbar, downloadingDialogTv, progressPercent);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    // It throws if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
