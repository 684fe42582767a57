package com.bribetor.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.bribetor.baselib.activity.Launcher;
import com.bribetor.login.databinding.LoginActivityRegisterBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import standin.StandInServer;
import standin.TestServer;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.get();
    }

    @After
    public void tearDown() {
        TestServer.resetRouter();
    }

    private RegisterActivity open(String userType) {
        AppCompatActivity caller = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RegisterActivity.actionStart(caller, userType);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
    }

    private static void fill(LoginActivityRegisterBinding b, String loginName, String mobile, String psd, String confirm) {
        b.etUserName.setText("王五");
        b.etNation.setText("汉族");
        b.etCertificateNo.setText("620102199505053456");
        b.tvStartTime.setText("2020-01-31");
        b.tvEndTime.setText("2040-01-31");
        b.etPhoneNo.setText(mobile);
        b.etLoginName.setText(loginName);
        b.etUserPsd.setText(psd);
        b.etConfirmPsd.setText(confirm);
    }

    private long loginCalls() {
        return server.calls.stream().filter(c -> String.valueOf(c.get("path")).startsWith("login/")).count();
    }

    @Test
    public void theLauncherOpensTheSplashWhoseCountdownEndsOnTheMissingMainScreen() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        assertTrue(launcher.isFinishing());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(splash.isFinishing());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void registrationRefusesAnEmptyOrMalformedFieldAndSendsAFilledForm() throws Exception {
        RegisterActivity register = open("personal_user");
        LoginActivityRegisterBinding b = register.binding;
        long before = loginCalls();
        b.tvRegister.performClick();
        assertEquals("请输入用户名！", ShadowToast.getTextOfLatestToast());
        fill(b, "wangwu", "13900000003", "Wangwu@2026", "Wangwu@2025");
        b.tvRegister.performClick();
        assertEquals("输入密码不一致！", ShadowToast.getTextOfLatestToast());
        assertEquals(before, loginCalls());

        fill(b, "wangwu", "1390000", "Wangwu@2026", "Wangwu@2026");
        b.tvRegister.performClick();
        TestServer.waitFor(() -> "手机号格式不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(register.isFinishing());

        b.etPhoneNo.setText("13900000003");
        b.tvRegister.performClick();
        TestServer.waitFor(() -> "注册成功".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, String> sent = TestServer.lastCall("login/gsNaturalRegister");
        assertEquals("wangwu", sent.get("loginname"));
        assertEquals("王五", sent.get("name"));
        assertEquals("620102199505053456", sent.get("papersnumber"));
        assertEquals("20200131", sent.get("certEffDate"));
        assertEquals("20400131", sent.get("certExpDate"));
        assertEquals("app", sent.get("datasource"));
        assertTrue(register.isFinishing());
    }

    @Test
    public void aLegalEntityRegistersWithItsTypeAndOrganisation() throws Exception {
        RegisterActivity register = open("legal_person");
        LoginActivityRegisterBinding b = register.binding;
        b.tvLegalPersonType.performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView options = picker.getListView();
        shadowOf(options).performItemClick(1);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestServer.waitFor(() -> "社团法人".contentEquals(b.tvLegalPersonType.getText()));
        b.etOrgName.setText("金城志愿者协会");
        b.etTyshxydm.setText("51620100MJ0000001X");
        fill(b, "jcxh", "13900000004", "Jcxh#2026a", "Jcxh#2026a");
        b.tvRegister.performClick();
        TestServer.waitFor(() -> "注册成功".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, String> sent = TestServer.lastCall("login/gsCorpRegister");
        assertEquals("金城志愿者协会", sent.get("name"));
        assertEquals("王五", sent.get("realname"));
        assertEquals("C02", sent.get("type"));
        assertEquals("620102199505053456", sent.get("cardnumber"));
        assertEquals("20200131", sent.get("legalCertEffDate"));
    }
}
