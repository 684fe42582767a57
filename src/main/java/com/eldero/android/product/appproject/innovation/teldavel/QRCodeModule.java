package com.eldero.android.product.appproject.innovation.teldavel;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import app.teldavel.EmptyClickListener;

import com.eldero.android.complat.ToastUtils;
import com.eldero.android.http.utils.AMapLocationUtils;
import com.eldero.android.weex.WeexCallback;
import com.eldero.android.weex.WeexModule;
import com.eldero.android.widget.dialog.JmDialog;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;

/**
 * Weex module "DHQRScan": scans a QR code where the user is. The location is taken first (the
 * permission is required), then the scanner opens; the page gets the code with the place
 * ({"result", "latitude", "longitude", "province", "city", "district"}).
 */
public class QRCodeModule extends WeexModule {

    public static final int REQUEST_SCAN = 0x51;

    /** The running location request; replaced by each grant. */
    public static AMapLocationUtils mLocationUtil;

    private JSCallback mCallback;
    private Disposable mDisposable;

    @JSMethod
    public void scanQRCode(JSCallback callback) {
        mCallback = callback;
        Activity activity = (Activity) mWXSDKInstance.getContext();
        mDisposable = new RxPermissions(activity).request(Manifest.permission.ACCESS_FINE_LOCATION).subscribe(granted -> {
            if (granted) {
                if (mLocationUtil != null) {
                    mLocationUtil.destroyLocation();
                }
                mLocationUtil = new AMapLocationUtils(activity, new MyHandler(activity));
                mLocationUtil.startLocation();
            } else {
                new JmDialog.Builder(activity)
                        .setMessage("您当前暂未开启定位权限，请开启后使用该功能")
                        .setPositiveButton("确定", EmptyClickListener.INSTANCE)
                        .create()
                        .show();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_SCAN) {
            return;
        }
        HmsScan scan = resultCode == Activity.RESULT_OK && data != null ? data.getParcelableExtra(ScanUtil.RESULT) : null;
        if (scan == null || TextUtils.isEmpty(scan.originalValue)) {
            WeexCallback.error(mCallback, "已取消");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("result", scan.originalValue);
        map.put("latitude", AMapLocationUtils.latitude);
        map.put("longitude", AMapLocationUtils.longitude);
        map.put("province", AMapLocationUtils.province);
        map.put("city", AMapLocationUtils.locationCity);
        map.put("district", AMapLocationUtils.district);
        WeexCallback.success(mCallback, map, "扫码成功");
    }

    @Override
    public void onActivityDestroy() {
        super.onActivityDestroy();
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        if (mLocationUtil != null) {
            mLocationUtil.destroyLocation();
            mLocationUtil = null;
        }
    }

    /**
     * Location results for the scan: once the place is known the scanner opens in the page's
     * activity; a failed location is told to the user.
     */
    public static class MyHandler extends Handler {
        private final WeakReference<Context> mContext;

        public MyHandler(Context context) {
            super(Looper.getMainLooper());
            mContext = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (mLocationUtil != null) {
                mLocationUtil.stopLocation();
            }
            Context context = mContext.get();
            if (msg.what == 456) {
                if (context instanceof Activity && !((Activity) context).isFinishing()) {
                    ScanUtil.startScan((Activity) context, REQUEST_SCAN, new HmsScanAnalyzerOptions.Creator().create());
                }
            } else if (msg.what == 123) {
                ToastUtils.showShort("定位失败，请稍后重试");
            }
        }
    }
}
