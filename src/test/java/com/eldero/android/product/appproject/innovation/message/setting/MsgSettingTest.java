package com.eldero.android.product.appproject.innovation.message.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.eldero.android.complat.ElderoUtils;
import com.eldero.android.complat.EncryptUtils;
import com.eldero.android.product.R;
import com.eldero.android.product.appproject.bean.UserInfoNewBean;
import com.eldero.android.product.appproject.innovation.user.UserService;
import com.eldero.android.product.appproject.login.LoginActivity;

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
public class MsgSettingTest {
    private Application app;
    private StandInServer server;
    private String states;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = TestServer.get();
        states = server.store.getJSONObject("subscriptions").getJSONObject("states").toJSONString();
    }

    @After
    public void tearDown() {
        server.store.getJSONObject("subscriptions").put("states", JSON.parseObject(states));
        TestServer.resetRouter();
    }

    private static UserInfoNewBean signIn(String userType, String mobile) {
        UserInfoNewBean user = new UserInfoNewBean();
        user.setLoginName("zhangsan");
        user.setUserName("张三");
        user.setUserType(userType);
        user.setUserMobile(mobile);
        user.setUserCertNum("620102199001011234");
        user.setCorpCertNum("91620100MA12345678");
        user.setTokenNo("token-sub");
        ((UserService) ARouter.getInstance().build("/project/innovation/user/UserModel").navigation()).saveUserInfo(user);
        ElderoUtils.TransmittingUserInfo(user.getTokenNo(), Integer.parseInt(userType));
        return user;
    }

    /** Opens the subscriptions the way the messages' settings link does. */
    private MsgSettingActivity open() {
        ARouter.getInstance().build("/message/MsgSettingActivity").navigation();
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(MsgSettingActivity.class, intent).setup().get();
    }

    private static LinearLayout row(MsgSettingActivity screen, int position) {
        RecyclerView rv = screen.findViewById(R.id.msg_setting_rv);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        return holder == null ? null : (LinearLayout) holder.itemView;
    }

    private static String nameAt(MsgSettingActivity screen, int position) {
        return ((TextView) row(screen, position).getChildAt(0)).getText().toString();
    }

    private static boolean subscribedAt(MsgSettingActivity screen, int position) {
        ImageView state = (ImageView) row(screen, position).getChildAt(1);
        return shadowOf(state.getDrawable()).getCreatedFromResId() == android.R.drawable.checkbox_on_background;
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
    public void eachMessageTypeShowsItsStateAndATapSwitchesItOnTheServer() throws Exception {
        signIn("10", "13812345678");
        int before = server.calls.size();
        MsgSettingActivity screen = open();
        TestServer.waitFor(() -> row(screen, 2) != null);
        assertEquals("zhangsan", callsOf("getsubcriptionstateweb", before).get(0).get("account"));
        assertEquals("办件提醒", nameAt(screen, 0));
        assertEquals("预约提醒", nameAt(screen, 1));
        assertTrue(subscribedAt(screen, 0));
        assertTrue(!subscribedAt(screen, 1));

        row(screen, 1).performClick();
        TestServer.waitFor(() -> subscribedAt(screen, 1));
        assertEquals("订阅成功", ShadowToast.getTextOfLatestToast());
        Map<String, String> sent = callsOf("subscriptionweb", before).get(0);
        assertEquals("jms", sent.get("app_id"));
        assertEquals("yytx", sent.get("appcode"));
        assertEquals("1", sent.get("state"));
        assertEquals("张三", sent.get("name"));
        assertEquals("13812345678", sent.get("mobile"));
        assertEquals(EncryptUtils.encryptMD5ToString("620102199001011234"), sent.get("idcard"));

        row(screen, 0).performClick();
        TestServer.waitFor(() -> !subscribedAt(screen, 0));
        assertEquals("已取消订阅", ShadowToast.getTextOfLatestToast());
        assertEquals("0", callsOf("subscriptionweb", before).get(1).get("state"));
    }

    @Test
    public void subscriptionsNeedASignedInUserWithAMobileAndACorporateUserSendsTheCorporateNumber() throws Exception {
        MsgSettingActivity nobody = open();
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(View.VISIBLE, nobody.findViewById(com.eldero.android.widget.R.id.jm_status_empty).getVisibility());

        signIn("10", "");
        int before = server.calls.size();
        MsgSettingActivity noMobile = open();
        TestServer.waitFor(() -> row(noMobile, 0) != null);
        row(noMobile, 1).performClick();
        assertEquals("您的账户未绑定手机号，无法使用该功能", ShadowToast.getTextOfLatestToast());
        assertTrue(callsOf("subscriptionweb", before).isEmpty());

        signIn("20", "13812345678");
        MsgSettingActivity corporate = open();
        TestServer.waitFor(() -> row(corporate, 0) != null);
        row(corporate, 2).performClick();
        TestServer.waitFor(() -> subscribedAt(corporate, 2));
        assertEquals(EncryptUtils.encryptMD5ToString("91620100MA12345678"), callsOf("subscriptionweb", before).get(0).get("idcard"));
    }
}
