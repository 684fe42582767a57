package hc.mhis.paic.com.essclibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Environment;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.webkit.WebView;

import com.eldero.android.base.BaseConfig;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.pingan.ai.face.manager.PaFaceDetectorManager;
import com.yanzhenjie.permission.bridge.BridgeActivity;

import app.face.permission.FaceDetectManager;
import e.a0.ScanCamera;
import hc.mhis.paic.com.essclibrary.activity.ESSCFaceDetectActivity;
import hc.mhis.paic.com.essclibrary.activity.ESSCMainActivity;
import hc.mhis.paic.com.essclibrary.activity.ESSCScanCodeActivity;
import l.a.a.a.a.dialog.MapSelectDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import standin.TestServer;

@RunWith(RobolectricTestRunner.class)
public class EsscTest {
    private static ActivityController<ESSCMainActivity> cardScreen;

    @After
    public void tearDown() {
        TestServer.resetRouter();
    }

    /** The card page as a host opens it, with the camera and storage granted and both cameras. */
    private static ESSCMainActivity card() throws Exception {
        TestServer.get();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        for (int facing : new int[]{Camera.CameraInfo.CAMERA_FACING_BACK, Camera.CameraInfo.CAMERA_FACING_FRONT}) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = facing;
            ShadowCamera.addCameraInfo(facing, info);
        }
        // The host sets the SDK up (its entry point) before it opens the card page.
        FaceDetectManager.baseUrl = BaseConfig.SERVER_URL.replaceAll("/$", "");
        FaceDetectManager.getInstance();
        cardScreen = Robolectric.buildActivity(ESSCMainActivity.class,
                new Intent(app, ESSCMainActivity.class).putExtra("url", BaseConfig.SERVER_URL + "essc/index.html")).setup();
        return cardScreen.get();
    }

    @Test
    public void theMapChoiceOutlivesARecreatedCardPageAndAMissingMapAppCrashesNothing() throws Exception {
        ESSCMainActivity card = card();
        PackageInfo baidu = new PackageInfo();
        baidu.packageName = "com.baidu.BaiduMap";
        shadowOf(card.getPackageManager()).installPackage(baidu);
        card.esscJSCallNativeOpenLocalMap("{\"addressName\":\"兰州市城关区\"}");
        shadowOf(Looper.getMainLooper()).idle();

        // The system recreates the page, and with it the open dialog, after a rotation.
        ESSCMainActivity again = cardScreen.recreate().get();
        MapSelectDialog map = (MapSelectDialog) again.getFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MapSelectDialog).findFirst().get();
        assertEquals("兰州市城关区", map.address);
        assertEquals(View.VISIBLE, map.baiduView.getVisibility());
        assertEquals(View.GONE, map.gaodeView.getVisibility());

        // Nothing handles the map app's scheme here.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        map.baiduView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(again.getFragmentManager().getFragments().stream().noneMatch(f -> f instanceof MapSelectDialog));
    }

    @Test
    public void aFaceCheckFromTheCardPageEndsWithTheEngineNotAvailable() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ESSCMainActivity card = card();

        String params = "{\"callBack\":\"faceBack\",\"faceType\":\"1\",\"aliveActions\":[\"1\",\"3\"]}";
        card.esscJSCallNativePAFace(params);
        Intent[] opened = new Intent[1];
        TestServer.waitFor(() -> (opened[0] = shadowOf(card).getNextStartedActivity()) != null);
        assertEquals(ESSCFaceDetectActivity.class.getName(), opened[0].getComponent().getClassName());
        assertEquals(params, opened[0].getStringExtra("info"));

        // The engine is not available: the check ends at once, its code goes to the page's callback
        // and the face screen closes.
        ESSCFaceDetectActivity face = Robolectric.buildActivity(ESSCFaceDetectActivity.class, opened[0]).setup().get();
        TestServer.waitFor(face::isFinishing);
        WebView page = card.findViewById(R.id.essc_web_content);
        TestServer.waitFor(() -> shadowOf(page).getLastLoadedUrl().startsWith("javascript:"));
        assertEquals("javascript:Hybrid.faceBack('{\"values\":{\"code\":\""
                + PaFaceDetectorManager.DETECT_NOT_AVAILABLE + "\"}}')", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void aQrCodeScannedFromTheCardPageReachesThePagesCallback() throws Exception {
        ESSCMainActivity card = card();
        card.esscJSCallNativeScan("{\"callBack\":\"scanBack\"}");
        ShadowActivity.IntentForResult[] opened = new ShadowActivity.IntentForResult[1];
        TestServer.waitFor(() -> (opened[0] = shadowOf(card).getNextStartedActivityForResult()) != null);
        assertEquals(1, opened[0].requestCode);
        ESSCScanCodeActivity scan = Robolectric.buildActivity(ESSCScanCodeActivity.class, opened[0].intent).setup().get();
        SurfaceView preview = scan.findViewById(R.id.sv_preview);
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(preview.getHolder());
        }

        // One preview frame (NV21's grey plane, the camera's 640x480) showing a QR code.
        BitMatrix code = new QRCodeWriter().encode("ESSC-0001", BarcodeFormat.QR_CODE, 640, 480);
        byte[] frame = new byte[640 * 480 * 3 / 2];
        for (int i = 0; i < 640 * 480; i++) {
            frame[i] = (byte) (code.get(i % 640, i / 640) ? 0 : 255);
        }
        shadowOf(ScanCamera.camera).invokePreviewCallback(frame);
        assertTrue(scan.isFinishing());

        shadowOf(card).receiveResult(opened[0].intent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        WebView page = card.findViewById(R.id.essc_web_content);
        assertEquals("javascript:Hybrid.scanBack('{\"key\":\"QR_CODE\",\"value\":\"ESSC-0001\"}')",
                shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void aDeniedCameraOnScanShowsTheNoticeAndOpensNothing() throws Exception {
        ESSCMainActivity card = card();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        card.esscJSCallNativeScan("{\"callBack\":\"scanBack\"}");
        Intent[] asking = new Intent[1];
        TestServer.waitFor(() -> (asking[0] = shadowOf(card).getNextStartedActivity()) != null);
        BridgeActivity bridge = Robolectric.buildActivity(BridgeActivity.class, asking[0]).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(bridge).getLastRequestedPermission();
        shadowOf(app).clearNextStartedActivities();
        int[] denied = new int[asked.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        bridge.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);

        TestServer.waitFor(() -> ShadowToast.showedToast("请先赋予权限"));
        assertNull(shadowOf(card).getNextStartedActivity());
    }
}
