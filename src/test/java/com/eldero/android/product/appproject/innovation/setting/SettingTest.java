package com.eldero.android.product.appproject.innovation.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.eldero.android.complat.ElderoUtils;
import com.eldero.android.complat.SPUtils;
import com.eldero.android.product.R;
import com.eldero.android.product.appproject.bean.UserInfoNewBean;
import com.eldero.android.product.appproject.innovation.aboutus.AboutUsActivity;
import com.eldero.android.product.appproject.innovation.user.UserService;
import com.eldero.android.product.appproject.login.LoginActivity;
import com.eldero.android.product.databinding.ActivitySettingBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.StandInServer;
import standin.TestServer;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    private Application app;
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = TestServer.get();
    }

    @After
    public void tearDown() {
        TestServer.resetRouter();
    }

    /** Opens the settings the way the navigator's "setup" does, once its update check is answered. */
    private SettingActivity open() throws Exception {
        int before = server.calls.size();
        ARouter.getInstance().build("/setting/SettingActivity").navigation();
        Intent intent = shadowOf(app).getNextStartedActivity();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        TestServer.waitFor(() -> !callsOf("versionUpdate", before).isEmpty());
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        return setting;
    }

    private List<Map<String, String>> callsOf(String interfaceId, int from) {
        List<Map<String, String>> found = new ArrayList<>();
        for (int i = from; i < server.calls.size(); i++) {
            if (interfaceId.equals(server.calls.get(i).get("interface_id"))) {
                found.add(server.calls.get(i));
            }
        }
        return found;
    }

    private static String titleOf(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.dialog_tilte_tv)).getText().toString();
    }

    @Test
    public void fontSizeCacheUpdateCheckFeedbackAndAboutWorkFromTheSettings() throws Exception {
        try (FileOutputStream out = new FileOutputStream(new File(app.getCacheDir(), "page.html"))) {
            out.write(new byte[2048]);
        }
        SettingActivity setting = open();
        ActivitySettingBinding b = setting.binding;
        assertEquals("V1.0", b.checkVersionTv.getText().toString());
        assertEquals("the server has nothing newer", View.GONE, b.checkUpdateNew.getVisibility());

        b.fontSizeLarge.performClick();
        assertEquals(2, SPUtils.init().getInt("font_pos", 1));
        assertEquals(ContextCompat.getColor(setting, R.color.setting_font_size_selected), b.fontSizeLarge.getCurrentTextColor());
        assertEquals(ContextCompat.getColor(setting, R.color.setting_font_size_unselected), b.fontSizeMedium.getCurrentTextColor());

        assertEquals("2.0KB", b.cacheSizeTv.getText().toString());
        b.clearCacheL1.performClick();
        ShadowDialog.getLatestDialog().findViewById(com.eldero.android.widget.R.id.jm_dialog_positive_btn).performClick();
        assertFalse(new File(app.getCacheDir(), "page.html").exists());
        assertEquals("", b.cacheSizeTv.getText().toString());

        b.checkUpdateLl.performClick();
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_tilte_tv) != null);
        assertEquals("已经最新版本", titleOf(ShadowDialog.getLatestDialog()));

        b.feedbackL1.performClick();
        Intent feedback = shadowOf(app).getNextStartedActivity();
        assertEquals("意见反馈", feedback.getStringExtra("title"));
        assertTrue(feedback.getStringExtra("url").endsWith("/components/public/feedBack/feedBack.js"));

        b.aboutusL1.performClick();
        Intent about = shadowOf(app).getNextStartedActivity();
        assertEquals(AboutUsActivity.class.getName(), about.getComponent().getClassName());
    }

    @Test
    public void theNewMarkShowsWhenTheServerOffersANewerVersion() throws Exception {
        JSONObject release = server.store.getJSONObject("app");
        String current = release.getString("version");
        release.put("version", "1.1");
        try {
            SettingActivity setting = open();
            assertEquals(View.VISIBLE, setting.binding.checkUpdateNew.getVisibility());
        } finally {
            release.put("version", current);
        }
    }

    @Test
    public void theAppLockNeedsASignedInUserAndADeviceLockAndFollowsTheServersAnswer() throws Exception {
        SettingActivity setting = open();
        ActivitySettingBinding b = setting.binding;
        b.pwdSelect.performClick();
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        UserInfoNewBean user = new UserInfoNewBean();
        user.setLoginName("zhangsan");
        user.setUserId("user-zhangsan");
        user.setTokenNo("token-lock");
        ((UserService) ARouter.getInstance().build("/project/innovation/user/UserModel").navigation()).saveUserInfo(user);
        ElderoUtils.TransmittingUserInfo("token-lock", 10);
        int before = server.calls.size();

        b.pwdSelect.performClick();
        assertEquals("请到设置中，找到锁屏密码，进行设置锁屏密码操作", ShadowToast.getTextOfLatestToast());
        b.fingerSelect.performClick();
        assertEquals("指纹认证不可用", ShadowToast.getTextOfLatestToast());
        assertTrue(callsOf("userinfoexpadd", before).isEmpty());

        shadowOf(app.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        b.pwdSelect.performClick();
        TestServer.waitFor(() -> b.pwdSelect.isSelected());
        Map<String, String> on = callsOf("userinfoexpadd", before).get(0);
        assertEquals("tyyhzx", on.get("app_id"));
        assertEquals("1", on.get("password"));
        assertEquals("0", on.get("face"));
        assertEquals(1, SPUtils.init().getInt("appLockLevel", -1));

        b.pwdSelect.performClick();
        TestServer.waitFor(() -> !b.pwdSelect.isSelected());
        assertEquals("0", callsOf("userinfoexpadd", before).get(1).get("password"));
        assertEquals(0, SPUtils.init().getInt("appLockLevel", -1));
    }

    @Test
    public void theUpdateBarShowsTheDownloadsProgressUntilItEnds() throws Exception {
        SettingActivity setting = open();
        LocalBroadcastManager downloads = LocalBroadcastManager.getInstance(app);
        downloads.sendBroadcast(new Intent("INSTANCE_DOWNLOAD").putExtra("progress", "更新中42%").putExtra("finsh", false));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, setting.binding.updateVersion.getVisibility());
        assertEquals(42, setting.binding.updateVersion.getProgress());
        downloads.sendBroadcast(new Intent("INSTANCE_DOWNLOAD").putExtra("progress", "更新中100%").putExtra("finsh", true));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, setting.binding.updateVersion.getVisibility());
    }
}
