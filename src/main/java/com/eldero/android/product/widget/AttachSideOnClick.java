/*
 * Debug-menu click handler published to ARouter as an AttachSideService. onClick opens a bottom
 * sheet with five items, whose list positions drive a switch. The items can switch off the
 * "weeDebug" flag, prompt for and store a local base URL, broadcast a reload, request camera and
 * storage permission for scanning, or call wechatTest1. The two debug choices share state through
 * SPUtils keys "weeDebug" and "WEEXBASEURL", and both end by swapping a freshly routed home center
 * fragment into R.id.main_fram.
 */
package com.eldero.android.product.widget;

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

import app.shortcut.tip.EmptyNegativeListener;
import app.shortcut.tip.QrScanPermissionHandler;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eldero.android.base.BaseConfig;
import com.eldero.android.complat.SPUtils;
import com.eldero.android.product.R;
import com.eldero.android.product.utils.WechatPayUtilsKt;
import com.eldero.android.service.AttachSideService;
import com.eldero.android.widget.dialog.JmBottomSheetDialog;
import com.eldero.android.widget.dialog.JmDialog;

/**
 * Lets ARouter locate this class under this path when AttachSideService is requested.
 */
@Route(path = "/project/main/AttachSideOnClick")
public class AttachSideOnClick implements AttachSideService {
    /**
     * Nothing needs setting up; the work happens on click.
     */
    @Override
    public void init(Context context) {

    }
    /**
     * 本地联调
     */
    private void debugWeexLocal(final Context context){

        String address = SPUtils.init().getString("WEEXBASEURL","");
        if(!(address.startsWith("http://")||address.startsWith("https://"))){
            address = "http://"+address;
        }

        new JmDialog.Builder(context)
                .setTitle("")
                .setMessage("请输入weex的根路径")
                .setEditText(address)
                .setNegativeButton("取消", EmptyNegativeListener.instance)
                .setPositiveButton("确定", (which, title, result) -> {
                    // Sets the debug flag and stores the trimmed input. It then applies the URL
                    // through BaseConfig before refreshing, so the rebuilt fragment starts with
                    // the new base URL.
                    SPUtils.init().putBoolean("weeDebug",true);
                    SPUtils.init().putString("WEEXBASEURL",result.trim());
                    BaseConfig.initWeexBaseURL(result.trim());
                    refreshHomeCenter(context);
                })
                .create()
                .show();

    }


    /**
     * Acts only when the context is a FragmentActivity and does nothing otherwise. Each call
     * routes a new fragment instance and replaces whatever occupies main_fram. The cast assumes
     * the route resolves to a Fragment.
     */
    private void refreshHomeCenter(Context context) {
        if(context instanceof FragmentActivity){
            FragmentActivity fragmentActivity = (FragmentActivity)context;
            //刷新weex页面
            Fragment fragment = (Fragment) ARouter.getInstance().build("/channel/HomeCenterFragment").navigation();
            FragmentManager manager = fragmentActivity.getSupportFragmentManager();
            //开启事务
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.replace(R.id.main_fram, fragment);
            transaction.commit();
        }
    }


    @SuppressLint("CheckResult")
    private void intentQRCode(Context context) {
        // The context must be an Activity, or the cast throws. The permission outcome is handled
        // by QrScanPermissionHandler, and the subscription is not kept, which is why the
        // CheckResult warning is suppressed.
        RxPermissions rxPermissions = new RxPermissions((Activity) context);
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new QrScanPermissionHandler(context));
    }

    @Override
    public void onClick(View v) {
        new JmBottomSheetDialog.Builder(v.getContext())
                .setTitle("")
                .addItems(new String[]{"线上调试", "本地调试","刷新页面","扫一扫","微信支付"})
                .setItemClickListener((item,position)-> {
                    // Positions follow the order of the item array, so reordering the labels
                    // requires reordering these cases.
                    switch (position){
                        case 0:
                            // Clears the flag before refreshing, so the new fragment sees
                            // debugging as off.
                            SPUtils.init().putBoolean("weeDebug",false);
                            refreshHomeCenter(v.getContext());
                            break;
                        case 1:
                            debugWeexLocal(v.getContext());
                            break;
                        case 2:
                            // LocalBroadcastManager delivers this "INSTANCE_RELOAD" action only
                            // within the app's own process.
                            Intent intent = new Intent("INSTANCE_RELOAD");
                            LocalBroadcastManager.getInstance(v.getContext()).sendBroadcast(intent);
                            break;
                        case 3:
                            intentQRCode(v.getContext());
                            break;
                        case 4:
                            WechatPayUtilsKt.wechatTest1();
                            break;
                    }
                })
                .create()
                .show();
    }
}
