/*
 * Entry point that prepares networking and native code, then opens the face-detection or
 * code-scanning screen once camera and storage permissions are granted. Building a manager creates
 * the shared OkHttp client on first use, points ApiClient at the base URL, turns logging off and
 * loads two native libraries. Each start method requests permissions and passes the outcome to one
 * granted and one denied handler.
 */
package app.face.permission;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import app.face.permission.callback.FaceCallback;
import app.net.http.ApiClient;
import app.net.util.Logger;
import app.net.util.SslConfig;

import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;
import com.yanzhenjie.permission.runtime.PermissionRequest;

import okhttp3.OkHttpClient;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 入口
 */
public class FaceDetectManager {

    /**
     * 构建时使用的baseUrl
     */
    public static String baseUrl;

    public static Map<String, Activity> activities = new HashMap<>();

    /**
     * The manager the SDK screens share, made by createDefault on first use.
     */
    public static FaceDetectManager instance;

    /**
     * The first call builds the manager through createDefault and later calls return that same
     * object, so baseUrl must be set before the first call to take effect.
     */
    public static FaceDetectManager getInstance() {
        if (instance == null) {
            instance = createDefault();
        }
        return instance;
    }

    /**
     * 创建入口
     *
     * @return 入口
     */
    public static FaceDetectManager createDefault() {
        // A null or empty baseUrl falls back to the built-in default address.
        if (TextUtils.isEmpty(baseUrl)) {
            baseUrl = "https://ssc.mohrss.gov.cn";
        }
        return new FaceDetectManager(null, baseUrl);
    }

    /**
     * 开式构造
     *
     * @param context 内容器
     * @param baseUrl 基础url
     */
    public FaceDetectManager(Application context, String baseUrl) {
        // Only the first manager built creates the client, so its 20 second connect and read
        // timeouts and its hostname check are fixed for the rest of the process.
        if (SslConfig.client == null) {
            synchronized (SslConfig.class) {
                if (SslConfig.client == null) {
                    OkHttpClient client = new OkHttpClient();
                    OkHttpClient.Builder builder = client.newBuilder();
                    builder.connectTimeout(20000, TimeUnit.MILLISECONDS);
                    builder.readTimeout(20000, TimeUnit.MILLISECONDS);
                    builder.retryOnConnectionFailure(true);
                    builder.hostnameVerifier(SslConfig.HOSTNAME_VERIFIER);
                    SslConfig.client = builder.build();
                }
            }
        }
        ApiClient apiClient = ApiClient.getInstance();
        // Each new manager overwrites the base URL on the single ApiClient.
        apiClient.baseUrl = baseUrl;
        // Logger calls made after this point print nothing.
        Logger.enabled = false;
        // loadLibrary throws UnsatisfiedLinkError if either library is missing, so construction
        // fails.
        System.loadLibrary("face_detect");
        System.loadLibrary("nllvm1631772138");
    }

    /**
     * 人脸识别
     * @param context 窗口
     * @param info 信息
     * @param callback 回调
     */
    public void startFaceDetect(Activity context, String info, FaceCallback callback) {
        // If granted, FaceStartCallback opens the face screen; if denied, PermissionDeniedHandler
        // shows a toast.
        String[][] perArray = new String[][] {Permission.Group.CAMERA, Permission.Group.STORAGE};
        /**
         * 需要权限
         */
        PermissionRequest request = AndPermission.with(context).runtime().permission(perArray);
        PermissionRequest pending = request;
        // Both handlers must be set before start() is called on the request.
        pending.onGranted(new FaceStartCallback(this, context, info, callback));
        pending.onDenied(new PermissionDeniedHandler(this, context));
        pending.start();
    }

    /**
     * 打开扫码窗口
     * @param context 当前窗口
     */
    public void startScanCode(Activity context) {
        String[][] perArray = new String[][] {Permission.Group.CAMERA, Permission.Group.STORAGE};
        /**
         * 需要权限
         */
        PermissionRequest request = AndPermission.with(context).runtime().permission(perArray);
        PermissionRequest pending = request;
        // The scan screen is started for a result with request code 1, which the calling activity
        // receives.
        pending.onGranted(new ScanCodeStarter(this, context));
        pending.onDenied(new PermissionDeniedNotifier(this, context));
        pending.start();
    }
}
