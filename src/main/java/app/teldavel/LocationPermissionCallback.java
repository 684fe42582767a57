package app.teldavel;

import android.app.Activity;

import com.eldero.android.http.utils.AMapLocationUtils;
import com.eldero.android.product.appproject.innovation.teldavel.QRCodeModule;
import com.eldero.android.product.permissionx.PermissionUtils;
import com.eldero.android.widget.dialog.JmDialog;

/**
 * Only codes 200 and 500 are handled. Any other code does nothing.
 */
public final class LocationPermissionCallback implements PermissionUtils.CallBack {
    public final QRCodeModule module;

    public LocationPermissionCallback(QRCodeModule module) {
        this.module = module;
    }

    @Override
    public final void onRepCode(int code) {
        QRCodeModule module = this.module;
        if (code == 200) {
            var context = (Activity) module.mWXSDKInstance.getContext();
            // The location helper is static, so each grant replaces the one from any earlier
            // grant.
            QRCodeModule.mLocationUtil = new AMapLocationUtils(context, new QRCodeModule.MyHandler(context));
            QRCodeModule.mLocationUtil.startLocation();
        } else if (code == 500) {
            // On 500 the user sees a notice that location permission is off, with a button that
            // does nothing.
            new JmDialog.Builder(module.mWXSDKInstance.getContext())
                    .setMessage("您当前暂未开启定位权限，请开启后使用该功能")
                    .setPositiveButton("确定", EmptyClickListener.INSTANCE)
                    .create()
                    .show();
        }
    }
}
