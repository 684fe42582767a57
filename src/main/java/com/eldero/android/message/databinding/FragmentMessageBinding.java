package com.eldero.android.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eldero.android.message.R;
import com.eldero.android.widget.JmStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout messageRefreshLayout;

  @NonNull
  public final RecyclerView messageRv;

  @NonNull
  public final JmStatusView statusView;

  private FragmentMessageBinding(@NonNull FrameLayout rootView,
      @NonNull SmartRefreshLayout messageRefreshLayout, @NonNull RecyclerView messageRv,
      @NonNull JmStatusView statusView) {
    this.rootView = rootView;
    this.messageRefreshLayout = messageRefreshLayout;
    this.messageRv = messageRv;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.message_refresh_layout;
      SmartRefreshLayout messageRefreshLayout = rootView.findViewById(id);
      if (messageRefreshLayout == null) {
        break missingId;
      }

      id = R.id.message_rv;
      RecyclerView messageRv = rootView.findViewById(id);
      if (messageRv == null) {
        break missingId;
      }

      id = R.id.status_view;
      JmStatusView statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      return new FragmentMessageBinding((FrameLayout) rootView, messageRefreshLayout, messageRv,
          statusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
