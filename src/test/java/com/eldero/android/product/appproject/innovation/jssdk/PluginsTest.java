package com.eldero.android.product.appproject.innovation.jssdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.util.Base64;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.eldero.android.article.ArticleActivity;
import com.eldero.android.base.BaseConfig;
import com.eldero.android.complat.SPUtils;
import com.eldero.android.jssdk.JssdkConfig;
import com.eldero.android.product.R;
import com.eldero.android.product.appproject.bean.UserInfoNewBean;
import com.eldero.android.product.appproject.garrador.LiveMainActivity;
import com.eldero.android.product.appproject.innovation.article.ArticleWebviewActivity;
import com.eldero.android.product.appproject.innovation.user.UserService;
import com.eldero.android.product.appproject.login.LoginActivity;
import com.eldero.android.product.appproject.main.MainActivity;
import com.eldero.android.product.config.AppConfig;
import com.eldero.android.product.permissionx.MyPermissionXDialog;
import com.huawei.hms.ml.scan.HmsScan;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.StandInServer;
import standin.TestServer;

/** The Cordova plugins of res/xml/config.xml, each run by its name inside a started light-app web view. */
@RunWith(RobolectricTestRunner.class)
public class PluginsTest {
    private Application app;
    private StandInServer server;
    private ActivityController<WebviewActivity> controller;

    /** What a plugin sends back to the page. */
    static class Answer extends CallbackContext {
        final List<PluginResult> results = new ArrayList<>();

        Answer() {
            super("page", null);
        }

        @Override
        public void sendPluginResult(PluginResult result) {
            results.add(result);
        }

        boolean ok() {
            return results.get(results.size() - 1).getStatus() == PluginResult.Status.OK.ordinal();
        }

        String text() {
            PluginResult r = results.get(results.size() - 1);
            return r.getMessageType() == PluginResult.MESSAGE_TYPE_STRING ? r.getStrMessage() : r.getMessage();
        }

        JSONObject json() {
            return JSON.parseObject(text());
        }
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = TestServer.get();
    }

    @After
    public void tearDown() {
        JssdkConfig.GOT_MEDIA_PLUGIN = true;
        JssdkConfig.GOT_DEVICE_PLUGIN = true;
        JssdkConfig.GOT_USER_PLUGIN = true;
        AppConfig.IS_ELDERLY_MODEL = false;
        TestServer.resetRouter();
    }

    /** Opens the light app registered at index in the server's list, once the server has answered for it. */
    private WebviewActivity open(int index) throws Exception {
        JSONObject lightApp = server.store.getJSONArray("lightapps").getJSONObject(index);
        String url = server.base() + lightApp.getString("appUrl") + "index.html";
        int before = server.calls.size();
        controller = Robolectric.buildActivity(WebviewActivity.class,
                new Intent(app, WebviewActivity.class).putExtra("url", url).putExtra("title", "轻应用"));
        WebviewActivity web = controller.setup().get();
        TestServer.waitFor(() -> {
            for (Map<String, String> call : server.calls.stream().skip(before).collect(java.util.stream.Collectors.toList())) {
                if ("yyyhsjtj".equals(call.get("interface_id"))) {
                    return true;
                }
            }
            return false;
        });
        shadowOf(Looper.getMainLooper()).idle();
        return web;
    }

    private WebviewActivity open() throws Exception {
        return open(0);
    }

    @SuppressWarnings("unchecked")
    private static <T extends CordovaPlugin> T plugin(CordovaActivity activity, String name) throws Exception {
        Field appView = CordovaActivity.class.getDeclaredField("appView");
        appView.setAccessible(true);
        return (T) ((CordovaWebView) appView.get(activity)).getPluginManager().getPlugin(name);
    }

    private static JSONArray args(Object... values) {
        JSONArray args = new JSONArray();
        for (Object v : values) {
            args.put(v);
        }
        return args;
    }

