package com.norrovio.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import standin.StandInServer;
import standin.TestServer;

@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {

    @After
    public void tearDown() throws Exception {
        TestServer.resetRouter();
        // FileProvider keeps the roots it made from this test's data folders in a static cache;
        // the next test's application has other folders.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @Test
    public void updatingDownloadsTheReleaseAndOpensTheInstaller() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInServer server = TestServer.get();
        ARouter.getInstance().build("/update/activity")
                .withString("updMsg", "修复了已知问题；优化了体验")
                .withString("updVer", "1.1")
                .withString("updUrl", server.base() + "files/city-services.apk")
                .navigation();
        Intent start = shadowOf(app).getNextStartedActivity();
        AppUpdateActivity update = Robolectric.buildActivity(AppUpdateActivity.class, start).setup().get();
        assertEquals("发现新版本!   (V1.1)", ((TextView) update.findViewById(R.id.file_app_update_title_tv)).getText().toString());
        assertEquals("修复了已知问题；\n\n优化了体验", ((TextView) update.findViewById(R.id.file_app_update_content_tv)).getText().toString());

        update.findViewById(R.id.file_app_update_update_tv).performClick();
        Intent[] install = new Intent[1];
        TestServer.waitFor(() -> (install[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertEquals(app.getPackageName() + ".fileprovider", install[0].getData().getAuthority());
        File[] saved = update.getExternalCacheDir().listFiles((dir, name) -> name.endsWith(".apk"));
        assertEquals(1, saved.length);
        assertEquals("city services release 1.0 package", new String(Files.readAllBytes(saved[0].toPath()), StandardCharsets.UTF_8));
        assertTrue(install[0].getData().getPath().endsWith(saved[0].getName()));
        assertTrue(update.isFinishing());
    }
}
