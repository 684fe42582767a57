package app.teldavel;

import android.app.Activity;

import com.eldero.android.http.utils.AMapLocationUtils;
import com.eldero.android.product.appproject.innovation.teldavel.QRCodeModule;
import com.eldero.android.product.permissionx.PermissionUtils;
import com.eldero.android.widget.dialog.JmDialog;

/**
 * Only CODE_ALL_PASS and CODE_ALL_DENY are handled. Any other code does nothing.
 */
public final class LocationPermissionCallback implements PermissionUtils.CallBack {
    public final QRCodeModule module;

    public LocationPermissionCallback(QRCodeModule module) {
        this.module = module;
    }

    @Override
    public final void onRepCode(int code) {
        QRCodeModule module = this.module;
        if (code == PermissionUtils.CODE_ALL_PASS) {
            var context = (Activity) module.mWXSDKInstance.getContext();
            // The location helper is static, so each grant replaces the one from any earlier
            // grant.
            QRCodeModule.mLocationUtil = new AMapLocationUtils(context, new QRCodeModule.MyHandler(context));
            QRCodeModule.mLocationUtil.startLocation();
        } else if (code == PermissionUtils.CODE_ALL_DENY) {
            // On CODE_ALL_DENY the user sees a notice that location permission is off, with a
            // button that does nothing.
            new JmDialog.Builder(module.mWXSDKInstance.getContext())
                    .setMessage("您当前暂未开启定位权限，请开启后使用该功能")
                    .setPositiveButton("确定", EmptyClickListener.INSTANCE)
                    .create()
                    .show();
        }
    }
}
