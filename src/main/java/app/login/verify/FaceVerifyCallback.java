/*
 * Turns the face-verification SDK's result map into a success or failure call on the given
 * callback, chosen by the map's resultStatus value.
 */
package app.login.verify;

import com.alipay.mobile.android.verify.sdk.interfaces.ICallback;
import com.eldero.android.callback.RequestCallBack;

import java.util.Map;

public final class FaceVerifyCallback implements ICallback {

    public final RequestCallBack callback;

    @Override
    public final void onResponse(Map map) {

        RequestCallBack requestCallBack = this.callback;
        // With a null callback the whole result is ignored.
        if (requestCallBack != null) {
            // A null map is reported as failure code -1.
            if (map == null) {
                requestCallBack.onFail(-1, "扫脸异常");
            } else if ("4000".equals(map.get("resultStatus"))) {
                requestCallBack.onFail(4000, "系统异常");
            } else if ("6001".equals(map.get("resultStatus"))) {
                requestCallBack.onFail(6001, "您已取消扫脸");
            } else if ("6002".equals(map.get("resultStatus"))) {
                requestCallBack.onFail(6002, "网络异常");
            } else if ("9000".equals(map.get("resultStatus"))) {
                // Only this status counts as success and passes the map's certifyId; a status not
                // listed here calls neither method.
                requestCallBack.onSuccess((String) map.get("certifyId"));
            }
        }
    }

    public FaceVerifyCallback(RequestCallBack requestCallBack) {

        this.callback = requestCallBack;
    }
}
