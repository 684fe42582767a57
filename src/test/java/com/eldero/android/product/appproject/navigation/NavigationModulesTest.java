package com.eldero.android.product.appproject.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.eldero.android.article.ArticleActivity;
import com.eldero.android.product.appproject.innovation.appsite.SiteSelectActivity;
import com.eldero.android.product.appproject.innovation.article.ArticleWebviewActivity;
import com.eldero.android.product.appproject.innovation.collect.CollectActivity;
import com.eldero.android.product.appproject.innovation.jssdk.CrossAppWebviewActivity;
import com.eldero.android.product.appproject.innovation.jssdk.WebviewActivity;
import com.eldero.android.product.appproject.innovation.message.MessageActivity;
import com.eldero.android.product.appproject.innovation.opinion.OpinionActivity;
import com.eldero.android.product.appproject.innovation.setting.SettingActivity;
import com.eldero.android.product.appproject.login.LoginActivity;
import com.eldero.android.product.appproject.userinfo.UserInfoActivity;
import com.eldero.android.product.permissionx.MyPermissionXDialog;
import com.eldero.android.weex.intent.WXPageActivity;
import com.eldero.android.weex.navigator.WXNavigatorModule;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import standin.StandInServer;
import standin.TestServer;
import standin.WeexPages;
import standin.WeexPages.Answers;

@RunWith(RobolectricTestRunner.class)
public class NavigationModulesTest {

