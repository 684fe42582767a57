package com.eldero.android.product.appproject.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.os.Looper;
import android.security.keystore.KeyGenParameterSpec;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eldero.android.complat.ElderoUtils;
import com.eldero.android.product.appproject.bean.UserInfoNewBean;
import com.eldero.android.product.appproject.innovation.user.UserService;
import com.eldero.android.product.databinding.ActivityLoginBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import standin.StandInServer;
import standin.TestServer;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private static final String REFUSED = "统一身份认证服务不可用";
    private static final String AGREE_FIRST = "请仔细阅读并同意勾选《用户协议》和《隐私政策》";
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.get();
    }

    @After
    public void tearDown() {
        TestServer.resetRouter();
    }

    /** Opens the sign-in screen the way the navigator's "login" does, on the given tab. */
    private LoginActivity open(int curIndex) {
        ARouter.getInstance().build("/weex/WXLoginActivity").withInt("curIndex", curIndex).navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    /** Taps, then waits for the request it sends and for the toast that answers it. */
    private Map<String, String> tapAndAwait(View view, String interfaceId, String toast) throws Exception {
        int before = server.calls.size();
        ShadowToast.reset();
        view.performClick();
        Map<String, String>[] sent = new Map[1];
        TestServer.waitFor(() -> {
            for (int i = before; i < server.calls.size(); i++) {
                if (interfaceId.equals(server.calls.get(i).get("interface_id"))) {
                    sent[0] = server.calls.get(i);
                }
            }
            return sent[0] != null && toast.equals(ShadowToast.getTextOfLatestToast());
        });
        assertEquals("tyyhv2", sent[0].get("app_id"));
        return sent[0];
    }

    @Test
    public void smsAndPasswordSignInReachTheServerAndItsRefusalIsShown() throws Exception {
        LoginActivity login = open(0);
        ActivityLoginBinding b = login.binding;
        assertEquals(View.VISIBLE, b.llLoginByMsg.getRoot().getVisibility());
        assertEquals(View.GONE, b.llLoginByPassword.getRoot().getVisibility());

        b.llLoginByMsg.etLoginPhone.setText("13812345678");
        Map<String, String> sms = tapAndAwait(b.llLoginByMsg.tvSendMessage, "sendSmsCodeV2", REFUSED);
        assertEquals("13812345678", sms.get("mobile"));
        assertEquals("获取验证码", b.llLoginByMsg.tvSendMessage.getText().toString());

        b.llLoginByMsg.etIdCard.setText("12345X");
        b.llLoginByMsg.etLoginVerifyCode.setText("6789");
        b.ivAgree.performClick();
        Map<String, String> bySms = tapAndAwait(b.btnLogin, "smsLoginV2", REFUSED);
        assertEquals("13812345678", bySms.get("mobile"));
        assertEquals("12345X", bySms.get("certNumSuffix"));
        assertEquals("6789", bySms.get("smsCode"));

        b.llCommonLogin.performClick();
        assertEquals(View.VISIBLE, b.llLoginByPassword.getRoot().getVisibility());
        assertEquals(View.GONE, b.llLoginByMsg.getRoot().getVisibility());
        b.llLoginByPassword.etLogin.setText("zhangsan");
        b.llLoginByPassword.etLoginPassword.setText("pass1234");
        Map<String, String> byAccount = tapAndAwait(b.btnLogin, "accountLoginV2", REFUSED);
        assertEquals("zhangsan", byAccount.get("loginName"));
        assertEquals("10", byAccount.get("userType"));
        assertNotEquals("the password travels encrypted", "pass1234", byAccount.get("password"));
        assertTrue(byAccount.get("password").length() > 64);

        assertFalse(login.isFinishing());
        UserService users = (UserService) ARouter.getInstance().build("/project/innovation/user/UserModel").navigation();
        assertNull(users.getUserInfo());
    }

    @Test
    public void theFormsCheckTheirFieldsAndTheAgreementBeforeAnyRequest() throws Exception {
        LoginActivity login = open(0);
        ActivityLoginBinding b = login.binding;
        int before = server.calls.size();

        b.llLoginByMsg.tvSendMessage.performClick();
        assertEquals("请输入您的手机号", ShadowToast.getTextOfLatestToast());
        b.llLoginByMsg.etLoginPhone.setText("1381234");
        b.llLoginByMsg.tvSendMessage.performClick();
        assertEquals("手机号格式错误", ShadowToast.getTextOfLatestToast());

        b.llLoginByMsg.etLoginPhone.append("张");
        assertEquals("请输入正确账号", ShadowToast.getTextOfLatestToast());
        assertEquals("1381234", b.llLoginByMsg.etLoginPhone.getText().toString());
        b.llLoginByMsg.etLoginPhone.append("' or 1=1");
        assertEquals("1381234", b.llLoginByMsg.etLoginPhone.getText().toString());

        b.btnLogin.performClick();
        assertEquals("请输入您的证件号后六位", ShadowToast.getTextOfLatestToast());
        b.llLoginByMsg.etIdCard.setText("123456");
        b.btnLogin.performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        b.llLoginByMsg.etLoginVerifyCode.setText("1111");
        b.btnLogin.performClick();
        assertEquals(AGREE_FIRST, ShadowToast.getTextOfLatestToast());

        b.llCommonLogin.performClick();
        assertEquals("", b.llLoginByMsg.etIdCard.getText().toString());
        b.llLoginByPassword.etLogin.setText("zhangsan");
        b.btnLogin.performClick();
        assertEquals("请输入您的密码", ShadowToast.getTextOfLatestToast());
        b.llLoginByPassword.etLoginPassword.setText("pass1234");
        b.btnLogin.performClick();
        assertEquals(AGREE_FIRST, ShadowToast.getTextOfLatestToast());
        assertEquals("nothing was sent", before, server.calls.size());

        login.onBackPressed();
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertFalse(shadowOf(login).getResultIntent().getBooleanExtra("loginSuccess", true));
    }

    @Test
    public void theCorporateTabSignsInByAccountOnlyAsACorporateUser() throws Exception {
        LoginActivity login = open(1);
        ActivityLoginBinding b = login.binding;
        assertEquals(View.GONE, b.llLoginByMsg.getRoot().getVisibility());
        assertEquals(View.VISIBLE, b.llLoginByPassword.getRoot().getVisibility());
        assertEquals(View.GONE, b.llOtherLoginChannel.getVisibility());
        assertEquals("请输入法人账号/统一社会信用代码", b.llLoginByPassword.etLogin.getHint().toString());

        b.btnLogin.performClick();
        assertEquals("请输入您的法人账号/统一社会信用代码", ShadowToast.getTextOfLatestToast());
        b.llLoginByPassword.etLogin.setText("91620100MA000000X1");
        b.llLoginByPassword.etLoginPassword.setText("corp-pass");
        b.ivAgree.performClick();
        Map<String, String> sent = tapAndAwait(b.btnLogin, "accountLoginV2", REFUSED);
        assertEquals("91620100MA000000X1", sent.get("loginName"));
        assertEquals("20", sent.get("userType"));

        b.loginTitleLeft.performClick();
        assertEquals(View.VISIBLE, b.llLoginByMsg.getRoot().getVisibility());
        assertEquals("", b.llLoginByPassword.etLogin.getText().toString());
        assertEquals("请输入账号/手机号/身份证号", b.llLoginByPassword.etLogin.getHint().toString());
    }

    /** The device key store, which the JVM lacks: AES keys kept by alias for this test run. */
    public static final class DeviceKeyStore extends Provider {
        static final Map<String, SecretKey> KEYS = new HashMap<>();

        public DeviceKeyStore() {
            super("AndroidKeyStore", 1.0, "device key store for tests");
            put("KeyStore.AndroidKeyStore", Store.class.getName());
            put("KeyGenerator.AES", Generator.class.getName());
        }

        public static final class Store extends KeyStoreSpi {
            public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
            public Certificate[] engineGetCertificateChain(String alias) { return null; }
            public Certificate engineGetCertificate(String alias) { return null; }
            public Date engineGetCreationDate(String alias) { return null; }
            public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { }
            public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { }
            public void engineSetCertificateEntry(String alias, Certificate cert) { }
            public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
            public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
            public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
            public int engineSize() { return KEYS.size(); }
            public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
            public boolean engineIsCertificateEntry(String alias) { return false; }
            public String engineGetCertificateAlias(Certificate cert) { return null; }
            public void engineStore(OutputStream stream, char[] password) { }
            public void engineLoad(InputStream stream, char[] password) { }
        }

        public static final class Generator extends KeyGeneratorSpi {
            private KeyGenParameterSpec spec;

            protected void engineInit(SecureRandom random) { }
            protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) { spec = (KeyGenParameterSpec) params; }
            protected void engineInit(int keysize, SecureRandom random) { }

            protected SecretKey engineGenerateKey() {
                byte[] bytes = new byte[spec.getKeySize() / 8];
                new SecureRandom().nextBytes(bytes);
                SecretKey key = new SecretKeySpec(bytes, "AES");
                KEYS.put(spec.getKeystoreAlias(), key);
                return key;
            }
        }
    }

    @Test
    public void biometricSignInIsSetUpBehindTheSystemPromptOnlyWhereBiometricsExist() {
        UserInfoNewBean user = new UserInfoNewBean();
        user.setLoginName("zhangsan");
        user.setTokenNo("token-bio");
        ((UserService) ARouter.getInstance().build("/project/innovation/user/UserModel").navigation()).saveUserInfo(user);
        ElderoUtils.TransmittingUserInfo("token-bio", 10);
        ARouter.getInstance().build("/project/login/ManageLoginActivity").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ManageLoginActivity manage = Robolectric.buildActivity(ManageLoginActivity.class, intent).setup().get();
        View faceId = manage.binding.llManageLogin.llFaceId;
        ShadowBiometricManager biometrics = Shadow.extract(manage.getSystemService(BiometricManager.class));

        biometrics.setCanAuthenticate(false);
        faceId.performClick();
        assertNull("no biometrics, no prompt", ShadowBiometricPrompt.getCurrentPrompt());

        Security.addProvider(new DeviceKeyStore());
        try {
            biometrics.setCanAuthenticate(true);
            faceId.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("验证身份", ShadowBiometricPrompt.getCurrentPrompt().getTitle().toString());
            assertTrue(DeviceKeyStore.KEYS.containsKey(manage.getString(com.eldero.android.product.R.string.secret_key_name)));
            ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("验证成功", ShadowToast.getTextOfLatestToast());

            manage.getSharedPreferences("biometric_prefs", Context.MODE_PRIVATE).edit()
                    .putString("ciphertext_wrapper", "{\"ciphertext\":[1,2],\"initializationVector\":[3]}").commit();
            ShadowBiometricPrompt.reset();
            faceId.performClick();
            assertEquals("关闭面容ID / 指纹登录", ShadowToast.getTextOfLatestToast());
            assertNull("already set up, no prompt", ShadowBiometricPrompt.getCurrentPrompt());
        } finally {
            Security.removeProvider("AndroidKeyStore");
            DeviceKeyStore.KEYS.clear();
        }
    }
}
