package app.face.permission;

import android.app.Activity;
import android.widget.Toast;

/**
 * Set as the onDenied handler of the permission request in startFaceDetect. It shows a short toast.
 */
public class PermissionDeniedHandler implements com.yanzhenjie.permission.Action {
    /**
     * 操作
     */
    public final FaceDetectManager manager;

    /**
     * 界面
     */
    public final Activity activity;

    /**
     * 权限弹窗提示
     *
     * @param manager 操作
     * @param activity 界面
     */
    public PermissionDeniedHandler(FaceDetectManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onAction(Object obj) {
        /**
         * 权限提示
         * 如果被拒绝
         */
        Toast.makeText(activity, "请先赋予权限", Toast.LENGTH_SHORT).show();
    }
}
