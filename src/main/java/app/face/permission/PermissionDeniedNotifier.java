package app.face.permission;

import android.widget.Toast;

/**
 * Set as the onDenied handler of the permission request in startScanCode. Its message matches
 * PermissionDeniedHandler.
 */
public class PermissionDeniedNotifier implements com.yanzhenjie.permission.Action {
    /**
     * 操作
     */
    public final FaceDetectManager manager;

    /**
     * 权限弹窗提示
     *
     * @param manager 操作
     */
    public PermissionDeniedNotifier(FaceDetectManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAction(Object obj) {
        /**
         * 权限提示
         * 如果被拒绝
         */
        Toast.makeText(null, "请先赋予权限", Toast.LENGTH_SHORT).show();
    }
}
