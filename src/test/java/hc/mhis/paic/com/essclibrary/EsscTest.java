package hc.mhis.paic.com.essclibrary;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Environment;
import android.webkit.WebView;

import com.eldero.android.base.BaseConfig;
import com.pingan.ai.face.manager.PaFaceDetectorManager;

import app.face.permission.FaceDetectManager;
import hc.mhis.paic.com.essclibrary.activity.ESSCFaceDetectActivity;
import hc.mhis.paic.com.essclibrary.activity.ESSCMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowEnvironment;

import standin.TestServer;

@RunWith(RobolectricTestRunner.class)
public class EsscTest {

    @After
    public void tearDown() {
        TestServer.resetRouter();
    }

    @Test
    public void aFaceCheckFromTheCardPageEndsWithTheEngineNotAvailable() throws Exception {
        TestServer.get();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        for (int facing : new int[]{Camera.CameraInfo.CAMERA_FACING_BACK, Camera.CameraInfo.CAMERA_FACING_FRONT}) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = facing;
            ShadowCamera.addCameraInfo(facing, info);
        }
        // The host sets the SDK up (its entry point) before it opens the card page.
        FaceDetectManager.baseUrl = BaseConfig.SERVER_URL.replaceAll("/$", "");
        FaceDetectManager.getInstance();
        ESSCMainActivity card = Robolectric.buildActivity(ESSCMainActivity.class,
                new Intent(app, ESSCMainActivity.class).putExtra("url", BaseConfig.SERVER_URL + "essc/index.html")).setup().get();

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
}
