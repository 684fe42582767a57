package com.eldero.android.product.appproject.innovation.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.daimajia.swipe.SwipeLayout;
import com.eldero.android.base.BaseFragment;
import com.eldero.android.complat.ElderoUtils;
import com.eldero.android.complat.EncryptUtils;
import com.eldero.android.complat.RxBus;
import com.eldero.android.message.MessageListAdapter;
import com.eldero.android.message.databinding.FragmentMessageBinding;
import com.eldero.android.product.R;
import com.eldero.android.product.appproject.bean.UserInfoNewBean;
import com.eldero.android.product.appproject.innovation.jssdk.WebviewActivity;
import com.eldero.android.product.appproject.innovation.message.fragment.MessageSystemFragment;
import com.eldero.android.product.appproject.innovation.message.fragment.MessageUserFragment;
import com.eldero.android.product.appproject.innovation.message.setting.MsgSettingActivity;
import com.eldero.android.product.appproject.innovation.user.UserService;
import com.eldero.android.product.appproject.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.StandInServer;
import standin.TestServer;

@RunWith(RobolectricTestRunner.class)
public class MessageTest {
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

    private static void signIn(String loginName) {
        UserInfoNewBean user = new UserInfoNewBean();
        user.setLoginName(loginName);
        user.setTokenNo("token-" + loginName);
        ((UserService) ARouter.getInstance().build("/project/innovation/user/UserModel").navigation()).saveUserInfo(user);
        ElderoUtils.TransmittingUserInfo(user.getTokenNo(), 10);
    }

