/*
 * Provides the debug side-button action as a routed AttachSideService. A click opens a bottom
 * sheet with four debug actions. Each choice changes stored debug preferences, broadcasts a
 * reload, or starts a QR scan once permissions are granted. The online and local debug choices
 * both end by putting a fresh home-center fragment into main_fram so the new setting shows, and
 * that happens only when the context is a FragmentActivity. The class keeps no state of its own.
 */
package com.eldero.android.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eldero.android.base.BaseConfig;
import com.eldero.android.complat.SPUtils;
import com.eldero.android.service.AttachSideService;
import com.eldero.android.widget.dialog.JmBottomSheetDialog;
import com.eldero.android.widget.dialog.JmDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Registered under the same path that MainActivity's injector navigates to, which is how the
 * activity gets an instance of this service.
 */
@Route(path = "/main/AttachSideOnClick")
public class AttachSideOnClick implements AttachSideService {
  @Override
  public void init(Context context) {

  }

  @Override
  public void onClick(View view) {
    // Item positions in this array are the indices the switch below matches on, so reordering the
    // labels means reordering the cases.
    new JmBottomSheetDialog.Builder(view.getContext())
        .setTitle("")
        .addItems(new String[] { "线上调试", "本地调试", "刷新页面", "扫一扫" })
        .setItemClickListener((param, which) -> {
          switch (which) {
            case 0:
              // Turning weeDebug off returns to the online setup, but the saved WEEXBASEURL is
              // kept, so the local dialog can prefill it next time.
              SPUtils.init().putBoolean("weeDebug", false);
              refreshHomeCenter(view.getContext());
              break;
            case 1:
              debugWeexLocal(view.getContext());
              break;
            case 2:
              // Only receivers registered with LocalBroadcastManager for the INSTANCE_RELOAD
              // action receive this, and nothing here waits for them.
              LocalBroadcastManager.getInstance(view.getContext()).sendBroadcast(new Intent("INSTANCE_RELOAD"));
              break;
            case 3:
              intentQRCode(view.getContext());
              break;
            default:
              break;
          }
        })
        .create().show();
  }

  /**
   * DEBUG 版本---本地调试使用url打开weex
   */
  private void debugWeexLocal(Context context) {
    // The input is prefilled with the last saved base path, or left empty if none was stored.
    new JmDialog.Builder(context)
        .setTitle("")
        .setMessage("请输入weex的根路径")
        .setEditText(SPUtils.init().getString("WEEXBASEURL", ""))
        .setNegativeButton("取消", NoOpDialogListener.INSTANCE)
        .setPositiveButton("确定", (param, text, input) -> {
          // The flag, the stored path and the runtime base URL are all set before the refresh, so
          // the new home fragment sees the updated values. The input is trimmed in both places so
          // the stored and live values match.
          SPUtils.init().putBoolean("weeDebug", true);
          SPUtils.init().putString("WEEXBASEURL", input.trim());
          BaseConfig.initWeexBaseURL(input.trim());
          refreshHomeCenter(context);
        })
        .create().show();
  }

  @SuppressLint("CheckResult")
  private void intentQRCode(Context context) {
    // The context is cast to Activity, so this needs an Activity context; any other context type
    // throws ClassCastException. Both permissions are requested together and the listener gets the
    // combined result.
    new RxPermissions((Activity) context)
        .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        .subscribe(new QrPermissionResultListener(context));
  }

  private void refreshHomeCenter(Context context) {
    //刷新首页 使修改得以展现
    if (context instanceof FragmentActivity) {
      // Each refresh gets a new fragment instance from the router, so the home screen is rebuilt
      // rather than reused.
      Fragment fragment = (Fragment) ARouter.getInstance().build("/channel/HomeCenterFragment").navigation();
      FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
      FragmentTransaction transaction = fragmentManager.beginTransaction();
      transaction.replace(R.id.main_fram, fragment);
      transaction.commit();
    }
  }
}
