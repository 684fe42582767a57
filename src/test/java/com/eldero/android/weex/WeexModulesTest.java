package com.eldero.android.weex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.hardware.biometrics.BiometricManager;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eldero.android.complat.PhoneUtils;
import com.eldero.android.product.appproject.bean.UserInfoNewBean;
import com.eldero.android.product.appproject.innovation.user.UserService;
import com.eldero.android.product.R;
import com.eldero.android.product.appproject.main.MainActivity;
import com.eldero.android.product.config.AppConfig;
import com.eldero.android.weex.analytics.AnalyticsModule;
import com.eldero.android.weex.application.ChangeTabModule;
import com.eldero.android.weex.biometrics.BiometricsModule;
import com.eldero.android.weex.camera.ChooseImageModule;
import com.eldero.android.weex.captcha.CaptchaModule;
import com.eldero.android.weex.communication.CommunicationModule;
import com.eldero.android.weex.crypto.CryptoModule;
import com.eldero.android.weex.device.DeviceModule;
import com.eldero.android.weex.extend.WXEventModule;
import com.eldero.android.weex.intent.WXPageFragment;
import com.eldero.android.weex.launcher.LauncherModule;
import com.eldero.android.weex.notification.NotificationModule;
import com.eldero.android.weex.pay.PayModule;
import com.eldero.android.weex.request.RequestModule;
import com.eldero.android.weex.share.ShareModule;
import com.eldero.android.weex.upload.UploadModule;
import com.google.android.material.tabs.TabLayout;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import standin.StandInServer;
import standin.TestServer;
import standin.WeexPages;
import standin.WeexPages.Answers;

@RunWith(RobolectricTestRunner.class)
public class WeexModulesTest {

    @After
    public void tearDown() {
        TestServer.resetRouter();
    }

