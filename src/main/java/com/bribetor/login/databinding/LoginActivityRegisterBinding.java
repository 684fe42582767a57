package com.bribetor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribetor.baselib.widget.AlphaTextView;
import com.bribetor.baselib.widget.NavigationBar;
import com.bribetor.login.R;

public abstract class LoginActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final EditText etCertificateNo;

  @NonNull
  public final EditText etConfirmPsd;

  @NonNull
  public final EditText etLoginName;

  @NonNull
  public final EditText etNation;

  @NonNull
  public final EditText etOrgName;

  @NonNull
  public final EditText etPhoneNo;

  @NonNull
  public final EditText etTyshxydm;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final EditText etUserPsd;

  @NonNull
  public final ImageView ivPsd;

  @NonNull
  public final LinearLayout llLegalPerson;

  @NonNull
  public final NavigationBar naviBar;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvLegalPersonType;

  @NonNull
  public final AlphaTextView tvRegister;

  @NonNull
  public final TextView tvStartTime;

  protected LoginActivityRegisterBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, EditText etCertificateNo,
      EditText etConfirmPsd, EditText etLoginName, EditText etNation, EditText etOrgName,
      EditText etPhoneNo, EditText etTyshxydm, EditText etUserName, EditText etUserPsd,
      ImageView ivPsd, LinearLayout llLegalPerson, NavigationBar naviBar, TextView tvEndTime,
      TextView tvLegalPersonType, AlphaTextView tvRegister, TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.etCertificateNo = etCertificateNo;
    this.etConfirmPsd = etConfirmPsd;
    this.etLoginName = etLoginName;
    this.etNation = etNation;
    this.etOrgName = etOrgName;
    this.etPhoneNo = etPhoneNo;
    this.etTyshxydm = etTyshxydm;
    this.etUserName = etUserName;
    this.etUserPsd = etUserPsd;
    this.ivPsd = ivPsd;
    this.llLegalPerson = llLegalPerson;
    this.naviBar = naviBar;
    this.tvEndTime = tvEndTime;
    this.tvLegalPersonType = tvLegalPersonType;
    this.tvRegister = tvRegister;
    this.tvStartTime = tvStartTime;
  }

  @NonNull
  public static LoginActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LoginActivityRegisterBinding>inflate(inflater, R.layout.login_activity_register, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LoginActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LoginActivityRegisterBinding>inflate(inflater, R.layout.login_activity_register, null, false, bindingComponent);
  }

  public static LoginActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LoginActivityRegisterBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (LoginActivityRegisterBinding)bind(bindingComponent, view, R.layout.login_activity_register);
  }
}
