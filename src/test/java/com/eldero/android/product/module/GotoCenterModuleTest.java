package com.eldero.android.product.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eldero.android.base.BaseConfig;
import com.eldero.android.complat.SPUtils;
import com.eldero.android.product.appproject.bean.UserInfoNewBean;
import com.eldero.android.product.appproject.innovation.jssdk.EldrlyWebviewActivity;
import com.eldero.android.product.appproject.innovation.user.UserService;
import com.eldero.android.product.appproject.login.LoginActivity;
import com.eldero.android.product.config.AppConfig;
import com.eldero.android.weex.intent.WXPageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.TestServer;
import standin.WeexPages;

@RunWith(RobolectricTestRunner.class)
public class GotoCenterModuleTest {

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

    @Test
    public void switchingToTheElderlyModeOpensItsHomeAndIsRemembered() throws Exception {
        String defaultPage = AppConfig.ELDERLY_PAGE_URL;
        GotoCenterModule center = WeexPages.module("DHCenterModule");
        Activity page = WeexPages.screen(center);
        center.changeOldModel(null, null);
        Intent elderly = next();
        assertEquals(EldrlyWebviewActivity.class.getName(), elderly.getComponent().getClassName());
        assertEquals(defaultPage, elderly.getStringExtra("url"));
        assertEquals("1", elderly.getStringExtra("topType"));
        assertTrue("the app starts in elderly mode from now on", SPUtils.init().getBoolean("IS_ELDERLY__KEY", false));
        assertTrue(AppConfig.IS_ELDERLY_MODEL);
        assertTrue(page.isFinishing());

        GotoCenterModule again = WeexPages.module("DHCenterModule");
        again.changeOldModel("{\"url\":\"https://portal.example/elderly/620100/\"}", null);
        assertEquals("https://portal.example/elderly/620100/", next().getStringExtra("url"));
        again.changeOldModel("{}", null);
        assertEquals("a page given once stays the elderly home", "https://portal.example/elderly/620100/", next().getStringExtra("url"));
        AppConfig.ELDERLY_PAGE_URL = defaultPage;
        AppConfig.IS_ELDERLY_MODEL = false;
    }

    @Test
    public void theCentreButtonOpensTheSignInOrTheUserCentre() throws Exception {
        GotoCenterModule center = WeexPages.module("DHCenterModule");
        center.goLoginOrCenter(null, null);
        Intent login = next();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(BaseConfig.LOGIN_WEEX_URL, login.getStringExtra("url"));

        UserInfoNewBean user = new UserInfoNewBean();
        user.setLoginName("zhangsan");
        user.setUserName("张三");
        user.setUserType("10");
        ((UserService) ARouter.getInstance().build("/project/innovation/user/UserModel").navigation()).saveUserInfo(user);
        center.goLoginOrCenter(null, null);
        Intent centre = next();
        assertEquals(WXPageActivity.class.getName(), centre.getComponent().getClassName());
        assertEquals(BaseConfig.USERCENTER_WEEX_URL, centre.getStringExtra("url"));
        assertEquals("用户中心", centre.getStringExtra("title"));
    }
}
