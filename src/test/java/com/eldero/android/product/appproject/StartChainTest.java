package com.eldero.android.product.appproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.eldero.android.complat.SPUtils;
import com.eldero.android.product.R;
import com.eldero.android.product.appproject.innovation.helpguide.HelpGuideActivity;
import com.eldero.android.product.appproject.innovation.splash.SplashActivity;
import com.eldero.android.product.appproject.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import standin.TestServer;

@RunWith(RobolectricTestRunner.class)
public class StartChainTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        TestServer.get();
    }

    @After
    public void tearDown() {
        TestServer.resetRouter();
    }

    private SplashActivity launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("the manifest names a launcher", launcher);
        return (SplashActivity) Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    @Test
    public void theLauncherRefusesAPackageWithoutTheReleaseSignature() {
        SplashActivity splash = launch();
        assertEquals("非法应用，两秒后退出！", ShadowToast.getTextOfLatestToast());
        assertFalse(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** From the step after the signature check: Weex package, splash, agreement, countdown, next screen. */
    private Intent agreeAndWait(SplashActivity splash) throws Exception {
        agree(splash);
        Intent[] next = new Intent[1];
        TestServer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            next[0] = shadowOf(app).getNextStartedActivity();
            return next[0] != null;
        });
        return next[0];
    }

    private void agree(SplashActivity splash) throws Exception {
        splash.presenter.updateWeex(splash);
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive_btn) != null);
        Dialog agreement = ShadowDialog.getLatestDialog();
        agreement.findViewById(R.id.dialog_positive_btn).performClick();
        assertTrue(SPUtils.init().getBoolean("agreePolicy", false));
        Dialog tips = ShadowDialog.getLatestDialog();
        View agree = tips.findViewById(R.id.tv_agree);
        assertNotNull("the permission explanation follows the agreement", agree);
        agree.performClick();
    }

    @Test
    public void afterTheAgreementTheSplashOpensTheMainScreenWithTheWeexPackage() throws Exception {
        SPUtils.init().putBoolean("isFirst", false);
        Intent next = agreeAndWait(launch());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("home/dist/", SPUtils.init().getString("weexDir"));
    }

    @Test
    public void aWeexPackageThatFailsToDownloadStillLeadsToTheAgreement() throws Exception {
        com.alibaba.fastjson.JSONObject weex = TestServer.get().store.getJSONObject("weex");
        Object files = weex.remove("files");
        try {
            agree(launch());
        } finally {
            weex.put("files", files);
        }
        assertEquals("", SPUtils.init().getString("weexDir"));
    }

    @Test
    public void theSkipBarGoesOnBeforeTheCountdownEnds() throws Exception {
        SPUtils.init().putBoolean("isFirst", false);
        SplashActivity splash = launch();
        agree(splash);
        View skip = splash.findViewById(R.id.splash_jump_rl);
        assertEquals(View.VISIBLE, skip.getVisibility());
        skip.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aFirstRunOpensTheGuide() throws Exception {
        Intent next = agreeAndWait(launch());
        assertEquals(HelpGuideActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void refusingTheAgreementLeaves() throws Exception {
        SplashActivity splash = launch();
        splash.presenter.updateWeex(splash);
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_negative_btn) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_negative_btn).performClick();
        assertTrue(splash.isFinishing());
        assertFalse(SPUtils.init().getBoolean("agreePolicy", false));
    }
}
