package com.eldero.android.weex.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;

import com.eldero.android.base.BaseConfig;
import com.eldero.android.complat.ElderoUtils;
import com.eldero.android.complat.EncryptUtils;
import com.eldero.android.complat.SPUtils;
import com.eldero.android.product.R;
import com.eldero.android.product.appproject.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import standin.StandInServer;
import standin.TestServer;
import standin.WeexPages;
import standin.WeexPages.Answers;

@RunWith(RobolectricTestRunner.class)
public class LoginModuleTest {

    @Before
    public void setUp() {
        // every screen a module opens is declared
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    @After
    public void tearDown() {
        TestServer.resetRouter();
    }

    @Test
    public void thePageGetsTheSignedInUserOnceTheUserAgreesAndCanSignOut() throws Exception {
        LoginModule user = WeexPages.module("DHUser");
        Answers nobody = new Answers();
        user.getUserInfo(nobody);
        assertEquals("error", nobody.result());
        assertEquals("未登录", nobody.msg());

        ElderoUtils.TransmittingUserInfo("token-1", 10);
        Answers answers = new Answers();
        user.getUserInfo(answers);
        Dialog tip = ShadowDialog.getLatestDialog();
        tip.findViewById(R.id.dialog_positive_btn).performClick();
        assertEquals("请先阅读并同意授权协议", ShadowToast.getTextOfLatestToast());
        assertFalse(answers.answered());
        ((CheckBox) tip.findViewById(R.id.dialog_agree_check)).setChecked(true);
        tip.findViewById(R.id.dialog_positive_btn).performClick();
        assertEquals("success", answers.result());
        assertEquals("token-1", answers.data());
        assertTrue(SPUtils.init("user_info").getBoolean("agreeUserAuth", false));

        Answers out = new Answers();
        user.logoutApp(out);
        assertEquals("注销成功", out.msg());
        assertEquals("", ElderoUtils.getUserInfo());
    }

    @Test
    public void refusingTheAgreementTellsThePageAndNoTicketIsAskedFor() throws Exception {
        StandInServer server = TestServer.get();
        LoginModule user = WeexPages.module("DHUser");
        ElderoUtils.TransmittingUserInfo("token-2", 20);
        int before = server.calls.size();
        Answers refused = new Answers();
        user.getTicket(refused);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_negative_btn).performClick();
        assertEquals("用户拒绝授权", refused.msg());
        assertEquals(before, server.calls.size());

        SPUtils.init("user_info").put("agreeUserAuth", true);
        Answers ticket = new Answers();
        user.getTicket(ticket);
        TestServer.waitFor(ticket::answered);
        Map<String, String> sent = server.calls.get(server.calls.size() - 1);
        assertEquals("jis", sent.get("app_id"));
        assertEquals("generateticket", sent.get("interface_id"));
        assertEquals("generateTicket", sent.get("servicename"));
        assertEquals(EncryptUtils.encryptAES2HexString("token-2", BaseConfig.APPWORD, ""), sent.get("params"));
        assertEquals("no ticket without the identity service", "false", String.valueOf(((Map<?, ?>) ticket.data()).get("success")));
    }

    @Test
    public void signingInFromThePageOpensTheSignInScreenAndItsResultIsAnswered() throws Exception {
        LoginModule user = WeexPages.module("DHUser");
        Activity page = WeexPages.screen(user);
        Answers answers = new Answers();
        user.loginApp(answers);
        ShadowActivity.IntentForResult login = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(1122, login.requestCode);
        assertEquals(BaseConfig.LOGIN_WEEX_URL, login.intent.getStringExtra("url"));

        user.onActivityResult(1122, Activity.RESULT_CANCELED, null);
        assertFalse(answers.answered());
        user.onActivityResult(1122, Activity.RESULT_OK, new Intent());
        assertEquals("未登录", answers.msg());

        Answers platform = new Answers();
        user.platfomLogin("Wechat", platform);
        assertEquals("登录失败", platform.msg());
        ElderoUtils.TransmittingUserInfo("token-3", 10);
        Answers again = new Answers();
        user.loginApp(again);
        assertEquals("已登录", again.msg());
        assertEquals(null, shadowOf(page).getNextStartedActivityForResult());
    }
}
