package com.eldero.android.product.appproject.garrador;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dravelin.ivs.easy.app.GarraDorActivity;
import com.eldero.android.complat.SPUtils;
import com.eldero.android.product.R;
import com.eldero.android.product.appproject.innovation.jssdk.SimpleWebviewActivity;
import com.eldero.android.product.appproject.innovation.jssdk.WebviewActivity;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaActivity;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import standin.TestServer;

@RunWith(RobolectricTestRunner.class)
public class LivenessTest {

    @Before
    public void setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        TestServer.resetRouter();
    }

    /** Agrees to the terms on the liveness screen and starts; answers the detection screen it opens. */
    private static ShadowActivity.IntentForResult agreeAndStart(LiveMainActivity live) {
        live.findViewById(R.id.start_btn).performClick();
        assertEquals("请先阅读并同意授权协议", ((TextView) live.findViewById(R.id.agreement_tip)).getText().toString());
        ((CheckBox) live.findViewById(R.id.agreement_cb)).setChecked(true);
        live.findViewById(R.id.start_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(live).getNextStartedActivityForResult();
    }

    @Test
    public void aLivenessCheckFromAWebPageEndsRefusedWithoutTheLicensedEngine() throws Exception {
        WebviewActivity web = Robolectric.buildActivity(WebviewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WebviewActivity.class)
                        .putExtra("url", "https://apps.example/face/").putExtra("title", "刷脸认证")).setup().get();
        Field appView = CordovaActivity.class.getDeclaredField("appView");
        appView.setAccessible(true);
        CordovaWebView webView = (CordovaWebView) appView.get(web);
        CordovaPlugin plugin = webView.getPluginManager().getPlugin("CDVOpenNative");
        PluginResult[] told = new PluginResult[1];
        SPUtils.init("live_detect").put("liveImage", "old");
        plugin.execute("garraDor", new JSONArray("[\"\"]"), new CallbackContext("face1", webView) {
            @Override
            public void sendPluginResult(PluginResult result) {
                told[0] = result;
            }
        });
        assertEquals("", SPUtils.init("live_detect").getString("liveImage", "x"));
        ShadowActivity.IntentForResult opened = shadowOf(web).getNextStartedActivityForResult();
        assertEquals(LiveMainActivity.class.getName(), opened.intent.getComponent().getClassName());

        LiveMainActivity live = Robolectric.buildActivity(LiveMainActivity.class, opened.intent).setup().get();
        assertEquals("the licence file is not shipped", "请检查授权文件", ShadowToast.getTextOfLatestToast());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        TextView link = live.findViewById(R.id.app_agreement);
        ((Spanned) link.getText()).getSpans(0, link.length(), ClickableSpan.class)[0].onClick(link);
        Intent agreement = shadowOf(live).getNextStartedActivity();
        assertEquals(SimpleWebviewActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("https://portal.example/files/agreement/index.html", agreement.getStringExtra("URL"));
        SimpleWebviewActivity terms = Robolectric.buildActivity(SimpleWebviewActivity.class, agreement).setup().get();
        assertEquals("https://portal.example/files/agreement/index.html",
                shadowOf((android.webkit.WebView) terms.findViewById(R.id.privacy_policy_web)).getLastLoadedUrl());
        ShadowActivity.IntentForResult detect = agreeAndStart(live);
        assertEquals(GarraDorActivity.class.getName(), detect.intent.getComponent().getClassName());
        assertEquals("PKG-com.example.app", detect.intent.getStringExtra("signKey"));
        String actions = detect.intent.getStringExtra("actionList");
        assertTrue(actions, actions.matches("[2-5]{2}1") && actions.charAt(0) != actions.charAt(1));

        GarraDorActivity detector = Robolectric.buildActivity(GarraDorActivity.class, detect.intent).create().get();
        assertTrue(detector.isFinishing());
        Intent refused = shadowOf(detector).getResultIntent();
        Bundle result = refused.getBundleExtra("result");
        assertEquals(2, result.getInt("errorCode"));
        assertEquals("SDK初始化失败", result.getString("errorMessage"));

        shadowOf(live).receiveResult(detect.intent, shadowOf(detector).getResultCode(), refused);
        assertEquals("SDK初始化失败", ShadowToast.getTextOfLatestToast());
        assertTrue(live.isFinishing());
        assertFalse(shadowOf(live).getResultIntent().getBooleanExtra("liveSuccess", true));

        shadowOf(web).receiveResult(opened.intent, shadowOf(live).getResultCode(), shadowOf(live).getResultIntent());
        assertNotNull("the web page hears the outcome", told[0]);
        assertEquals(PluginResult.Status.ERROR.ordinal(), told[0].getStatus());
    }

    @Test
    public void theResultScreenShowsTheOutcomeAndRetryStartsTheCheckAgain() throws Exception {
        LiveMainActivity live = Robolectric.buildActivity(LiveMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LiveMainActivity.class).putExtra("signKey", "PKG-com.example.app")).setup().get();
        Bundle failed = new Bundle();
        failed.putInt("errorCode", 4);
        LiveResultActivity failure = Robolectric.buildActivity(LiveResultActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LiveResultActivity.class).putExtra("result", failed)).setup().get();
        assertEquals("认证失败", ((TextView) failure.findViewById(R.id.result_tv)).getText().toString());
        assertEquals(View.VISIBLE, failure.findViewById(R.id.fail_ll).getVisibility());
        assertEquals(View.GONE, failure.findViewById(R.id.success_btn).getVisibility());
        failure.findViewById(R.id.fail_retry_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(failure.isFinishing());
        ShadowActivity.IntentForResult again = shadowOf(live).getNextStartedActivityForResult();
        assertEquals("retry starts the detection again", GarraDorActivity.class.getName(), again.intent.getComponent().getClassName());

        Bundle passed = new Bundle();
        passed.putInt("errorCode", 0);
        passed.putByteArray("liveImage", new byte[]{1, 2, 3, 4});
        LiveResultActivity success = Robolectric.buildActivity(LiveResultActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LiveResultActivity.class).putExtra("result", passed)).setup().get();
        assertEquals("认证成功", ((TextView) success.findViewById(R.id.title_tv)).getText().toString());
        assertEquals(View.GONE, success.findViewById(R.id.fail_ll).getVisibility());
        assertEquals(Base64.encodeToString(new byte[]{1, 2, 3, 4}, Base64.DEFAULT), SPUtils.init("live_detect").getString("liveImage", ""));
    }
}
