package com.eldero.android.product.appproject.userinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eldero.android.complat.ElderoUtils;
import com.eldero.android.complat.RxBus;
import com.eldero.android.product.appproject.bean.UserInfoNewBean;
import com.eldero.android.product.appproject.innovation.user.UserService;
import com.eldero.android.product.databinding.ActivityUserInfoBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import standin.TestServer;

@RunWith(RobolectricTestRunner.class)
public class UserInfoTest {
    private Application app;
    private UserService users;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        users = (UserService) ARouter.getInstance().build("/project/innovation/user/UserModel").navigation();
    }

    @After
    public void tearDown() {
        TestServer.resetRouter();
    }

    private void signIn(UserInfoNewBean bean) {
        users.saveUserInfo(bean);
        ElderoUtils.TransmittingUserInfo(bean.getTokenNo(), Integer.parseInt(bean.getUserType()));
    }

    /** Opens the personal center the way the navigator's "userinfo" does. */
    private UserInfoActivity open() {
        ARouter.getInstance().build("/project/userinfo/UserInfoActivity").navigation();
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(UserInfoActivity.class, intent).setup().get();
    }

    private static UserInfoNewBean person() {
        UserInfoNewBean bean = new UserInfoNewBean();
        bean.setLoginName("zhangsan");
        bean.setUserName("张三");
        bean.setUserType("10");
        bean.setUserCertNum("620102199001011234");
        bean.setUserMobile("13812345678");
        bean.setRealLvl("RC03");
        bean.setTokenNo("token-person");
        return bean;
    }

    @Test
    public void theStoredUserIsShownMaskedAndLogoutSignsOutAndCloses() {
        signIn(person());
        List<String> heard = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                heard.add(intent.getAction());
            }
        }, new IntentFilter("INSTANCE_RELOAD"));
        RxBus.getInstace().toObservable("logout").subscribe(e -> heard.add(e.getTag()));

        UserInfoActivity center = open();
        ActivityUserInfoBinding b = center.binding;
        assertEquals("zhangsan", b.tvUserLoginName.getText().toString());
        assertEquals(View.VISIBLE, b.llUserInfoCenterPerson.getRoot().getVisibility());
        assertEquals(View.GONE, b.llUserInfoCenterCorporate.getRoot().getVisibility());
        assertEquals("*三", b.llUserInfoCenterPerson.tvUserName.getText().toString());
        assertEquals("6********4", b.llUserInfoCenterPerson.tvUserIdCardNum.getText().toString());
        assertEquals("三级实名", b.llUserInfoCenterPerson.tvUserIdentityLevel.getText().toString());
        assertEquals("138****5678", b.llUserInfoCenterPerson.tvUserPhone.getText().toString());

        b.llUserInfoCenterPerson.llPassword.performClick();
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals("修改密码", page.getStringExtra("title"));
        assertTrue(page.getStringExtra("url").endsWith("/xgmmkrmpv/index.html"));

        b.btnUserLogout.performClick();
        assertTrue(center.isFinishing());
        assertNull(users.getUserInfo());
        assertEquals("", ElderoUtils.getUserInfo());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(heard.contains("INSTANCE_RELOAD"));
        assertTrue(heard.contains("logout"));
    }

    @Test
    public void aCorporateUserSeesTheCorporatePanelMasksKeepTheirPlaceAndWithoutAUserTheScreenCloses() {
        UserInfoNewBean repeating = person();
        repeating.setUserMobile("13813812345");
        signIn(repeating);
        assertEquals("138****2345", open().binding.llUserInfoCenterPerson.tvUserPhone.getText().toString());

        UserInfoNewBean corp = person();
        corp.setUserType("20");
        corp.setCorpName("兰州某某有限公司");
        corp.setCorpTypeName("企业法人");
        corp.setCorpCertNum("91620100MA12345678");
        corp.setUserMobile("13913912345");
        signIn(corp);
        UserInfoActivity center = open();
        ActivityUserInfoBinding b = center.binding;
        assertEquals(View.GONE, b.llUserInfoCenterPerson.getRoot().getVisibility());
        assertEquals(View.VISIBLE, b.llUserInfoCenterCorporate.getRoot().getVisibility());
        assertEquals("兰州某某有限公司", b.llUserInfoCenterCorporate.tvCompanyName.getText().toString());
        assertEquals("企业法人", b.llUserInfoCenterCorporate.tvCompanyType.getText().toString());
        assertEquals("********5678", b.llUserInfoCenterCorporate.tvCompanyNumber.getText().toString());
        assertEquals("139****2345", b.llUserInfoCenterCorporate.tvUserPhone.getText().toString());
        assertFalse(center.isFinishing());

        users.logout();
        UserInfoActivity empty = open();
        assertTrue("nobody is signed in", empty.isFinishing());
    }
}
