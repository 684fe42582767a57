package com.eldero.android.product.appproject.innovation.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eldero.android.base.BaseConfig;
import com.eldero.android.complat.ElderoUtils;
import com.eldero.android.complat.EncryptUtils;
import com.eldero.android.complat.RxBus;
import com.eldero.android.complat.SPUtils;
import com.eldero.android.product.appproject.bean.UserInfoNewBean;
import com.eldero.android.product.appproject.main.MainActivity;
import com.eldero.android.product.appproject.main.MainFragment;
import com.taobao.weex.WXSDKEngine;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.StandInServer;
import standin.TestServer;

@RunWith(RobolectricTestRunner.class)
public class UserModelTest {
    private StandInServer server;
    private UserService users;

    @Before
    public void setUp() throws Exception {
        server = TestServer.get();
        users = (UserService) ARouter.getInstance().build("/project/innovation/user/UserModel").navigation();
    }

    @After
    public void tearDown() {
        TestServer.resetRouter();
    }

    /** Stores a signed-in user as the sign-in does: the database row and the token. */
    private UserInfoNewBean signIn(String token) {
        UserInfoNewBean bean = new UserInfoNewBean();
        bean.setLoginName("zhangsan");
        bean.setUserName("张三");
        bean.setUserType("10");
        bean.setUserMobile("13812345678");
        bean.setTokenNo(token);
        users.saveUserInfo(bean);
        ElderoUtils.TransmittingUserInfo(token, 10);
        return bean;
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

    @Test
    public void theProviderKeepsTheSignedInUserAndLogoutForgetsItEverywhere() {
        assertNull(users.getUserInfo());
        signIn("token-1");
        UserInfoNewBean stored = users.getUserInfo();
        assertEquals("zhangsan", stored.getLoginName());
        assertEquals("token-1", stored.getTokenNo());
        assertEquals("张三", ElderoUtils.getLoginName());
        stored.setUserMobile("13900000000");
        users.updateUserInfo(stored);
        assertEquals("13900000000", users.getUserInfo().getUserMobile());

        List<String> heard = new ArrayList<>();
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                heard.add(intent.getAction());
            }
        }, new IntentFilter("ACTION_REFRESH_URL"));
        RxBus.getInstace().toObservable("askForCancelTimerTask").subscribe(e -> heard.add(e.getTag()));
        SPUtils.init().putLong("tokenDelayedTime", 1234L);

        users.logout();
        assertNull(users.getUserInfo());
        assertEquals("", ElderoUtils.getUserInfo());
        assertEquals("", ElderoUtils.getLoginName());
        assertEquals("{\"userInfo\":\"\"}", SPUtils.init("jssdk_sp").getString("userInfo"));
        Object[] weexUser = new Object[1];
        WXSDKEngine.getIWXStorageAdapter().getItem("userInfo", result -> weexUser[0] = result.get("data"));
        assertEquals("undefined", EncryptUtils.decryptHexStringAES((String) weexUser[0], BaseConfig.APPWORD, ""));
        assertEquals(0L, SPUtils.init().getLong("tokenDelayedTime", -1L));
        assertTrue(SPUtils.init().getBoolean("isShowAuthUserDialog", false));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(heard.contains("ACTION_REFRESH_URL"));
        assertTrue(heard.contains("askForCancelTimerTask"));
    }

    @Test
    public void theMainScreenAndItsTimerExtendTheTokenAndTheServersRefusalSignsTheUserOut() throws Exception {
        signIn("token-2");
        int before = server.calls.size();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestServer.waitFor(() -> users.getUserInfo() == null);
        List<Map<String, String>> delays = callsOf("gsTokenDelayNewV2", before);
        assertEquals(1, delays.size());
        assertEquals("tyyhv2", delays.get(0).get("app_id"));
        assertNotNull(delays.get(0).get("tokenNo"));
        assertNotEquals("the token travels SM2-encrypted", "token-2", delays.get(0).get("tokenNo"));
        assertEquals("用户信息已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals("", ElderoUtils.getUserInfo());

        MainFragment home = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainFragment) {
                home = (MainFragment) f;
            }
        }
        signIn("token-3");
        ShadowToast.reset();
        home.getHandler().sendEmptyMessage(1);
        TestServer.waitFor(() -> users.getUserInfo() == null && ShadowToast.getTextOfLatestToast() != null);
        assertEquals(2, callsOf("gsTokenDelayNewV2", before).size());
    }

    @Test
    public void aStoredUserWithoutATokenIsSignedOutWithoutAsking() throws Exception {
        signIn("token-4");
        ElderoUtils.LoginOut();
        int before = server.calls.size();
        Robolectric.buildActivity(MainActivity.class).setup();
        TestServer.waitFor(() -> users.getUserInfo() == null);
        assertEquals(0, callsOf("gsTokenDelayNewV2", before).size());
    }
}