    /** Opens the messages the way the navigator's "message" does. */
    private MessageActivity open() {
        ARouter.getInstance().build("/message/MessageActivity").navigation();
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(MessageActivity.class, intent).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T fragment(MessageActivity messages, Class<T> type) {
        for (Fragment f : messages.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        return null;
    }

    private static FragmentMessageBinding bindingOf(Fragment f) {
        return (FragmentMessageBinding) ((BaseFragment<?, ?>) f).binding;
    }

    private static MessageListAdapter adapterOf(Fragment f) {
        return (MessageListAdapter) bindingOf(f).messageRv.getAdapter();
    }

    /** The row at position, laid out. */
    private static View row(Fragment f, int position) {
        RecyclerView rv = bindingOf(f).messageRv;
        rv.scrollToPosition(position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String titleAt(Fragment f, int position) {
        return ((TextView) row(f, position).findViewById(R.id.message_title_tv)).getText().toString();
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
    public void theMessagesHoldARemindersAndASystemTabAndLinkToTheSettings() throws Exception {
        signIn("zhangsan");
        MessageActivity messages = open();
        MessageUserFragment reminders = fragment(messages, MessageUserFragment.class);
        TestServer.waitFor(() -> adapterOf(reminders).getItemCount() > 0);
        assertEquals("您的申请已办结", titleAt(reminders, 0));
        assertTrue(reminders.isVisible());

        messages.binding.infolistTl.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        MessageSystemFragment system = fragment(messages, MessageSystemFragment.class);
        assertNotNull(system);
        assertTrue(system.isVisible());
        assertFalse(reminders.isVisible());
        TestServer.waitFor(() -> adapterOf(system).getItemCount() > 0);
        assertEquals("元旦假期办事指南", titleAt(system, 0));

        messages.binding.infolistTl.getTabAt(0).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(reminders, fragment(messages, MessageUserFragment.class));
        assertTrue(reminders.isVisible());
        assertFalse(system.isVisible());

        messages.binding.topbarRightTv.performClick();
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(MsgSettingActivity.class.getName(), settings.getComponent().getClassName());
    }

    @Test
    public void remindersAskForSignInReloadAfterItAndACancelledSignInClosesTheMessages() throws Exception {
        MessageActivity cancelled = open();
        ShadowActivity.IntentForResult login = shadowOf(cancelled).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(77, login.requestCode);
        View empty = bindingOf(fragment(cancelled, MessageUserFragment.class)).statusView.findViewById(com.eldero.android.widget.R.id.jm_status_empty);
        assertEquals(View.VISIBLE, empty.getVisibility());
        shadowOf(cancelled).receiveResult(login.intent, Activity.RESULT_OK, new Intent().putExtra("loginSuccess", false));
        assertTrue(cancelled.isFinishing());

        MessageActivity messages = open();
        login = shadowOf(messages).getNextStartedActivityForResult();
        MessageUserFragment reminders = fragment(messages, MessageUserFragment.class);
        signIn("zhangsan");
        RxBus.getInstace().post("login", null);
        TestServer.waitFor(() -> adapterOf(reminders).getItemCount() > 0);
        shadowOf(messages).receiveResult(login.intent, Activity.RESULT_OK, new Intent().putExtra("loginSuccess", true));
        assertFalse(messages.isFinishing());
        assertEquals("您的申请已办结", titleAt(reminders, 0));
    }

    @Test
    public void remindersPageOpenTheirLinkAndADeleteReloadsFromTheServer() throws Exception {
        signIn("zhangsan");
        JSONArray stored = server.store.getJSONArray("userMessages");
        List<Object> kept = new ArrayList<>(stored);
        try {
            int mine = 0;
            for (Object o : stored) {
                mine += "zhangsan".equals(((JSONObject) o).getString("account")) ? 1 : 0;
            }
            int total = mine;
            int before = server.calls.size();
            MessageUserFragment reminders = fragment(open(), MessageUserFragment.class);
            MessageListAdapter adapter = adapterOf(reminders);
            TestServer.waitFor(() -> adapter.getItemCount() == Math.min(10, total));
            bindingOf(reminders).messageRefreshLayout.autoLoadMore();
            TestServer.waitFor(() -> adapter.getItemCount() == total);
            List<Map<String, String>> pages = callsOf("getMessageListNewweb", before);
            assertEquals("zhangsan", pages.get(0).get("account"));
            assertEquals("1", pages.get(0).get("pageNo"));
            assertEquals("2", pages.get(1).get("pageNo"));
            assertEquals("10", pages.get(1).get("pageSize"));

            ((SwipeLayout) row(reminders, 0)).getSurfaceView().performClick();
            Intent page = shadowOf(app).getNextStartedActivity();
            assertEquals(WebviewActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(adapter.getInfos().get(0).getUrl(), page.getStringExtra("url"));
            ((SwipeLayout) row(reminders, 2)).getSurfaceView().performClick();
            assertEquals("未提供相应服务链接，请稍后再试", ShadowToast.getTextOfLatestToast());

            String first = adapter.getInfos().get(0).getMsgId();
            row(reminders, 0).findViewById(R.id.message_delete_iv).performClick();
            TestServer.waitFor(() -> adapter.getItemCount() == Math.min(10, total - 1) && !first.equals(adapter.getInfos().get(0).getMsgId()));
            Map<String, String> removed = callsOf("removemsgweb", before).get(0);
            assertEquals("jms", removed.get("app_id"));
            assertEquals(first, removed.get("iid"));
            bindingOf(reminders).messageRefreshLayout.autoLoadMore();
            TestServer.waitFor(() -> adapter.getItemCount() == total - 1);
            List<Map<String, String>> after = callsOf("getMessageListNewweb", before);
            assertEquals("after the reload the next page is page 2", "2", after.get(after.size() - 1).get("pageNo"));

            String gone = adapter.getInfos().get(0).getMsgId();
            stored.removeIf(o -> gone.equals(((JSONObject) o).getString("iid")));
            row(reminders, 0).findViewById(R.id.message_delete_iv).performClick();
            TestServer.waitFor(() -> "消息不存在或已删除".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(View.GONE, bindingOf(reminders).statusView.getVisibility());
        } finally {
            stored.clear();
            stored.addAll(kept);
        }
    }

    @Test
    public void systemMessagesAreAskedForWithASignatureAndPageBySendTime() throws Exception {
        int before = server.calls.size();
        MessageActivity messages = open();
        messages.binding.infolistTl.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        MessageSystemFragment system = fragment(messages, MessageSystemFragment.class);
        MessageListAdapter adapter = adapterOf(system);
        TestServer.waitFor(() -> adapter.getItemCount() == 10);
        Map<String, String> first = callsOf("pushinfolist", before).get(0);
        assertEquals("jmportal", first.get("app_id"));
        assertEquals("1", first.get("type"));
        assertEquals(EncryptUtils.encryptMD5ToString(first.get("uniquecode") + "YOUR_TOKEN_SALT" + first.get("uuid")), first.get("tokenuuid"));

        String lastSendTime = adapter.getInfos().get(9).getSendTime();
        bindingOf(system).messageRefreshLayout.autoLoadMore();
        TestServer.waitFor(() -> adapter.getItemCount() == 13);
        Map<String, String> more = callsOf("pushinfolist", before).get(1);
        assertEquals("2", more.get("type"));
        assertEquals(lastSendTime, more.get("sendtime"));
        assertEquals("城市服务上线", titleAt(system, 12));

        row(system, 0).findViewById(R.id.message_detail_tv).performClick();
        assertEquals(adapter.getInfos().get(0).getUrl(), shadowOf(app).getNextStartedActivity().getStringExtra("url"));
        row(system, 3).findViewById(R.id.message_detail_tv).performClick();
        assertEquals("未提供相应服务链接，请稍后再试", ShadowToast.getTextOfLatestToast());
    }
}
