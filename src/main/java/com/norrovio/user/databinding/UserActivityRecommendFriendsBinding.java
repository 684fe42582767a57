/*
 * Holds typed references to the recommend-friends screen's views: one NavigationBar and three
 * AlphaTextView, stored once by the constructor in final fields. The inflate overloads build
 * R.layout.user_activity_recommend_friends via DataBindingUtil, and the bind overloads wrap a view
 * that already came from it. Overloads without a DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent() to the overload with one, so there is one path per entry
 * style.
 */
package com.norrovio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribetor.baselib.widget.AlphaTextView;
import com.bribetor.baselib.widget.NavigationBar;
import com.norrovio.user.R;

/**
 * Concrete subclasses must pass the views in the constructor's alphabetical parameter order:
 * naviBar, tvSina, tvWechatCircle, tvWechatFriends.
 */
public abstract class UserActivityRecommendFriendsBinding extends ViewDataBinding {
  @NonNull
  public final NavigationBar naviBar;

  @NonNull
  public final AlphaTextView tvSina;

  @NonNull
  public final AlphaTextView tvWechatCircle;

  @NonNull
  public final AlphaTextView tvWechatFriends;

  protected UserActivityRecommendFriendsBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, NavigationBar naviBar, AlphaTextView tvSina,
      AlphaTextView tvWechatCircle, AlphaTextView tvWechatFriends) {
    // _localFieldCount is forwarded as the number of fields ViewDataBinding observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.naviBar = naviBar;
    this.tvSina = tvSina;
    this.tvWechatCircle = tvWechatCircle;
    this.tvWechatFriends = tvWechatFriends;
  }

  @NonNull
  public static UserActivityRecommendFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is the only difference from the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityRecommendFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is false, root only supplies layout parameters and the caller attaches the
    // tree.
    return DataBindingUtil.<UserActivityRecommendFriendsBinding>inflate(inflater, R.layout.user_activity_recommend_friends, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UserActivityRecommendFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityRecommendFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with false leaves the returned root detached until the caller adds it
    // somewhere.
    return DataBindingUtil.<UserActivityRecommendFriendsBinding>inflate(inflater, R.layout.user_activity_recommend_friends, null, false, bindingComponent);
  }

  public static UserActivityRecommendFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UserActivityRecommendFriendsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast is valid only for views inflated from R.layout.user_activity_recommend_friends.
    return (UserActivityRecommendFriendsBinding)bind(bindingComponent, view, R.layout.user_activity_recommend_friends);
  }
}
