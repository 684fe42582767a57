/*
 * Base activity that inflates a data-binding layout supplied by the subclass and then calls three
 * optional setup hooks in a fixed order. onCreate applies density and status bar setup and a
 * background colour, then calls setContentView, so binding and _context are both set before
 * initView, initData and initListener run. It also offers a lazily created loading dialog, toasts
 * on the application context, an RxPermissions request that reports one combined outcome, simple
 * screen metrics and an empty-view image for RecyclerViewForEmpty.
 */
package com.bribetor.baselib.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribetor.baselib.BaseApplication;
import com.bribetor.baselib.R;
import com.bribetor.baselib.recyclerview.RecyclerViewForEmpty;
import com.bribetor.baselib.util.ScreenFitUtil;
import com.bribetor.baselib.util.StatusBarUtil;
import com.bribetor.baselib.widget.LoadingDialog;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

public abstract class BaseDataBindingActivity<T extends ViewDataBinding> extends AppCompatActivity {

    /**
     * Generated binding for getLayoutID(); null until onCreate has called setContentView.
     */
    public T binding;
    private LoadingDialog loadingDialog;
    public Context _context;
    private RxPermissions rxPermissions;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Density and status bar setup come before setContentView, so they are in place when the
        // layout is inflated.
        ScreenFitUtil.setCustomDensity(this, getApplication());
        StatusBarUtil.setStatusBar(this, Color.WHITE);
        getWindow().getDecorView().setBackgroundColor(getResources().getColor(R.color.app_background));
        binding = DataBindingUtil.setContentView(this, getLayoutID());
        // Assigned before the hooks run, because subclasses and helpers such as showProgress and
        // setEmptyView use _context.
        _context = this;
        initView();
        initData();
        initListener();
    }

    public abstract int getLayoutID();

    public void initView() {
    }

    public void initData() {
    }

    public void initListener() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses and drops the dialog so its window does not outlive the activity.
        if (null != loadingDialog) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @SuppressLint("CheckResult")
    public void initPermission(String[] permissions, final OnPermissionResultListener listener) {
        if (null == rxPermissions) {
            rxPermissions = new RxPermissions(this);
        }
        // requestEachCombined emits one Permission for the whole array. It is granted only when
        // every permission is granted, and its rationale flag is true when a denied permission may
        // still be asked again; otherwise the user chose never ask again. The listener therefore
        // gets one result per request.
        rxPermissions
                .requestEachCombined(permissions)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            listener.permissionResult(PermissionResult.SUCCESS);
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            listener.permissionResult(PermissionResult.FAILURE);
                        } else {
                            listener.permissionResult(PermissionResult.FAILURE_WITH_NEVER_ASK_AGAIN);
                        }
                    }
                });
    }

    public void toast(String msg) {
        Toast.makeText(BaseApplication.sApp, msg, Toast.LENGTH_SHORT).show();
    }

    public void toastLong(String msg) {
        Toast.makeText(BaseApplication.sApp, msg, Toast.LENGTH_LONG).show();
    }

    public void showProgress() {
        if (null == loadingDialog) {
            loadingDialog = new LoadingDialog(_context);
        }
        loadingDialog.show();
    }

    public void dismissProgress() {
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }

    public int getScreenWidth() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public boolean isFullScreen() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        // Height over width above 2 counts as full screen: 1080x2340 gives about 2.17, so true,
        // while 1080x1920 gives about 1.78, so false.
        return height * 1.0f / width > 2;
    }

    public void setEmptyView(RecyclerViewForEmpty recyclerView) {
        ImageView emptyView = new ImageView(_context);
        emptyView.setImageResource(R.drawable.icon_no_data);
        emptyView.setScaleType(ImageView.ScaleType.CENTER);
        recyclerView.setEmptyView(emptyView);
    }
}
