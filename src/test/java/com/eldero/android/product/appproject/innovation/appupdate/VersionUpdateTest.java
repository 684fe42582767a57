package com.eldero.android.product.appproject.innovation.appupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.eldero.android.complat.RxBus;
import com.eldero.android.complat.SDCardUtils;
import com.eldero.android.product.R;
import com.eldero.android.service.VersionUpdateService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;
import standin.TestServer;

@RunWith(RobolectricTestRunner.class)
public class VersionUpdateTest {
    private Application app;
    private StandInServer server;
    private String release;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = TestServer.get();
        release = server.store.getJSONObject("app").toJSONString();
    }

    @After
    public void tearDown() {
        server.store.put("app", JSONObject.parseObject(release));
        TestServer.resetRouter();
    }

    /** Asks the update provider as the main screen (from null) or the settings (from "about") do, and waits for a dialog. */
    private Dialog ask(String from) throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VersionUpdateService updates = (VersionUpdateService) ARouter.getInstance().build("/appupdate/VersionUpdate").navigation();
        ShadowDialog.reset();
        if (from == null) {
            updates.request(host.getSupportFragmentManager());
        } else {
            updates.request(host.getSupportFragmentManager(), from);
        }
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_tilte_tv) != null);
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void aNewerReleaseIsOfferedAndAcceptingItStartsTheDownload() throws Exception {
        server.store.getJSONObject("app").put("version", "1.1");
        Dialog offer = ask(null);
        assertEquals("发现新版本", text(offer, R.id.dialog_tilte_tv));
        assertEquals("修复了已知问题", text(offer, R.id.dialog_msg_tv));
        assertEquals("暂不更新", text(offer, R.id.dialog_negative_btn));
        assertEquals(View.VISIBLE, offer.findViewById(R.id.dialog_negative_btn).getVisibility());
        offer.findViewById(R.id.dialog_positive_btn).performClick();
        Intent download = shadowOf(app).getNextStartedService();
        assertEquals(DownloadIntentService.class.getName(), download.getComponent().getClassName());
        assertEquals(server.base() + "files/city-services.apk", download.getStringExtra("downloadUrl"));

        Dialog fromSettings = ask("about");
        assertEquals("已有新版本，是否开始更新", text(fromSettings, R.id.dialog_tilte_tv));
        fromSettings.findViewById(R.id.dialog_positive_btn).performClick();
        assertEquals(server.base() + "files/city-services.apk", shadowOf(app).getNextStartedService().getStringExtra("downloadUrl"));
    }

    @Test
    public void aReleaseBelowTheMinimumForcesTheUpdateAndAnUpToDateAppHearsNothing() throws Exception {
        List<String> heard = new ArrayList<>();
        RxBus.getInstace().toObservable("force_update").subscribe(e -> heard.add(e.getTag()));
        server.store.getJSONObject("app").put("version", "1.2");
        server.store.getJSONObject("app").put("minVersion", "1.1");
        Dialog forced = ask(null);
        assertEquals("发现新版本", text(forced, R.id.dialog_tilte_tv));
        assertEquals(View.GONE, forced.findViewById(R.id.dialog_negative_btn).getVisibility());
        assertTrue(heard.contains("force_update"));
        forced.onBackPressed();
        assertTrue("a forced update cannot be dismissed", forced.isShowing());

        server.store.put("app", JSONObject.parseObject(release));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShadowDialog.reset();
        int before = server.calls.size();
        ((VersionUpdateService) ARouter.getInstance().build("/appupdate/VersionUpdate").navigation()).request(host.getSupportFragmentManager());
        TestServer.waitFor(() -> server.calls.size() > before);
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void theDownloadServiceFetchesTheReleaseReportsProgressAndOpensTheInstaller() throws Exception {
        List<Intent> progress = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                progress.add(intent);
            }
        }, new IntentFilter("INSTANCE_DOWNLOAD"));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DownloadIntentService.startUpdateService(host, server.base() + "files/city-services.apk");
        Intent start = shadowOf(app).getNextStartedService();
        Robolectric.buildIntentService(DownloadIntentService.class, start).create().startCommand(0, 1);

        Intent[] install = new Intent[1];
        TestServer.waitFor(() -> (install[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertEquals("content", install[0].getData().getScheme());
        assertEquals(app.getPackageName() + ".fileprovider", install[0].getData().getAuthority());
        assertTrue((install[0].getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        File apk = new File(SDCardUtils.getCachePath(Environment.DIRECTORY_DOWNLOADS), install[0].getData().getLastPathSegment());
        assertEquals(server.store.getJSONObject("files").getString("city-services.apk"), new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(progress.isEmpty());
        Intent last = progress.get(progress.size() - 1);
        assertEquals("更新中100%", last.getStringExtra("progress"));
        assertTrue(last.getBooleanExtra("finsh", false));
        assertEquals("更新中0%", progress.get(0).getStringExtra("progress"));
        assertFalse(progress.get(0).getBooleanExtra("finsh", true));
        assertNotNull(app.getSystemService(NotificationManager.class));
        assertEquals("the download notification is gone", 0, shadowOf(app.getSystemService(NotificationManager.class)).size());
    }
}
