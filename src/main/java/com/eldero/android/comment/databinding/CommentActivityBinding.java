package com.eldero.android.comment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eldero.android.comment.R;
import com.eldero.android.widget.SingleLayoutListView;

public final class CommentActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentEmpty;

  @NonNull
  public final SingleLayoutListView commentList;

  @NonNull
  public final TextView commentWrite;

  private CommentActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView commentEmpty,
      @NonNull SingleLayoutListView commentList, @NonNull TextView commentWrite) {
    this.rootView = rootView;
    this.commentEmpty = commentEmpty;
    this.commentList = commentList;
    this.commentWrite = commentWrite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comment_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.comment_empty;
      TextView commentEmpty = rootView.findViewById(id);
      if (commentEmpty == null) {
        break missingId;
      }

      id = R.id.comment_list;
      SingleLayoutListView commentList = rootView.findViewById(id);
      if (commentList == null) {
        break missingId;
      }

      id = R.id.comment_write;
      TextView commentWrite = rootView.findViewById(id);
      if (commentWrite == null) {
        break missingId;
      }

      return new CommentActivityBinding((LinearLayout) rootView, commentEmpty, commentList, commentWrite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