    private static File file(String name, String text) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
        return f;
    }

    private static List<Map<String, String>> calls(StandInServer server, int from, String interfaceId) {
        List<Map<String, String>> found = new ArrayList<>();
        for (Map<String, String> call : server.calls.stream().skip(from).collect(java.util.stream.Collectors.toList())) {
            if (interfaceId.equals(call.get("interface_id"))) {
                found.add(call);
            }
        }
        return found;
    }

    @Test
    public void aChosenFileGoesToTheServerAndAnUnsupportedOrCancelledChoiceIsTold() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UploadModule upload = WeexPages.module("DHUpload");
        Activity page = WeexPages.screen(upload);
        Answers answers = new Answers();
        upload.chooseFile(answers);
        ShadowActivity.IntentForResult pick = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals(1, pick.requestCode);

        upload.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file("notes.txt", "x"))));
        assertEquals("不支持该类型文件上传", ShadowToast.getTextOfLatestToast());
        upload.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file("form.pdf", "%PDF-1.4"))));
        TestServer.waitFor(answers::answered);
        assertEquals("文件保存到云端成功", answers.msg());
        assertTrue(String.valueOf(answers.data()), String.valueOf(answers.data()).contains("form.pdf"));
        upload.onActivityResult(1, Activity.RESULT_CANCELED, null);
        assertEquals("用户已取消", answers.msg());
    }

    @Test
    public void enteringAndLeavingALightAppPageIsCountedWithItsKey() throws Exception {
        StandInServer server = TestServer.get();
        JSONObject app = server.store.getJSONArray("lightapps").getJSONObject(0);
        AnalyticsModule analytics = WeexPages.module("DHAnalytics");
        int before = server.calls.size();
        analytics.sendEnterAnalytics("{\"url\":\"" + app.getString("appUrl") + "index.html\"}");
        TestServer.waitFor(() -> WeexPages.screen(analytics).getFragmentManager().findFragmentByTag("RxPermissions") != null);
        WeexPages.answerPermission(WeexPages.screen(analytics), Manifest.permission.ACCESS_COARSE_LOCATION, false);
        TestServer.waitFor(() -> calls(server, before, "yyyhsjtj").size() == 1);
        analytics.sendLeaveAnalytics(app.getString("appUrl") + "index.html");
        TestServer.waitFor(() -> calls(server, before, "yyyhsjtj").size() == 2);
        List<Map<String, String>> visits = calls(server, before, "yyyhsjtj");
        assertEquals(app.getString("key"), visits.get(0).get("key"));
        assertEquals(app.getString("secret"), visits.get(0).get("secret"));
        assertEquals("1", visits.get(0).get("statisticsType"));
        assertEquals("2", visits.get(1).get("statisticsType"));
        TestServer.waitFor(() -> server.store.getJSONArray("lightappUses").size() >= 2);

        int unknown = server.calls.size();
        analytics.sendEnterAnalytics("{\"url\":\"https://apps.example/unregistered/\"}");
        TestServer.waitFor(() -> calls(server, unknown, "hqyymy").size() == 1);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("an unregistered app is not counted", calls(server, unknown, "yyyhsjtj").isEmpty());
    }

    @Test
    public void pageEventsAreReportedForTheDeviceWhenNobodyIsSignedIn() throws Exception {
        StandInServer server = TestServer.get();
        AnalyticsModule analytics = WeexPages.module("DHAnalytics");
        int before = server.calls.size();
        analytics.reportAnalytics("eid-service", "{\"page\":\"办事\"}");
        analytics.reportNormalAnalytics("{\"type\":\"3\"}");
        TestServer.waitFor(() -> calls(server, before, "jmubazdycollect").size() == 1 && calls(server, before, "jmubaptcollect").size() == 1);
        JSONObject event = JSON.parseObject(calls(server, before, "jmubazdycollect").get(0).get("str"));
        assertEquals("eid-service", event.getString("eid"));
        assertEquals("办事", event.getString("page"));
        assertEquals(PhoneUtils.getUUID(), event.getString("userid"));
        Map<String, String> device = calls(server, before, "jmubaptcollect").get(0);
        assertEquals("3", device.get("burypointtype"));
        assertEquals(PhoneUtils.getUUID(), device.get("userid"));
    }

    @Test
    public void pageEventsOfASignedInUserCarryTheUser() throws Exception {
        StandInServer server = TestServer.get();
        UserInfoNewBean signedIn = new UserInfoNewBean();
        signedIn.setId("u-1001");
        signedIn.setLoginName("zhangsan");
        signedIn.setUserName("张三");
        signedIn.setUserType("10");
        signedIn.setUserMobile("13800000000");
        ((UserService) ARouter.getInstance().build("/project/innovation/user/UserModel").navigation()).saveUserInfo(signedIn);
        AnalyticsModule analytics = WeexPages.module("DHAnalytics");
        int before = server.calls.size();
        analytics.reportAnalytics("eid-service", "{\"page\":\"办事\"}");
        analytics.reportNormalAnalytics("{\"type\":\"3\"}");
        TestServer.waitFor(() -> calls(server, before, "jmubazdycollect").size() == 1 && calls(server, before, "jmubaptcollect").size() == 1);
        JSONObject event = JSON.parseObject(calls(server, before, "jmubazdycollect").get(0).get("str"));
        assertEquals("张三", event.getString("username"));
        assertEquals("u-1001", event.getString("userid"));
        Map<String, String> user = calls(server, before, "jmubaptcollect").get(0);
        assertEquals("张三", user.get("name"));
        assertEquals("the user's id goes as ecode", "u-1001", user.get("ecode"));
        assertEquals("the device goes as userid", PhoneUtils.getUUID(), user.get("userid"));
        assertEquals("13800000000", user.get("mobileId"));
    }

    private static String aes(String transformation, String text, String key, String iv) throws Exception {
        Cipher cipher = Cipher.getInstance(transformation);
        SecretKeySpec spec = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");
        if (iv == null) {
            cipher.init(Cipher.ENCRYPT_MODE, spec);
        } else {
            cipher.init(Cipher.ENCRYPT_MODE, spec, new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : cipher.doFinal(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    @Test
    public void theCryptoModuleHashesAndEncryptsForThePage() throws Exception {
        CryptoModule crypto = WeexPages.module("crypto");
        Answers md5 = new Answers();
        crypto.md5("abc", md5);
        assertEquals("900150983cd24fb0d6963f7d28e17f72", String.valueOf(md5.data()).toLowerCase());

        Answers ecb = new Answers();
        crypto.aesEncrypt("{\"data\":\"身份证\",\"key\":\"0123456789abcdef\"}", ecb);
        assertEquals(aes("AES/ECB/PKCS5Padding", "身份证", "0123456789abcdef", null), String.valueOf(ecb.data()).toLowerCase());
        Answers cbc = new Answers();
        crypto.aesEncrypt("{\"data\":\"身份证\",\"key\":\"0123456789abcdef\",\"iv\":\"fedcba9876543210\"}", cbc);
        assertEquals(aes("AES/CBC/PKCS5Padding", "身份证", "0123456789abcdef", "fedcba9876543210"), String.valueOf(cbc.data()).toLowerCase());

        Answers noKey = new Answers();
        crypto.aesEncrypt("{\"data\":\"x\"}", noKey);
        assertEquals("参数错误", noKey.msg());
        Answers shortKey = new Answers();
        crypto.aesEncrypt("{\"data\":\"x\",\"key\":\"12345\"}", shortKey);
        assertEquals("加密失败", shortKey.msg());
    }

    private static List<Fragment> all(List<Fragment> fragments, List<Fragment> into) {
        for (Fragment f : fragments) {
            into.add(f);
            if (f.isAdded()) {
                all(f.getChildFragmentManager().getFragments(), into);
            }
        }
        return into;
    }

    @Test
    public void aHomeTabPageSwitchesTheHomeScreensTab() throws Exception {
        int count = TestServer.get().store.getJSONObject("channels").getJSONArray("channels").size();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = main.findViewById(R.id.tl_bottom);
        TestServer.waitFor(() -> tabs.getTabCount() == count);
        WXPageFragment home = null;
        for (Fragment f : all(main.getSupportFragmentManager().getFragments(), new ArrayList<>())) {
            if (f instanceof WXPageFragment && f.isVisible()) {
                home = (WXPageFragment) f;
            }
        }
        Answers elsewhere = new Answers();
        ((ChangeTabModule) WeexPages.module("application")).changeTab(1, elsewhere);
        assertEquals("a page off the home screen has no tabs", "首页不可用", elsewhere.msg());
        ChangeTabModule application = WeexPages.module("application", home.mInstance);
        Answers answers = new Answers();
        application.changeTab(count - 1, answers);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("success", answers.result());
        assertEquals(count - 1, tabs.getSelectedTabPosition());
    }

    @Test
    public void theBiometricsModuleTellsWhetherThereIsAReaderAndAsksForAFingerprint() throws Exception {
        BiometricsModule biometrics = WeexPages.module("biometrics");
        Activity page = WeexPages.screen(biometrics);
        ((ShadowFingerprintManager) Shadow.extract(page.getSystemService(FingerprintManager.class))).setIsHardwareDetected(false);
        Answers none = new Answers();
        biometrics.biometricsAvaliable(none);
        assertEquals("指纹模块不可用", none.msg());
        ((ShadowFingerprintManager) Shadow.extract(page.getSystemService(FingerprintManager.class))).setIsHardwareDetected(true);
        Answers reader = new Answers();
        biometrics.biometricsAvaliable(reader);
        assertEquals("指纹模块可用", reader.msg());

        ((ShadowBiometricManager) Shadow.extract(page.getSystemService(BiometricManager.class))).setAuthenticatorType(BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED);
        biometrics.authWithBiometrics(new Answers());
        Dialog enrol = ShadowDialog.getLatestDialog();
        assertTrue(enrol.isShowing());
        assertEquals("您还没有录入指纹，请到设置中录入指纹",
                ((TextView) enrol.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void aPictureFromTheLibraryReachesThePageWithItsTag() throws Exception {
        ChooseImageModule photos = WeexPages.module("DHPhotos");
        Activity page = WeexPages.screen(photos);
        File album = new File(RuntimeEnvironment.getApplication().getFilesDir(), "album");
        Answers answers = new Answers();
        photos.chooseImage("{\"tag\":\"idcard-front\",\"savePath\":\"" + album.getAbsolutePath() + "\"}", answers);
        ViewGroup items = ShadowDialog.getLatestDialog().findViewById(R.id.jm_sheet_items);
        assertEquals("从相册中获取", ((TextView) items.getChildAt(1)).getText().toString());
        items.getChildAt(1).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(page).getNextStartedActivityForResult();
        assertEquals("image/*", pick.intent.getType());
        assertEquals(AppConfig.IMAGE_CODE, pick.requestCode);

        album.mkdirs();
        photos.onActivityResult(AppConfig.IMAGE_CODE, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file("front.jpg", "jpeg"))));
        assertEquals("success", answers.result());
        @SuppressWarnings("unchecked")
        Map<String, Object> picked = (Map<String, Object>) answers.data();
        assertEquals(new File(album, "front.jpg").getAbsolutePath(), picked.get("path"));
        assertEquals("idcard-front", picked.get("tag"));
        assertTrue(new File(album, "front.jpg").exists());

        photos.onActivityResult(AppConfig.IMAGE_CODE, Activity.RESULT_CANCELED, null);
        assertEquals("用户已取消", answers.msg());
    }

    @Test
    public void theCaptchaAnswersOnlyTheRightCode() throws Exception {
        CaptchaModule captcha = WeexPages.module("captcha");
        Answers answers = new Answers();
        captcha.showCaptcha(answers);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText code = dialog.findViewById(R.id.jm_captcha_edit);
        code.setText("!!!!");
        dialog.findViewById(R.id.jm_captcha_confirm).performClick();
        assertFalse(answers.answered());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.jm_captcha_error),
                ((TextView) dialog.findViewById(R.id.jm_captcha_tip)).getText().toString());

        // the user reads the code off the picture
        java.lang.reflect.Field shown = dialog.getClass().getDeclaredField("mCode");
        shown.setAccessible(true);
        code.setText(String.valueOf(shown.get(dialog)).toLowerCase());
        dialog.findViewById(R.id.jm_captcha_confirm).performClick();
        assertEquals("success", answers.result());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theCommunicationModuleOpensTheDialerMessagesAndMail() throws Exception {
        CommunicationModule communication = WeexPages.module("DHCommunication");
        Activity page = WeexPages.screen(communication);
        Answers call = new Answers();
        communication.callPhone("0931-12345", call);
        assertEquals("success", call.result());
        Intent dial = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0931-12345", dial.getDataString());
        communication.sendMessage("12345", new Answers());
        assertEquals("smsto:12345", shadowOf(page).getNextStartedActivity().getDataString());
        communication.sendEmail("help@service.example", new Answers());
        assertEquals("mailto:help@service.example", shadowOf(page).getNextStartedActivity().getDataString());

        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Answers noMail = new Answers();
        communication.sendEmail("help@service.example", noMail);
        assertEquals("尚未找到邮件应用！", noMail.msg());
    }

    @Test
    public void theDeviceIdStaysTheSame() throws Exception {
        DeviceModule device = WeexPages.module("DHDevice");
        Answers first = new Answers();
        device.getUUID(first);
        Answers second = new Answers();
        device.getUUID(second);
        assertTrue(String.valueOf(first.data()).matches("[0-9a-f]{32}"));
        assertEquals(first.data(), second.data());
    }

    @Test
    public void theLauncherOpensAnInstalledAppAndRefusesAMissingOne() throws Exception {
        LauncherModule launcher = WeexPages.module("DHLauncher");
        Activity page = WeexPages.screen(launcher);
        Answers missing = new Answers();
        launcher.launchApp("{\"packageName\":\"com.example.bus\"}", missing);
        assertEquals("未安装该应用", missing.msg());

        PackageInfo bus = new PackageInfo();
        bus.packageName = "com.example.bus";
        bus.applicationInfo = new android.content.pm.ApplicationInfo();
        bus.applicationInfo.packageName = "com.example.bus";
        shadowOf(page.getPackageManager()).installPackage(bus);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.example.bus");
        ActivityInfo home = new ActivityInfo();
        home.packageName = "com.example.bus";
        home.name = "com.example.bus.Home";
        android.content.pm.ResolveInfo info = new android.content.pm.ResolveInfo();
        info.activityInfo = home;
        shadowOf(page.getPackageManager()).addResolveInfoForIntent(main, info);
        Answers opened = new Answers();
        launcher.launchApp("{\"packageName\":\"com.example.bus\"}", opened);
        assertEquals("success", opened.result());
        assertEquals("com.example.bus", shadowOf(page).getNextStartedActivity().getComponent().getPackageName());

        launcher.launchApp("{\"packageName\":\"com.example.bus\",\"url\":\"bus://line/12\"}", new Answers());
        Intent link = shadowOf(page).getNextStartedActivity();
        assertEquals("bus://line/12", link.getDataString());
        assertEquals("com.example.bus", link.getPackage());
    }

    @Test
    public void theNotificationModuleAsksAndTellsWhichButtonWasPressed() throws Exception {
        NotificationModule notification = WeexPages.module("DHNotification");
        Answers alert = new Answers();
        notification.alert("{\"title\":\"提示\",\"message\":\"材料已提交\"}", alert);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("材料已提交", ((TextView) dialog.findViewById(R.id.jm_dialog_message)).getText().toString());
        dialog.findViewById(R.id.jm_dialog_positive_btn).performClick();
        assertEquals(1, alert.data());
        assertEquals("确定", alert.msg());

        Answers confirm = new Answers();
        notification.confirm("{\"message\":\"确认删除？\",\"cancelTitle\":\"再想想\"}", confirm);
        ShadowDialog.getLatestDialog().findViewById(R.id.jm_dialog_negative_btn).performClick();
        assertEquals(0, confirm.data());
        assertEquals("再想想", confirm.msg());

        notification.toast("已保存");
        assertEquals("已保存", ShadowToast.getTextOfLatestToast());
        notification.showPreloader("加载中");
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        notification.hidePreloader();
        assertFalse(loading.isShowing());
    }

    @Test
    public void aPaymentNeedsAnOrderAndWeChat() throws Exception {
        PayModule pay = WeexPages.module("DHPay");
        Answers noOrder = new Answers();
        pay.wechatPay("{\"partnerid\":\"p1\"}", noOrder);
        assertEquals("订单参数错误", noOrder.msg());
        Answers noWeChat = new Answers();
        pay.wechatPay("{\"partnerid\":\"p1\",\"prepay_id\":\"wx1\",\"noncestr\":\"n\",\"timestamp\":\"1\",\"paySign\":\"s\"}", noWeChat);
        assertEquals("未检测到微信客户端，请安装后重试。", noWeChat.msg());
    }

    @Test
    public void aGatewayRequestFromThePageComesBackAsAnObject() throws Exception {
        StandInServer server = TestServer.get();
        RequestModule request = WeexPages.module("DHRequest");
        Answers answers = new Answers();
        request.request("{\"appid\":\"jmportal\",\"interfaceid\":\"noticeParameter\",\"params\":{\"siteid\":\"620100\"}}", answers);
        TestServer.waitFor(answers::answered);
        assertEquals("success", answers.result());
        @SuppressWarnings("unchecked")
        Map<String, Object> data = (Map<String, Object>) answers.data();
        assertEquals(server.store.getJSONObject("notice"), new JSONObject(data).getJSONObject("data"));
        assertEquals("620100", server.calls.get(server.calls.size() - 1).get("siteid"));

        Answers bad = new Answers();
        request.request("{\"interfaceid\":\"noticeParameter\"}", bad);
        assertEquals("参数错误", bad.msg());
        Answers unknown = new Answers();
        request.request("{\"appid\":\"jmportal\",\"interfaceid\":\"noSuchInterface\"}", unknown);
        TestServer.waitFor(unknown::answered);
        assertEquals("no interface jmportal/noSuchInterface", unknown.msg());
    }

    @Test
    public void sharingLetsTheUserPickAPlatformAndTellsThePageTheOutcome() throws Exception {
        ShareModule share = WeexPages.module("DHShare");
        Answers answers = new Answers();
        share.share("{\"title\":\"办事指南\",\"url\":\"https://portal.example/guide.html\",\"content\":\"社保\"}", answers);
        Dialog chooser = ShadowDialog.getLatestDialog();
        assertTrue("the user picks a platform", chooser instanceof androidx.appcompat.app.AlertDialog);
        ListView platforms = ((androidx.appcompat.app.AlertDialog) chooser).getListView();
        platforms.performItemClick(platforms.getChildAt(0), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("分享失败", answers.msg());

        Answers cancelled = new Answers();
        share.share("{\"title\":\"办事指南\",\"url\":\"https://portal.example/guide.html\"}", cancelled);
        ShadowDialog.getLatestDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("取消分享", cancelled.msg());
    }

    @Test
    public void aMiniProgramNeedsItsNameAndWeChat() throws Exception {
        WXEventModule event = WeexPages.module("event");
        Answers noName = new Answers();
        event.openMiniProgram("{\"path\":\"pages/index\"}", noName);
        assertEquals("参数错误", noName.msg());
        Answers noWeChat = new Answers();
        event.openMiniProgram("{\"userName\":\"gh_123\",\"path\":\"pages/index\"}", noWeChat);
        assertEquals("打开小程序失败", noWeChat.msg());
    }
}
