/*
 * Gives typed references to the views of the activity_login layout, so callers can reach them
 * without repeated lookups. An instance can only be created through bind. bind is called either
 * directly on an already inflated view or through the inflate overloads, which inflate the layout
 * and pass its root to bind. bind looks up each required view in a fixed order, stops at the first
 * one that is absent, and throws with that view's resource name. Two included sub-layouts are
 * wrapped in their own binding objects, so their children are reached through llLoginByMsg and
 * llLoginByPassword rather than as fields here.
 */
package com.eldero.android.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldero.android.product.R;
import com.eldero.android.widget.JmStatusView;

import androidx.viewbinding.ViewBinding;

/**
 * An instance only exists with every field non-null, because the constructor is private and bind
 * returns only after every lookup has succeeded.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding interface requires; it is
   * declared as RelativeLayout because bind casts the passed root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgLogin;

  @NonNull
  public final ImageView bgLoginTitleLeft;

  @NonNull
  public final ImageView bgLoginTitleRight;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ImageView ivAlipayLogin;

  @NonNull
  public final ImageView ivCommonLogin;

  @NonNull
  public final ImageView ivFingerprintLogin;

  @NonNull
  public final ImageView ivGuideLeft;

  @NonNull
  public final ImageView ivWechatLogin;

  @NonNull
  public final LinearLayout llAlipayLogin;

  @NonNull
  public final LinearLayout llCommonLogin;

  @NonNull
  public final LinearLayout llFingerprintLogin;

  /**
   * This is not a View: the included ll_login_by_msg container is wrapped in its own binding, so
   * its child views are reached through this object.
   */
  @NonNull
  public final LlLoginByMsgBinding llLoginByMsg;

  /**
   * Like llLoginByMsg, this holds the binding of an included layout rather than the included root
   * view itself.
   */
  @NonNull
  public final LlLoginByPasswordBinding llLoginByPassword;

  @NonNull
  public final LinearLayout llLoginContent;

  @NonNull
  public final LinearLayout llOtherLoginChannel;

  @NonNull
  public final LinearLayout llOtherTxt;

  @NonNull
  public final LinearLayout llOtherWay;

  @NonNull
  public final LinearLayout llQuickManage;

  @NonNull
  public final LinearLayout llWechatLogin;

  @NonNull
  public final TextView loginTitleLeft;

  @NonNull
  public final TextView loginTitleRight;

  @NonNull
  public final RelativeLayout loginTopToolbar;

  @NonNull
  public final RelativeLayout rlGuideLogin;

  @NonNull
  public final RelativeLayout rlOtherWay;

  @NonNull
  public final JmStatusView statusView;

  @NonNull
  public final TextView tvAlipayLogin;

  @NonNull
  public final TextView tvChangeLoginChannel;

  @NonNull
  public final TextView tvChangeLoginChannelOld;

  @NonNull
  public final TextView tvFingerprintLogin;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvLoginTip;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvRegisterGuide;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvWechatLogin;

  /**
   * Private, so the only way to get an instance is through bind, directly or via inflate; it only
   * stores references and does no checks of its own, relying on bind having rejected nulls.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgLogin,
      @NonNull ImageView bgLoginTitleLeft, @NonNull ImageView bgLoginTitleRight,
      @NonNull Button btnLogin, @NonNull ImageView icClose, @NonNull ImageView ivAgree,
      @NonNull ImageView ivAlipayLogin, @NonNull ImageView ivCommonLogin,
      @NonNull ImageView ivFingerprintLogin, @NonNull ImageView ivGuideLeft,
      @NonNull ImageView ivWechatLogin, @NonNull LinearLayout llAlipayLogin,
      @NonNull LinearLayout llCommonLogin, @NonNull LinearLayout llFingerprintLogin,
      @NonNull LlLoginByMsgBinding llLoginByMsg,
      @NonNull LlLoginByPasswordBinding llLoginByPassword, @NonNull LinearLayout llLoginContent,
      @NonNull LinearLayout llOtherLoginChannel, @NonNull LinearLayout llOtherTxt,
      @NonNull LinearLayout llOtherWay, @NonNull LinearLayout llQuickManage,
      @NonNull LinearLayout llWechatLogin, @NonNull TextView loginTitleLeft,
      @NonNull TextView loginTitleRight, @NonNull RelativeLayout loginTopToolbar,
      @NonNull RelativeLayout rlGuideLogin, @NonNull RelativeLayout rlOtherWay,
      @NonNull JmStatusView statusView, @NonNull TextView tvAlipayLogin,
      @NonNull TextView tvChangeLoginChannel, @NonNull TextView tvChangeLoginChannelOld,
      @NonNull TextView tvFingerprintLogin, @NonNull TextView tvForgetPassword,
      @NonNull TextView tvLoginTip, @NonNull TextView tvRegister, @NonNull TextView tvRegisterGuide,
      @NonNull TextView tvUserAgreement, @NonNull TextView tvWechatLogin) {
    this.rootView = rootView;
    this.bgLogin = bgLogin;
    this.bgLoginTitleLeft = bgLoginTitleLeft;
    this.bgLoginTitleRight = bgLoginTitleRight;
    this.btnLogin = btnLogin;
    this.icClose = icClose;
    this.ivAgree = ivAgree;
    this.ivAlipayLogin = ivAlipayLogin;
    this.ivCommonLogin = ivCommonLogin;
    this.ivFingerprintLogin = ivFingerprintLogin;
    this.ivGuideLeft = ivGuideLeft;
    this.ivWechatLogin = ivWechatLogin;
    this.llAlipayLogin = llAlipayLogin;
    this.llCommonLogin = llCommonLogin;
    this.llFingerprintLogin = llFingerprintLogin;
    this.llLoginByMsg = llLoginByMsg;
    this.llLoginByPassword = llLoginByPassword;
    this.llLoginContent = llLoginContent;
    this.llOtherLoginChannel = llOtherLoginChannel;
    this.llOtherTxt = llOtherTxt;
    this.llOtherWay = llOtherWay;
    this.llQuickManage = llQuickManage;
    this.llWechatLogin = llWechatLogin;
    this.loginTitleLeft = loginTitleLeft;
    this.loginTitleRight = loginTitleRight;
    this.loginTopToolbar = loginTopToolbar;
    this.rlGuideLogin = rlGuideLogin;
    this.rlOtherWay = rlOtherWay;
    this.statusView = statusView;
    this.tvAlipayLogin = tvAlipayLogin;
    this.tvChangeLoginChannel = tvChangeLoginChannel;
    this.tvChangeLoginChannelOld = tvChangeLoginChannelOld;
    this.tvFingerprintLogin = tvFingerprintLogin;
    this.tvForgetPassword = tvForgetPassword;
    this.tvLoginTip = tvLoginTip;
    this.tvRegister = tvRegister;
    this.tvRegisterGuide = tvRegisterGuide;
    this.tvUserAgreement = tvUserAgreement;
    this.tvWechatLogin = tvWechatLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root;
    // attachToRoot stays false so that bind receives the layout root instead of the parent, and
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Requires parent to be non-null whenever attachToParent is true, since addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, so the returned object refers to the same views
    // that now sit in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; it is declared outside the labeled block so it is
    // still readable after a break and can name the view that was not found.
    int id;
    // The labeled block gives a single exit for any missing view: each failed check breaks out to
    // the error code after the block, while the success path returns from inside it.
    missingId: {
      // Lookups run in this order, so when several views are missing only the first one in this
      // sequence is reported. For example, if bg_login is found but bg_login_title_left is not, id
      // still holds R.id.bg_login_title_left at the break and the exception names that resource.
      id = R.id.bg_login;
      ImageView bgLogin = rootView.findViewById(id);
      if (bgLogin == null) {
        break missingId;
      }

      id = R.id.bg_login_title_left;
      ImageView bgLoginTitleLeft = rootView.findViewById(id);
      if (bgLoginTitleLeft == null) {
        break missingId;
      }

      id = R.id.bg_login_title_right;
      ImageView bgLoginTitleRight = rootView.findViewById(id);
      if (bgLoginTitleRight == null) {
        break missingId;
      }

      id = R.id.btn_login;
      // findViewById is generic, so this assignment casts the found view to Button; a view with
      // this ID of another type fails with ClassCastException rather than the missing-view error.
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.ic_close;
      ImageView icClose = rootView.findViewById(id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.iv_agree;
      ImageView ivAgree = rootView.findViewById(id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.iv_alipay_login;
      ImageView ivAlipayLogin = rootView.findViewById(id);
      if (ivAlipayLogin == null) {
        break missingId;
      }

      id = R.id.iv_common_login;
      ImageView ivCommonLogin = rootView.findViewById(id);
      if (ivCommonLogin == null) {
        break missingId;
      }

      id = R.id.iv_fingerprint_login;
      ImageView ivFingerprintLogin = rootView.findViewById(id);
      if (ivFingerprintLogin == null) {
        break missingId;
      }

      id = R.id.iv_guide_left;
      ImageView ivGuideLeft = rootView.findViewById(id);
      if (ivGuideLeft == null) {
        break missingId;
      }

      id = R.id.iv_wechat_login;
      ImageView ivWechatLogin = rootView.findViewById(id);
      if (ivWechatLogin == null) {
        break missingId;
      }

      id = R.id.ll_alipay_login;
      LinearLayout llAlipayLogin = rootView.findViewById(id);
      if (llAlipayLogin == null) {
        break missingId;
      }

      id = R.id.ll_common_login;
      LinearLayout llCommonLogin = rootView.findViewById(id);
      if (llCommonLogin == null) {
        break missingId;
      }

      id = R.id.ll_fingerprint_login;
      LinearLayout llFingerprintLogin = rootView.findViewById(id);
      if (llFingerprintLogin == null) {
        break missingId;
      }

      // Looked up as a plain View because it is the root of an included layout; this step checks
      // only that it is present.
      id = R.id.ll_login_by_msg;
      View llLoginByMsg = rootView.findViewById(id);
      if (llLoginByMsg == null) {
        break missingId;
      }
      // The included root is handed to LlLoginByMsgBinding.bind and only the resulting binding is
      // kept. This runs before the remaining lookups, so its binding work happens even if a later
      // view turns out to be missing.
      LlLoginByMsgBinding binding_llLoginByMsg = LlLoginByMsgBinding.bind(llLoginByMsg);

      id = R.id.ll_login_by_password;
      View llLoginByPassword = rootView.findViewById(id);
      if (llLoginByPassword == null) {
        break missingId;
      }
      // Same pattern as for ll_login_by_msg: presence is checked here, then the view is wrapped
      // and only the binding object is passed to the constructor.
      LlLoginByPasswordBinding binding_llLoginByPassword = LlLoginByPasswordBinding.bind(llLoginByPassword);

      id = R.id.ll_login_content;
      LinearLayout llLoginContent = rootView.findViewById(id);
      if (llLoginContent == null) {
        break missingId;
      }

      id = R.id.ll_other_login_channel;
      LinearLayout llOtherLoginChannel = rootView.findViewById(id);
      if (llOtherLoginChannel == null) {
        break missingId;
      }

      id = R.id.ll_other_txt;
      LinearLayout llOtherTxt = rootView.findViewById(id);
      if (llOtherTxt == null) {
        break missingId;
      }

      id = R.id.ll_other_way;
      LinearLayout llOtherWay = rootView.findViewById(id);
      if (llOtherWay == null) {
        break missingId;
      }

      id = R.id.ll_quick_manage;
      LinearLayout llQuickManage = rootView.findViewById(id);
      if (llQuickManage == null) {
        break missingId;
      }

      id = R.id.ll_wechat_login;
      LinearLayout llWechatLogin = rootView.findViewById(id);
      if (llWechatLogin == null) {
        break missingId;
      }

      id = R.id.login_title_left;
      TextView loginTitleLeft = rootView.findViewById(id);
      if (loginTitleLeft == null) {
        break missingId;
      }

      id = R.id.login_title_right;
      TextView loginTitleRight = rootView.findViewById(id);
      if (loginTitleRight == null) {
        break missingId;
      }

      id = R.id.login_top_toolbar;
      RelativeLayout loginTopToolbar = rootView.findViewById(id);
      if (loginTopToolbar == null) {
        break missingId;
      }

      id = R.id.rl_guide_login;
      RelativeLayout rlGuideLogin = rootView.findViewById(id);
      if (rlGuideLogin == null) {
        break missingId;
      }

      id = R.id.rl_other_way;
      RelativeLayout rlOtherWay = rootView.findViewById(id);
      if (rlOtherWay == null) {
        break missingId;
      }

      id = R.id.status_view;
      JmStatusView statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tv_alipay_login;
      TextView tvAlipayLogin = rootView.findViewById(id);
      if (tvAlipayLogin == null) {
        break missingId;
      }

      id = R.id.tv_change_login_channel;
      TextView tvChangeLoginChannel = rootView.findViewById(id);
      if (tvChangeLoginChannel == null) {
        break missingId;
      }

      id = R.id.tv_change_login_channel_old;
      TextView tvChangeLoginChannelOld = rootView.findViewById(id);
      if (tvChangeLoginChannelOld == null) {
        break missingId;
      }

      id = R.id.tv_fingerprint_login;
      TextView tvFingerprintLogin = rootView.findViewById(id);
      if (tvFingerprintLogin == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = rootView.findViewById(id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_login_tip;
      TextView tvLoginTip = rootView.findViewById(id);
      if (tvLoginTip == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_register_guide;
      TextView tvRegisterGuide = rootView.findViewById(id);
      if (tvRegisterGuide == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = rootView.findViewById(id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      // This is the last lookup; reaching the constructor below means none of the checks broke out
      // of the block.
      id = R.id.tv_wechat_login;
      TextView tvWechatLogin = rootView.findViewById(id);
      if (tvWechatLogin == null) {
        break missingId;
      }

      // The cast requires the passed root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all lookups have already succeeded.
      return new ActivityLoginBinding((RelativeLayout) rootView, bgLogin, bgLoginTitleLeft,
          bgLoginTitleRight, btnLogin, icClose, ivAgree, ivAlipayLogin, ivCommonLogin,
          ivFingerprintLogin, ivGuideLeft, ivWechatLogin, llAlipayLogin, llCommonLogin,
          llFingerprintLogin, binding_llLoginByMsg, binding_llLoginByPassword, llLoginContent,
          llOtherLoginChannel, llOtherTxt, llOtherWay, llQuickManage, llWechatLogin, loginTitleLeft,
          loginTitleRight, loginTopToolbar, rlGuideLogin, rlOtherWay, statusView, tvAlipayLogin,
          tvChangeLoginChannel, tvChangeLoginChannelOld, tvFingerprintLogin, tvForgetPassword,
          tvLoginTip, tvRegister, tvRegisterGuide, tvUserAgreement, tvWechatLogin);
    }
    // Reached only through a break, so id is the first ID whose lookup returned null.
    // getResourceName turns that number into its package:type/entry name for the message, for
    // example one ending in id/tv_register when that view was the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message names the missing view, so the failure shows
    // up at bind time instead of at the first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
