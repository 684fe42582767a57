package com.eldero.android.product.appproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.eldero.android.channel.bean.ChannelBean;
import com.eldero.android.product.R;
import com.eldero.android.product.appproject.main.FragmentFactory;
import com.eldero.android.product.appproject.main.MainActivity;
import com.eldero.android.product.appproject.main.offline.EmergencyActivity;
import com.eldero.android.weex.intent.WXPageFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.TestServer;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @After
    public void tearDown() {
        TestServer.resetRouter();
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
    public void theTabsAreTheServersChannelsAndATabPageLoadsItsWeexUrl() throws Exception {
        JSONArray channels = TestServer.get().store.getJSONObject("channels").getJSONArray("channels");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = main.findViewById(R.id.tl_bottom);
        TestServer.waitFor(() -> tabs.getTabCount() == channels.size());
        for (int i = 0; i < channels.size(); i++) {
            android.widget.TextView title = tabs.getTabAt(i).getCustomView().findViewById(R.id.tab_tv);
            assertEquals(channels.getJSONObject(i).getString("name"), title.getText().toString());
        }

        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        WXPageFragment page = null;
        for (Fragment f : all(main.getSupportFragmentManager().getFragments(), new ArrayList<>())) {
            if (f instanceof WXPageFragment && f.isVisible()) {
                page = (WXPageFragment) f;
            }
        }
        ChannelBean second = JSON.parseArray(channels.toJSONString(), ChannelBean.class).get(1);
        second.setWeexOffline(TestServer.get().base() + second.getWeexOffline());
        assertEquals(new FragmentFactory().getWeexUrl(second), page.getUrl());
        assertTrue(page.getUrl().contains("views/service/layout.js?channelid=2&VIEW_TITLE=办事"));
    }

    @Test
    public void theMainScreenRegistersTheShortcutsTheServerLists() throws Exception {
        JSONArray listed = TestServer.get().store.getJSONArray("shortcuts");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShortcutManager manager = main.getSystemService(ShortcutManager.class);
        TestServer.waitFor(() -> manager.getDynamicShortcuts().size() == listed.size());
        Map<String, String> titles = new HashMap<>();
        for (ShortcutInfo shortcut : manager.getDynamicShortcuts()) {
            titles.put(shortcut.getId(), shortcut.getShortLabel().toString());
        }
        for (int i = 0; i < listed.size(); i++) {
            assertEquals(listed.getJSONObject(i).getString("title"), titles.get(listed.getJSONObject(i).getString("iid")));
        }
    }

    @Test
    public void offlineTheEmergencyScreenWaitsThenRetriesOrEntersTheSimpleHome() throws Exception {
        TestServer.get();
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        EmergencyActivity emergency = Robolectric.buildActivity(EmergencyActivity.class).setup().get();
        android.widget.Button enter = emergency.findViewById(R.id.btn_enter);
        assertFalse(enter.isClickable());
        Thread.sleep(1200);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue("the automatic retry found no network and stays", !emergency.isFinishing());
        assertEquals("进入精简版", enter.getText().toString());
        enter.performClick();
        Intent simple = shadowOf(emergency).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), simple.getComponent().getClassName());
        assertTrue(simple.getBooleanExtra("showLocalHomePage", false));

        EmergencyActivity retrying = Robolectric.buildActivity(EmergencyActivity.class).setup().get();
        shadowOf(cm).setActiveNetworkInfo(online);
        TestServer.waitFor(retrying::isFinishing);
        Intent home = shadowOf(retrying).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertFalse(home.getBooleanExtra("showLocalHomePage", true));
    }
}