    private static List<String> sheetItems(Dialog sheet) {
        LinearLayout items = sheet.findViewById(R.id.jm_sheet_items);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < items.getChildCount(); i++) {
            texts.add(((TextView) items.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    private static void pick(Dialog sheet, int index) {
        ((LinearLayout) sheet.findViewById(R.id.jm_sheet_items)).getChildAt(index).performClick();
    }

    private void grant(String... permissions) {
        shadowOf(app).grantPermissions(permissions);
    }

    private File file(String name, byte[] content) throws Exception {
        File file = new File(app.getCacheDir(), name);
        Files.write(file.toPath(), content);
        return file;
    }

    private Map<String, String> lastCall(String name) {
        Map<String, String> found = null;
        for (Map<String, String> call : server.calls) {
            if (name.equals(call.get("interface_id"))) {
                found = call;
            }
        }
        return found;
    }

    // ---- CDVOpenNative ----

    @Test
    public void openNativeStartsTheLivenessCaptureAndAnswersWithItsPhoto() throws Exception {
        WebviewActivity web = open();
        CordovaPlugin openNative = plugin(web, "CDVOpenNative");
        Answer answer = new Answer();
        assertTrue(openNative.execute("garraDor", args("{}"), answer));
        ShadowActivity.IntentForResult capture = shadowOf(web).getNextStartedActivityForResult();
        assertEquals(LiveMainActivity.class.getName(), capture.intent.getComponent().getClassName());
        assertEquals(1001, capture.requestCode);
        assertNotNull(capture.intent.getStringExtra("signKey"));

        SPUtils.init("live_detect").put("liveImage", "/data/live/face.jpg");
        shadowOf(web).receiveResult(capture.intent, Activity.RESULT_OK, null);
        assertTrue(answer.ok());
        assertEquals("/data/live/face.jpg", answer.text());
    }

    @Test
    public void openNativeFailsACaptureWithoutPhotoAndIgnoresALoginItCannotRead() throws Exception {
        WebviewActivity web = open();
        CordovaPlugin openNative = plugin(web, "CDVOpenNative");
        SPUtils.init("live_detect").put("liveImage", "/data/live/old.jpg");
        Answer answer = new Answer();
        openNative.execute("garraDor", args("{}"), answer);
        ShadowActivity.IntentForResult capture = shadowOf(web).getNextStartedActivityForResult();
        shadowOf(web).receiveResult(capture.intent, Activity.RESULT_OK, null);
        assertFalse("an earlier photo is not sent again", answer.ok());

        openNative.execute("loadWeex", args("not a sealed login"), new Answer());
        shadowOf(Looper.getMainLooper()).idle();
        UserService users = (UserService) ARouter.getInstance().build("/project/innovation/user/UserModel").navigation();
        assertNull(users.getUserInfo());
        assertFalse(web.isFinishing());
    }

    // ---- ChooseImagePlugin ----

    @Test
    public void chooseImageOffersCameraOrAlbumAndOpensTheAlbumPicker() throws Exception {
        WebviewActivity web = open();
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CordovaPlugin chooseImage = plugin(web, "ChooseImagePlugin");
        assertTrue(chooseImage.execute("chooseImage", args(500, "1", 3), new Answer()));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals(List.of("拍照", "从相册中获取"), sheetItems(sheet));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        pick(sheet, 1);
        shadowOf(Looper.getMainLooper()).idle();
        Intent picker = shadowOf(web).getNextStartedActivity();
        assertNotNull("the album picker opens", picker);
        assertTrue(picker.getComponent().getClassName().startsWith("com.luck.picture.lib"));
    }

    @Test
    public void theMediaPluginsStayShutForAnAppTheServerDidNotOpenThemFor() throws Exception {
        WebviewActivity web = open(1);
        Answer answer = new Answer();
        for (String[] call : new String[][]{{"ChooseImagePlugin", "chooseImage"}, {"VideoPlugin", "chooseVideo"},
                {"VoicePlugin", "startVoice"}, {"ChooseFilePlugin", "chooseFileUpload"}}) {
            ShadowToast.reset();
            plugin(web, call[0]).execute(call[1], args(new org.json.JSONObject()), answer);
            assertEquals(call[0], "媒体资源组件未被开启", ShadowToast.getTextOfLatestToast());
        }
        ShadowToast.reset();
        plugin(web, "LocationPlugin").execute("getLocation", args(), answer);
        assertEquals("设备能力组件未被开启", ShadowToast.getTextOfLatestToast());
        plugin(web, "LoginPlugin").execute("getGateway", args(), answer);
        assertEquals("用户相关组件未被开启", ShadowToast.getTextOfLatestToast());
        assertTrue(answer.results.isEmpty());
        assertNull(shadowOf(web).getNextStartedActivity());
    }

    // ---- ChooseFilePlugin ----

    @Test
    public void chooseFileAnswersAPickedFileAsBase64() throws Exception {
        WebviewActivity web = open();
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CordovaPlugin chooseFile = plugin(web, "ChooseFilePlugin");
        Answer answer = new Answer();
        org.json.JSONObject request = new org.json.JSONObject()
                .put("chooseType", "chooseFileUpload").put("transmissionType", 1).put("maxSize", 1);
        assertTrue(chooseFile.execute("chooseFileUpload", args(request), answer));
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult picker = shadowOf(web).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());

        byte[] content = "办件回执".getBytes(StandardCharsets.UTF_8);
        shadowOf(web).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file("receipt.txt", content))));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(answer.ok());
        String base64 = JSON.parseArray(answer.text()).getString(0);
        assertEquals("办件回执", new String(Base64.decode(base64, Base64.DEFAULT), StandardCharsets.UTF_8));
    }

    @Test
    public void chooseFileRefusesAFileOverTheLimitAndReportsACancel() throws Exception {
        WebviewActivity web = open();
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CordovaPlugin chooseFile = plugin(web, "ChooseFilePlugin");
        org.json.JSONObject request = new org.json.JSONObject()
                .put("chooseType", "chooseFileUpload").put("transmissionType", 1).put("maxSize", 1);
        Answer answer = new Answer();
        chooseFile.execute("chooseFileUpload", args(request), answer);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult picker = shadowOf(web).getNextStartedActivityForResult();
        shadowOf(web).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file("scan.pdf", new byte[1024 * 1024 + 1]))));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(answer.ok());
        assertEquals("存在有超出最大值的文件", answer.text());

        Answer cancelled = new Answer();
        chooseFile.execute("chooseFileUpload", args(request), cancelled);
        shadowOf(Looper.getMainLooper()).idle();
        picker = shadowOf(web).getNextStartedActivityForResult();
        shadowOf(web).receiveResult(picker.intent, Activity.RESULT_CANCELED, null);
        assertFalse(cancelled.ok());
        assertEquals("取消", cancelled.text());

        Answer unknown = new Answer();
        chooseFile.execute("chooseFileUpload", args(new org.json.JSONObject().put("chooseType", "scanUpload")), unknown);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("an unknown kind of choice is refused", unknown.ok());

        Answer bare = new Answer();
        chooseFile.execute("chooseFileUpload", args(), bare);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("a call without options is refused", "不支持的选取方式", bare.text());
    }

    // ---- DownloadPlugin ----

    @Test
    public void downloadSavesAServerFileAndAnswersWhereItLies() throws Exception {
        WebviewActivity web = open();
        CordovaPlugin download = plugin(web, "DownloadPlugin");
        Answer answer = new Answer();
        assertTrue(download.execute("downloadFiles", args(server.base() + "files/splash.png?v=2"), answer));
        TestServer.waitFor(() -> !answer.results.isEmpty());
        assertTrue(answer.ok());
        File saved = new File(answer.text());
        assertEquals("splash.png", saved.getName());
        assertTrue(saved.getPath().startsWith(Environment.getExternalStorageDirectory().getPath() + "/Download/"));
        byte[] png = Files.readAllBytes(saved.toPath());
        assertEquals('P', png[1]);

        Answer missing = new Answer();
        download.execute("downloadFiles", args(server.base() + "files/none.pdf"), missing);
        TestServer.waitFor(() -> !missing.results.isEmpty());
        assertFalse(missing.ok());
    }

    // ---- LocationPlugin ----

    @Test
    public void locationAsksForTheLocationPermissionAndAnswersARefusal() throws Exception {
        WebviewActivity web = open();
        CordovaPlugin location = plugin(web, "LocationPlugin");
        Answer answer = new Answer();
        assertTrue(location.execute("getLocation", args(), answer));
        MyPermissionXDialog ask = (MyPermissionXDialog) ShadowDialog.getLatestDialog();
        ask.getPositiveButton().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> requested = List.of(shadowOf(web).getLastRequestedPermission().requestedPermissions);
        assertTrue(requested.contains(Manifest.permission.ACCESS_FINE_LOCATION));

        Answer refused = new Answer();
        location.execute("getLocation", args(), refused);
        ((MyPermissionXDialog) ShadowDialog.getLatestDialog()).getNegativeButton().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("未开启定位权限", refused.json().getString("result"));
        assertEquals("未开启定位权限", ShadowToast.getTextOfLatestToast());
    }

    // ---- MediaAlertPlugin ----

    @Test
    public void mediaAlertAnswersTheChosenOptionOrACancel() throws Exception {
        WebviewActivity web = open();
        CordovaPlugin alert = plugin(web, "MediaAlertPlugin");
        Answer answer = new Answer();
        assertTrue(alert.execute("showMediaAlert", args(new JSONArray().put("拍摄").put("相册")), answer));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals(List.of("拍摄", "相册"), sheetItems(sheet));
        pick(sheet, 1);
        assertEquals(1, answer.json().getIntValue("index"));
        assertEquals("相册", answer.json().getString("title"));

        Answer cancelled = new Answer();
        alert.execute("showMediaAlert", args(new JSONArray().put("拍摄")), cancelled);
        ShadowDialog.getLatestDialog().findViewById(R.id.jm_sheet_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(-1, cancelled.json().getIntValue("index"));

        Answer noItems = new Answer();
        alert.execute("showMediaAlert", args(), noItems);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("a call without options is refused", noItems.ok());
        assertFalse(alert.execute("showAlert", args(), new Answer()));
    }

    // ---- NavigatorPlugin ----

    @Test
    public void navigatorOpensAWebPageAndAnArticleFromThePage() throws Exception {
        WebviewActivity web = open();
        CordovaPlugin navigator = plugin(web, "NavigatorPlugin");
        Answer answer = new Answer();
        JSONObject web2 = new JSONObject();
        web2.put("nativeModule", "web");
        web2.put("params", JSONObject.parseObject("{\"url\":\"" + server.base() + "apps/next.html\",\"title\":\"下一步\"}"));
        assertTrue(navigator.execute("navgtor", new JSONArray("[" + web2.toJSONString() + "]"), answer));
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(server.base() + "apps/next.html", page.getStringExtra("url"));
        assertEquals("下一步", page.getStringExtra("title"));
        assertEquals("跳转成功", answer.text());

        String info = "[{\"nativeModule\":\"info\",\"params\":{\"titleid\":\"9001\",\"resourceid\":\"301\","
                + "\"titletext\":\"市民服务中心延长周末办理时间\",\"infoType\":\"1\"}}]";
        navigator.execute("navgtor", new JSONArray(info), new Answer());
        Intent article = shadowOf(app).getNextStartedActivity();
        assertEquals(ArticleActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("1", article.getStringExtra("infotype"));

        String link = "[{\"nativeModule\":\"info\",\"params\":{\"titleid\":\"9003\",\"url\":\"" + server.base()
                + "apps/notice.html\",\"titletext\":\"公告\",\"infoType\":\"5\"}}]";
        navigator.execute("navgtor", new JSONArray(link), new Answer());
        Intent linkPage = shadowOf(app).getNextStartedActivity();
        assertEquals(ArticleWebviewActivity.class.getName(), linkPage.getComponent().getClassName());
        assertEquals(server.base() + "apps/notice.html", linkPage.getStringExtra("url"));
    }

    @Test
    public void navigatorRefusesAnUnknownTargetAndLeavesElderlyModeForTheApp() throws Exception {
        WebviewActivity web = open();
        CordovaPlugin navigator = plugin(web, "NavigatorPlugin");
        Answer answer = new Answer();
        navigator.execute("navgtor", new JSONArray("[{\"nativeModule\":\"weather\"}]"), answer);
        assertFalse(answer.ok());
        assertEquals("跳转失败", answer.text());

        SPUtils.init().putBoolean("IS_ELDERLY__KEY", true);
        AppConfig.IS_ELDERLY_MODEL = true;
        Answer back = new Answer();
        navigator.execute("navgtor", new JSONArray("[{\"nativeModule\":\"APP\"}]"), back);
        assertFalse(SPUtils.init().getBoolean("IS_ELDERLY__KEY", true));
        assertFalse(AppConfig.IS_ELDERLY_MODEL);
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(web.isFinishing());
    }

    // ---- QRCodePlugin ----

    @Test
    public void qrCodeStartsTheScannerAndAnswersTheScannedText() throws Exception {
        WebviewActivity web = open();
        grant(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Answer answer = new Answer();
        assertTrue(plugin(web, "QRCodePlugin").execute("getQRCode", args(), answer));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("扫码功能不可用", ShadowToast.getTextOfLatestToast());
        shadowOf(web).callOnActivityResult(1, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", new HmsScan("https://gov.example/qr/42")));
        assertTrue(answer.ok());
        assertEquals("https://gov.example/qr/42", answer.text());
    }

    @Test
    public void aScanIsAnsweredOnlyToThePageThatAskedForIt() throws Exception {
        grant(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        WebviewActivity first = open();
        Answer left = new Answer();
        plugin(first, "QRCodePlugin").execute("getQRCode", args(), left);
        controller.pause().stop().destroy();

        WebviewActivity second = open();
        Answer asked = new Answer();
        plugin(second, "QRCodePlugin").execute("getQRCode", args(), asked);
        shadowOf(second).callOnActivityResult(1, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", new HmsScan("https://gov.example/qr/43")));
        assertEquals("https://gov.example/qr/43", asked.text());
        assertTrue("the closed page gets nothing", left.results.isEmpty());
    }

    // ---- UploadPlugin ----

    @Test
    public void uploadSendsThePickedFileToTheServerAndAnswersWhereItIsKept() throws Exception {
        WebviewActivity web = open();
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CordovaPlugin upload = plugin(web, "UploadPlugin");
        Answer answer = new Answer();
        assertTrue(upload.execute("onSubmit", args(), answer));
        ShadowActivity.IntentForResult picker = shadowOf(web).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        shadowOf(web).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file("apply.pdf", new byte[2048]))));
        TestServer.waitFor(() -> !answer.results.isEmpty());
        assertEquals("apply.pdf", answer.json().getString("filename"));
        assertEquals(2048, answer.json().getIntValue("size"));
    }

    @Test
    public void uploadRefusesAnUnsupportedFileAndReportsACancel() throws Exception {
        WebviewActivity web = open();
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CordovaPlugin upload = plugin(web, "UploadPlugin");
        Answer answer = new Answer();
        upload.execute("onSubmit", args(), answer);
        ShadowActivity.IntentForResult picker = shadowOf(web).getNextStartedActivityForResult();
        int calls = server.calls.size();
        shadowOf(web).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file("setup.exe", new byte[16]))));
        assertEquals("不支持该类型文件上传", ShadowToast.getTextOfLatestToast());
        assertEquals(calls, server.calls.size());

        upload.execute("onSubmit", args(), answer);
        picker = shadowOf(web).getNextStartedActivityForResult();
        shadowOf(web).receiveResult(picker.intent, Activity.RESULT_CANCELED, null);
        assertEquals("cancel", answer.json().getString("result"));
    }

    // ---- VideoPlugin ----

    @Test
    public void videoOffersRecordingOrAPickedVideoAndUploadsThePick() throws Exception {
        WebviewActivity web = open();
        CordovaPlugin video = plugin(web, "VideoPlugin");
        Answer answer = new Answer();
        assertTrue(video.execute("chooseVideo", args(), answer));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals(List.of("拍视频", "选取视频"), sheetItems(sheet));
        pick(sheet, 1);
        ShadowActivity.IntentForResult picker = shadowOf(web).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, picker.intent.getAction());
        assertEquals(5, picker.requestCode);
        shadowOf(web).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file("visit.mp4", new byte[4096]))));
        TestServer.waitFor(() -> !answer.results.isEmpty());
        assertEquals("true", answer.json().getString("result"));
        assertTrue(answer.json().getString("videoPath").endsWith("/visit.mp4"));
        assertTrue(lastCall("mtwjsc").get("file:videofile").endsWith("/visit.mp4"));
    }

    @Test
    public void videoRefusesAPickOverFifteenMegabytes() throws Exception {
        WebviewActivity web = open();
        CordovaPlugin video = plugin(web, "VideoPlugin");
        video.execute("chooseVideo", args(), new Answer());
        pick(ShadowDialog.getLatestDialog(), 1);
        ShadowActivity.IntentForResult picker = shadowOf(web).getNextStartedActivityForResult();
        File big = new File(app.getCacheDir(), "long.mp4");
        try (RandomAccessFile f = new RandomAccessFile(big, "rw")) {
            f.setLength(15L * 1024 * 1024 + 512 * 1024);
        }
        int calls = server.calls.size();
        shadowOf(web).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(big)));
        assertEquals("文件大小大于15M,不能进行上传", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(calls, server.calls.size());
    }

    // ---- VoicePlugin ----

    @Test
    public void voiceStartsRecordingOnceAndPlaysNothingWithoutARecording() throws Exception {
        WebviewActivity web = open();
        grant(Manifest.permission.RECORD_AUDIO);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        CordovaPlugin voice = plugin(web, "VoicePlugin");
        Answer answer = new Answer();
        assertTrue(voice.execute("startVoice", args(), answer));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("开始录音", answer.text());
        voice.execute("startVoice", args(), new Answer());
        assertEquals("正在录音！", ShadowToast.getTextOfLatestToast());

        Answer play = new Answer();
        voice.execute("playVoice", args(""), play);
        assertEquals("没有音频", play.text());
    }

    // ---- LoginPlugin ----

    @Test
    public void loginOpensSignInAndAnswersNotSignedInWhenItIsLeft() throws Exception {
        WebviewActivity web = open();
        CordovaPlugin login = plugin(web, "LoginPlugin");
        Answer answer = new Answer();
        assertTrue(login.execute("loginApp", args(), answer));
        ShadowActivity.IntentForResult signIn = shadowOf(web).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), signIn.intent.getComponent().getClassName());
        shadowOf(web).receiveResult(signIn.intent, Activity.RESULT_CANCELED, null);
        assertEquals("未登录", answer.text());

        Answer gateway = new Answer();
        login.execute("getGateway", args(), gateway);
        assertEquals(BaseConfig.JIS_API, gateway.text());
    }

    @Test
    public void loginGivesTheUserToThePageOnlyAfterTheUserAgrees() throws Exception {
        WebviewActivity web = open();
        UserInfoNewBean user = new UserInfoNewBean();
        user.setId("u-1");
        user.setLoginName("zhangsan");
        user.setUserName("张三");
        UserService users = (UserService) ARouter.getInstance().build("/project/innovation/user/UserModel").navigation();
        users.saveUserInfo(user);
        CordovaPlugin login = plugin(web, "LoginPlugin");

        Answer refused = new Answer();
        login.execute("getUserInfo", args(), refused);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_negative_btn).performClick();
        assertEquals("用户拒绝授权", refused.text());

        Answer agreed = new Answer();
        login.execute("getUserInfo", args(), agreed);
        Dialog tip = ShadowDialog.getLatestDialog();
        tip.findViewById(R.id.dialog_positive_btn).performClick();
        assertTrue("nothing before the box is ticked", agreed.results.isEmpty());
        ((CheckBox) tip.findViewById(R.id.dialog_agree_check)).setChecked(true);
        tip.findViewById(R.id.dialog_positive_btn).performClick();
        assertEquals("zhangsan", agreed.json().getString("loginName"));

        Answer again = new Answer();
        login.execute("getUserInfo", args(), again);
        assertEquals("u-1", again.json().getString("id"));

        Answer logout = new Answer();
        login.execute("logout", args(), logout);
        assertEquals("注销成功", logout.text());
        assertNull(users.getUserInfo());
    }
}