    @Before
    public void setUp() {
        // every screen a module opens is declared
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    @After
    public void tearDown() {
        TestServer.resetRouter();
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String open(WXNavigatorModule navigator, String params) {
        Answers answers = new Answers();
        navigator.open(params, answers);
        return answers.result();
    }

    @Test
    public void theNavigatorOpensTheScreenEachNativeModuleNames() throws Exception {
        WXNavigatorModule navigator = WeexPages.module("navigator");
        Object[][] screens = {
                {"feedBack", OpinionActivity.class}, {"collect", CollectActivity.class},
                {"message", MessageActivity.class}, {"setup", SettingActivity.class},
                {"userinfo", UserInfoActivity.class}};
        for (Object[] s : screens) {
            assertEquals("success", open(navigator, "{\"params\":{\"nativeModule\":\"" + s[0] + "\"}}"));
            assertEquals((String) s[0], ((Class<?>) s[1]).getName(), next().getComponent().getClassName());
        }

        open(navigator, "{\"params\":{\"nativeModule\":\"info\",\"titletext\":\"办事指南\",\"url\":\"https://portal.example/a.html\",\"infotype\":\"1\"}}");
        Intent article = next();
        assertEquals(ArticleActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("1", article.getStringExtra("infotype"));
        open(navigator, "{\"params\":{\"nativeModule\":\"kutu\",\"titletext\":\"图库\",\"infotype\":\"1\"}}");
        assertEquals("4", next().getStringExtra("infotype"));
        open(navigator, "{\"params\":{\"nativeModule\":\"infoLink\",\"titletext\":\"外链\",\"url\":\"https://portal.example/b.html\"}}");
        Intent link = next();
        assertEquals(ArticleWebviewActivity.class.getName(), link.getComponent().getClassName());
        assertEquals("https://portal.example/b.html", link.getStringExtra("url"));
        assertEquals("外链", link.getStringExtra("title"));

        ShadowActivity page = shadowOf(WeexPages.screen(navigator));
        open(navigator, "{\"params\":{\"nativeModule\":\"site\"}}");
        ShadowActivity.IntentForResult site = page.getNextStartedActivityForResult();
        assertEquals(SiteSelectActivity.class.getName(), site.intent.getComponent().getClassName());
        assertEquals(7, site.requestCode);
    }

    @Test
    public void signInFromTheNavigatorComesBackToThePageOrClosesIt() throws Exception {
        WXNavigatorModule navigator = WeexPages.module("navigator");
        Activity page = WeexPages.screen(navigator);
        open(navigator, "{\"params\":{\"nativeModule\":\"login\",\"url\":\"https://portal.example/login.js\",\"type\":\"法人登录\",\"userType\":\"20\"}}");
        ShadowActivity.IntentForResult login = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(77, login.requestCode);
        assertEquals(1, login.intent.getIntExtra("curIndex", -1));
        assertEquals("法人登录", login.intent.getStringExtra("title"));
        assertEquals("https://portal.example/login.js", login.intent.getStringExtra("url"));

        open(navigator, "{\"params\":{\"nativeModule\":\"login\",\"userType\":\"10\"}}");
        assertEquals(0, shadowOf(page).getNextStartedActivityForResult().intent.getIntExtra("curIndex", -1));

        navigator.onActivityResult(77, Activity.RESULT_OK, new Intent().putExtra("loginSuccess", true));
        assertFalse("a successful sign-in keeps the page", page.isFinishing());
        navigator.onActivityResult(77, Activity.RESULT_CANCELED, new Intent());
        assertFalse(page.isFinishing());
        navigator.onActivityResult(77, Activity.RESULT_OK, new Intent());
        assertTrue("leaving the sign-in closes the page that asked for it", page.isFinishing());
    }

    @Test
    public void aWebLinkThatNeedsAnAccountAsksNobodySignedInToSignInFirst() throws Exception {
        StandInServer server = TestServer.get();
        WXNavigatorModule navigator = WeexPages.module("navigator");
        int before = server.calls.size();
        open(navigator, "{\"url\":\"https://apps.example/tax/\",\"title\":\"个税\",\"params\":{\"linkType\":\"web\",\"appid\":\"a1\",\"fwusertype\":\"1\"}}");
        Intent person = next();
        assertEquals(LoginActivity.class.getName(), person.getComponent().getClassName());
        assertEquals(0, person.getIntExtra("curIndex", -1));
        open(navigator, "{\"url\":\"https://apps.example/tax/\",\"params\":{\"linkType\":\"web\",\"appid\":\"a1\",\"fwusertype\":\"2\"}}");
        assertEquals(1, next().getIntExtra("curIndex", -1));
        assertNull("no web page opens behind the sign-in", next());

        open(navigator, "{\"url\":\"https://apps.example/bus/\",\"title\":\"公交\",\"params\":{\"linkType\":\"web\",\"appid\":\"a2\",\"fwusertype\":\"0\",\"iconUrl\":\"https://apps.example/bus.png\",\"isShare\":true}}");
        Intent web = next();
        assertEquals(WebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://apps.example/bus/", web.getStringExtra("url"));
        assertEquals("公交", web.getStringExtra("title"));
        assertEquals("a2", web.getStringExtra("appId"));
        assertEquals("https://apps.example/bus.png", web.getStringExtra("imageUrl"));
        assertTrue(web.getBooleanExtra("isShare", false));
        assertEquals(2, web.getIntExtra("languageType", -1));

        open(navigator, "{\"url\":\"https://apps.example/other/\",\"params\":{\"linkType\":\"web\",\"appid\":\"a3\",\"fwusertype\":\"null\",\"languageType\":\"5\"}}");
        assertEquals(CrossAppWebviewActivity.class.getName(), next().getComponent().getClassName());

        TestServer.waitFor(() -> clicks(server, before).size() == 2);
        java.util.Set<String> apps = new java.util.HashSet<>();
        for (JSONObject click : clicks(server, before)) {
            assertEquals("clicked", click.getString("action"));
            apps.add(click.getString("itemId"));
        }
        assertEquals("only the links that opened are counted", new java.util.HashSet<>(java.util.Arrays.asList("a2", "a3")), apps);
    }

    private static List<JSONObject> clicks(StandInServer server, int from) {
        List<JSONObject> clicks = new java.util.ArrayList<>();
        for (Map<String, String> call : server.calls.stream().skip(from).collect(java.util.stream.Collectors.toList())) {
            if ("jmubazdycollect".equals(call.get("interface_id"))) {
                clicks.add(JSON.parseObject(call.get("str")));
            }
        }
        return clicks;
    }

    @Test
    public void pushOpensBundlesAsWeexPagesAndLinksInTheWebViewAndPopClosesThePageByItsUrl() throws Exception {
        WXNavigatorModule navigator = WeexPages.module("navigator");
        String bundle = TestServer.get().base() + "weex/views/guide/index.js?id=3";
        Answers pushed = new Answers();
        navigator.push("{\"url\":\"" + bundle + "\",\"title\":\"指南\",\"hideBar\":true}", pushed);
        assertEquals("success", pushed.result());
        Intent weex = next();
        assertEquals(WXPageActivity.class.getName(), weex.getComponent().getClassName());
        assertEquals(bundle, weex.getStringExtra("url"));
        assertTrue(weex.getBooleanExtra("hidebar", false));

        navigator.push("{\"url\":\"https://portal.example/guide.html\",\"title\":\"指南\"}", new Answers());
        assertEquals(WebviewActivity.class.getName(), next().getComponent().getClassName());
        Answers refused = new Answers();
        navigator.push("", refused);
        assertEquals("Push page failed.", refused.msg());
        Answers noUrl = new Answers();
        navigator.push("{\"title\":\"指南\"}", noUrl);
        assertEquals("Push page failed.", noUrl.msg());

        WXPageActivity guide = Robolectric.buildActivity(WXPageActivity.class, weex).setup().get();
        Activity first = WeexPages.screen(navigator);
        navigator.pop("{\"url\":\"" + bundle + "\"}", new Answers());
        assertTrue(guide.isFinishing());
        assertFalse(first.isFinishing());
        navigator.pop("{}", new Answers());
        assertTrue("pop without url closes the newest page", first.isFinishing());
    }

    @Test
    public void withoutTheLocationPermissionTheLocationModuleSaysSo() throws Exception {
        GetLocationModule location = WeexPages.module("DHLocation");
        Answers answers = new Answers();
        location.currentLoaction(answers);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog explanation = ShadowDialog.getLatestDialog();
        assertTrue(explanation instanceof MyPermissionXDialog);
        ((MyPermissionXDialog) explanation).getNegativeButton().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("error", answers.result());
        assertEquals("未开启定位权限", answers.msg());

        Answers again = new Answers();
        location.distance("{\"latitude\":36.06,\"longitude\":103.83}", again);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("once refused, the question is not put again", "未开启定位权限", again.msg());
    }

    @Test
    public void aHeaderRequestReachesTheGatewayAndTheAnswerComesBackDecrypted() throws Exception {
        StandInServer server = TestServer.get();
        RequestWithHeaderModule request = WeexPages.module("DHHeaderRequest");
        Answers answers = new Answers();
        request.headerRequest("{\"appid\":\"jmportal\",\"interfaceid\":\"noticeParameter\",\"bizcontent\":{\"siteid\":\"620100\"},"
                + "\"decryptrsa\":true,\"header\":{\"token\":\"t-1\"}}", answers);
        TestServer.waitFor(answers::answered);
        assertEquals("success", answers.result());
        assertEquals(server.store.getJSONObject("notice"), new JSONObject(((Map<String, Object>) answers.data())).getJSONObject("data"));
        Map<String, String> sent = server.calls.get(server.calls.size() - 1);
        assertEquals("noticeParameter", sent.get("interface_id"));
        assertEquals("620100", sent.get("siteid"));
        assertEquals("1", sent.get("encrypt_out"));

        Answers missing = new Answers();
        request.headerRequest("{\"appid\":\"jmportal\",\"interfaceid\":\"noSuchInterface\",\"decryptrsa\":false}", missing);
        TestServer.waitFor(missing::answered);
        assertEquals("error", missing.result());
        assertEquals("no interface jmportal/noSuchInterface", missing.msg());
    }
}
