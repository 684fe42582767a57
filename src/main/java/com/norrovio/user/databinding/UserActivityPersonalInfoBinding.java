/*
 * Holds typed references to the personal-info screen's views: twelve KeyValueView rows and one
 * NavigationBar, all set once in the constructor and exposed as final fields. The static inflate
 * overloads build the view tree from R.layout.user_activity_personal_info through DataBindingUtil.
 * The bind overloads wrap a view that was already inflated from that layout. Overloads without a
 * DataBindingComponent fetch DataBindingUtil.getDefaultComponent() and delegate to the overload
 * that takes one, so every path ends in a single library call.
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

import com.bribetor.baselib.widget.KeyValueView;
import com.bribetor.baselib.widget.NavigationBar;
import com.norrovio.user.R;

/**
 * Concrete subclasses supply the views. They must pass them in this constructor's parameter order,
 * which follows the field names alphabetically rather than their position in the layout.
 */
public abstract class UserActivityPersonalInfoBinding extends ViewDataBinding {
  @NonNull
  public final KeyValueView kvAuthLevel;

  @NonNull
  public final KeyValueView kvBirthday;

  @NonNull
  public final KeyValueView kvBirthplace;

  @NonNull
  public final KeyValueView kvCertificateNo;

  @NonNull
  public final KeyValueView kvEdu;

  @NonNull
  public final KeyValueView kvEmail;

  @NonNull
  public final KeyValueView kvGraduate;

  @NonNull
  public final KeyValueView kvPhoneNumber;

  @NonNull
  public final KeyValueView kvSex;

  @NonNull
  public final KeyValueView kvUserName;

  @NonNull
  public final KeyValueView kvUserNick;

  @NonNull
  public final KeyValueView kvWorkUnit;

  @NonNull
  public final NavigationBar naviBar;

  protected UserActivityPersonalInfoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, KeyValueView kvAuthLevel, KeyValueView kvBirthday,
      KeyValueView kvBirthplace, KeyValueView kvCertificateNo, KeyValueView kvEdu,
      KeyValueView kvEmail, KeyValueView kvGraduate, KeyValueView kvPhoneNumber,
      KeyValueView kvSex, KeyValueView kvUserName, KeyValueView kvUserNick, KeyValueView kvWorkUnit,
      NavigationBar naviBar) {
    // _localFieldCount goes to ViewDataBinding as the number of observed fields. The views are
    // stored exactly as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.kvAuthLevel = kvAuthLevel;
    this.kvBirthday = kvBirthday;
    this.kvBirthplace = kvBirthplace;
    this.kvCertificateNo = kvCertificateNo;
    this.kvEdu = kvEdu;
    this.kvEmail = kvEmail;
    this.kvGraduate = kvGraduate;
    this.kvPhoneNumber = kvPhoneNumber;
    this.kvSex = kvSex;
    this.kvUserName = kvUserName;
    this.kvUserNick = kvUserNick;
    this.kvWorkUnit = kvWorkUnit;
    this.naviBar = naviBar;
  }

  @NonNull
  public static UserActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated tree is added to root. With false, root is only
    // consulted for layout parameters and the caller must attach the returned binding's root
    // itself.
    return DataBindingUtil.<UserActivityPersonalInfoBinding>inflate(inflater, R.layout.user_activity_personal_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UserActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent and false means the returned root is detached, so the caller must add it to a
    // window or container.
    return DataBindingUtil.<UserActivityPersonalInfoBinding>inflate(inflater, R.layout.user_activity_personal_info, null, false, bindingComponent);
  }

  public static UserActivityPersonalInfoBinding bind(@NonNull View view) {
    // Uses the default component, the same one the inflate overloads fall back to.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UserActivityPersonalInfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from R.layout.user_activity_personal_info. Unlike the
    // inflate overloads, this result carries no @NonNull annotation.
    return (UserActivityPersonalInfoBinding)bind(bindingComponent, view, R.layout.user_activity_personal_info);
  }
}
