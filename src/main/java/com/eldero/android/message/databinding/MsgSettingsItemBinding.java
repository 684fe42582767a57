/*
 * Binds the views of the msg_settings_item layout, whose root is a RelativeLayout, to four typed
 * fields. inflate creates the row unattached, adds it to the parent only when asked, then
 * delegates to bind. bind finds each child by id and throws a NullPointerException naming the
 * first one it cannot find.
 */
package com.eldero.android.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldero.android.message.R;

import androidx.viewbinding.ViewBinding;

/**
 * Each field is final and set once by bind, so a binding always refers to the views of the single
 * row it was built from.
 */
public final class MsgSettingsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView msgSettingDesTv;

  @NonNull
  public final ImageView msgSettingIcon;

  @NonNull
  public final ImageView msgSettingIv;

  @NonNull
  public final TextView msgSettingTv;

  private MsgSettingsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView msgSettingDesTv, @NonNull ImageView msgSettingIcon,
      @NonNull ImageView msgSettingIv, @NonNull TextView msgSettingTv) {
    this.rootView = rootView;
    this.msgSettingDesTv = msgSettingDesTv;
    this.msgSettingIcon = msgSettingIcon;
    this.msgSettingIv = msgSettingIv;
    this.msgSettingTv = msgSettingTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching happens below, so a true attachToParent with
    // a null parent throws from addView.
    View root = inflater.inflate(R.layout.msg_settings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgSettingsItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.msg_setting_des_tv;
      TextView msgSettingDesTv = rootView.findViewById(id);
      if (msgSettingDesTv == null) {
        break missingId;
      }

      id = R.id.msg_setting_icon;
      ImageView msgSettingIcon = rootView.findViewById(id);
      if (msgSettingIcon == null) {
        break missingId;
      }

      id = R.id.msg_setting_iv;
      ImageView msgSettingIv = rootView.findViewById(id);
      if (msgSettingIv == null) {
        break missingId;
      }

      id = R.id.msg_setting_tv;
      TextView msgSettingTv = rootView.findViewById(id);
      if (msgSettingTv == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another type fails with a
      // ClassCastException.
      return new MsgSettingsItemBinding((RelativeLayout) rootView, msgSettingDesTv, msgSettingIcon,
          msgSettingIv, msgSettingTv);
    }
    // Because id is assigned before each lookup, it still holds the failed id when control breaks
    // out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
