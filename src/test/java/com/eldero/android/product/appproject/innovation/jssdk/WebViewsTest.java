package com.eldero.android.product.appproject.innovation.jssdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.eldero.android.complat.SPUtils;
import com.eldero.android.product.R;
import com.eldero.android.product.appproject.garrador.LiveMainActivity;
import com.eldero.android.product.appproject.innovation.article.ArticleTest;
import com.eldero.android.product.appproject.innovation.splash.SplashActivity;
import com.eldero.android.product.appproject.innovation.user.UserService;
import com.eldero.android.product.config.AppConfig;
import com.eldero.android.product.permissionx.MyPermissionXDialog;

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
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.StandInServer;
import standin.TestServer;

@RunWith(RobolectricTestRunner.class)
public class WebViewsTest {
    private Application app;
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = TestServer.get();
    }

    @After
    public void tearDown() {
        AppConfig.IS_ELDERLY_MODEL = false;
        TestServer.resetRouter();
    }

    private Intent routed() {
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull("the route starts an activity", started);
        return started;
    }

    private Map<String, String> lastCall(String name, String param, String value) {
        Map<String, String> found = null;
        for (Map<String, String> call : server.calls) {
            if (name.equals(call.get("interface_id")) && value.equals(call.get(param))) {
                found = call;
            }
        }
        return found;
    }

    private static WebView webView(android.app.Activity activity) {
        return activity.findViewById(R.id.cordova_webview);
    }

    @Test
    public void theLightAppRouteOpensTheWebViewOnTheAppWithItsTitle() throws Exception {
        String url = server.base() + "apps/guide/index.html";
        ARouter.getInstance().build("/jssdk/WebviewActivity").withString("url", url).withString("title", "办事指南").navigation();
        Intent started = routed();
        assertEquals(WebviewActivity.class.getName(), started.getComponent().getClassName());

        WebviewActivity web = Robolectric.buildActivity(WebviewActivity.class, started).setup().get();
        assertEquals("办事指南", ((TextView) web.findViewById(R.id.webview_title)).getText().toString());
        assertEquals(View.VISIBLE, web.findViewById(R.id.top_rl).getVisibility());
        TestServer.waitFor(() -> url.equals(shadowOf(webView(web)).getLastLoadedUrl()));
        TestServer.waitFor(() -> lastCall("hqyymy", "appUrl", url) != null);
    }

    @Test
    public void aLightAppsUseIsCountedUnderItsKeyOnlyWhenTheServerKnowsTheApp() throws Exception {
        JSONObject registered = server.store.getJSONArray("lightapps").getJSONObject(0);
        String url = server.base() + registered.getString("appUrl") + "counted/index.html";
        long before = System.currentTimeMillis();
        server.calls.clear();
        Robolectric.buildActivity(WebviewActivity.class,
                new Intent(app, WebviewActivity.class).putExtra("url", url)).setup();
        TestServer.waitFor(() -> lastCall("yyyhsjtj", "key", registered.getString("key")) != null);
        Map<String, String> use = lastCall("yyyhsjtj", "key", registered.getString("key"));
        assertEquals(registered.getString("secret"), use.get("secret"));
        assertEquals("1", use.get("statisticsType"));
        assertTrue(Long.parseLong(use.get("starttime")) >= before);
        JSONArray uses = server.store.getJSONArray("lightappUses");
        assertEquals(registered.getString("appUrl"), uses.getJSONObject(uses.size() - 1).getString("appUrl"));

        int calls = server.calls.size();
        String unknown = server.base() + "unregistered/index.html";
        Robolectric.buildActivity(WebviewActivity.class,
                new Intent(app, WebviewActivity.class).putExtra("url", unknown)).setup();
        TestServer.waitFor(() -> lastCall("hqyymy", "appUrl", unknown) != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (Map<String, String> call : server.calls.stream().skip(calls).collect(java.util.stream.Collectors.toList())) {
            assertFalse("no key, no count", "yyyhsjtj".equals(call.get("interface_id")));
        }
    }

    @Test
    public void aLightAppPageShowsItsProgressAndGetsTheMicrophoneOnceTheUserAllowsIt() throws Exception {
        String url = server.base() + "apps/voice/index.html";
        WebviewActivity web = Robolectric.buildActivity(WebviewActivity.class,
                new Intent(app, WebviewActivity.class).putExtra("url", url)).setup().get();
        WebView view = webView(web);
        WebChromeClient chrome = shadowOf(view).getWebChromeClient();
        assertNotNull("the page has a chrome client", chrome);
        chrome.onProgressChanged(view, 40);
        ProgressBar progress = web.findViewById(R.id.progressbar_webview);
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(40, progress.getProgress());

        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        List<String> granted = new ArrayList<>();
        chrome.onPermissionRequest(new PermissionRequest() {
            @Override
            public Uri getOrigin() {
                return Uri.parse(url);
            }

            @Override
            public String[] getResources() {
                return new String[]{PermissionRequest.RESOURCE_AUDIO_CAPTURE};
            }

            @Override
            public void grant(String[] resources) {
                granted.addAll(List.of(resources));
            }

            @Override
            public void deny() {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(PermissionRequest.RESOURCE_AUDIO_CAPTURE), granted);
    }

    @Test
    public void languageTypeFiveSendsTheWebRouteToTheCrossAppWebView() throws Exception {
        String url = server.base() + "apps/cross/index.html";
        ARouter.getInstance().build("/jssdk/WebviewActivity").withString("url", url).withInt("languageType", 5).navigation();
        assertEquals(CrossAppWebviewActivity.class.getName(), routed().getComponent().getClassName());
        ARouter.getInstance().build("/jssdk/WebviewActivity").withString("url", url).withInt("languageType", 2).navigation();
        assertEquals(WebviewActivity.class.getName(), routed().getComponent().getClassName());
        ARouter.getInstance().build("/jssdk/WebviewActivity").withString("url", url).navigation();
        assertEquals(WebviewActivity.class.getName(), routed().getComponent().getClassName());
    }

    @Test
    public void theCrossAppWebViewCountsWithoutAPlaceWhenLocationIsRefusedAndCopiesItsLink() throws Exception {
        JSONObject registered = server.store.getJSONArray("lightapps").getJSONObject(0);
        String url = server.base() + registered.getString("appUrl") + "cross/index.html";
        CrossAppWebviewActivity cross = Robolectric.buildActivity(CrossAppWebviewActivity.class,
                new Intent(app, CrossAppWebviewActivity.class).putExtra("url", url).putExtra("title", "跨省通办")).setup().get();
        TestServer.waitFor(() -> url.equals(shadowOf(webView(cross)).getLastLoadedUrl()));
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MyPermissionXDialog);
        MyPermissionXDialog ask = (MyPermissionXDialog) ShadowDialog.getLatestDialog();
        ask.getNegativeButton().performClick();
        TestServer.waitFor(() -> lastCall("yyyhsjtj", "key", registered.getString("key")) != null);
        assertEquals("", lastCall("yyyhsjtj", "key", registered.getString("key")).get("province"));

        cross.findViewById(R.id.top_more_iv).performClick();
        Dialog more = ShadowDialog.getLatestDialog();
        assertEquals("跨省通办", ((TextView) more.findViewById(R.id.tv_name)).getText().toString());
        more.findViewById(R.id.ll_share_link).performClick();
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        assertEquals("acrossApp" + url, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("链接已复制，请使用甘快办、赣服通或苏服办APP粘贴访问", ShadowToast.getTextOfLatestToast());
    }

    /** The splash from the step after the signature check until it opens the next screen. */
    private Intent splashNext() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.presenter.updateWeex(splash);
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive_btn) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree).performClick();
        Intent[] next = new Intent[1];
        TestServer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            next[0] = shadowOf(app).getNextStartedActivity();
            return next[0] != null;
        });
        return next[0];
    }

    @Test
    public void inElderlyModeTheSplashOpensTheElderlyHomeWhichLeavesOnASecondBack() throws Exception {
        SPUtils.init().putBoolean("isFirst", false);
        AppConfig.IS_ELDERLY_MODEL = true;
        Intent next = splashNext();
        assertEquals(EldrlyWebviewActivity.class.getName(), next.getComponent().getClassName());

        EldrlyWebviewActivity home = Robolectric.buildActivity(EldrlyWebviewActivity.class, next).setup().get();
        assertEquals(View.GONE, home.findViewById(R.id.top_rl).getVisibility());
        TestServer.waitFor(() -> AppConfig.ELDERLY_PAGE_URL.equals(shadowOf(webView(home)).getLastLoadedUrl()));
        ArticleTest.forgetClicks();
        home.onBackPressed();
        assertFalse(home.isFinishing());
        assertEquals(app.getString(R.string.apply_exit), ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void aLogoutTakesTheElderlyHomeFromASignedInPageBackToItsStartPage() throws Exception {
        String signedIn = server.base() + "elderly/lnrmsghbqo/index.html";
        EldrlyWebviewActivity home = Robolectric.buildActivity(EldrlyWebviewActivity.class,
                new Intent(app, EldrlyWebviewActivity.class).putExtra("url", signedIn).putExtra("topType", "1")).setup().get();
        WebView view = webView(home);
        TestServer.waitFor(() -> signedIn.equals(shadowOf(view).getLastLoadedUrl()));
        shadowOf(view).getWebViewClient().onPageFinished(view, signedIn);

        UserService users = (UserService) ARouter.getInstance().build("/project/innovation/user/UserModel").navigation();
        users.logout();
        TestServer.waitFor(() -> AppConfig.ELDERLY_PAGE_URL.equals(shadowOf(view).getLastLoadedUrl()));
    }

    @Test
    public void theLivenessAgreementLinkOpensItInTheSimpleWebPage() throws Exception {
        LiveMainActivity live = Robolectric.buildActivity(LiveMainActivity.class).setup().get();
        TextView agreement = live.findViewById(R.id.app_agreement);
        Spanned text = (Spanned) agreement.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(agreement);
        Intent open = shadowOf(live).getNextStartedActivity();
        assertEquals(SimpleWebviewActivity.class.getName(), open.getComponent().getClassName());
        assertNotNull("the manifest declares the page", app.getPackageManager().resolveActivity(open, 0));

        SimpleWebviewActivity page = Robolectric.buildActivity(SimpleWebviewActivity.class, open).setup().get();
        WebView view = page.findViewById(R.id.privacy_policy_web);
        assertEquals(open.getStringExtra("URL"), shadowOf(view).getLastLoadedUrl());
        assertEquals("授权协议", ((TextView) page.findViewById(R.id.jm_top_bar_title)).getText().toString());
    }
}
