package com.norrovio.flagship;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bribetor.policy.activity.PolicyListActivity;
import com.bribetor.policy.fragment.PolicyListFragment;

import com.norrovio.flagship.activity.FlagshipActivity;
import com.norrovio.index.activity.SuggestionNoticeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import standin.StandInServer;
import standin.TestServer;

@RunWith(RobolectricTestRunner.class)
public class FlagshipTest {

    @After
    public void tearDown() {
        TestServer.resetRouter();
    }

    @Test
    public void theStoreShowsWhatTheHomeListProviderGivesForIt() throws Exception {
        StandInServer server = TestServer.get();
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FlagshipActivity.actionStart(host, "人社旗舰店", "fs-rs");
        FlagshipActivity store = Robolectric.buildActivity(FlagshipActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        TestServer.waitFor(() -> store.binding.tvHotCount.length() > 0);
        Map<String, String> sent = server.calls.get(server.calls.size() - 1);
        assertEquals("index/getHomeList", sent.get("path"));
        assertEquals("flagship", sent.get("type"));
        assertEquals("fs-rs", sent.get("flagshipId"));
        assertEquals("已接入2项", store.binding.tvHotCount.getText().toString());
        assertEquals(2, store.binding.rvHotServ.getAdapter().getItemCount());
        ViewFlipper marquee = (ViewFlipper) store.binding.llInfo.getChildAt(store.binding.llInfo.getChildCount() - 1);
        assertEquals(2, marquee.getChildCount());
        assertEquals("失业保险金申领指南", ((TextView) marquee.getChildAt(0)).getText().toString());
        assertEquals(View.VISIBLE, store.binding.llInfo.getVisibility());

        // a policy of the marquee opens the store's policy list
        marquee.getChildAt(0).performClick();
        PolicyListActivity policies = Robolectric.buildActivity(PolicyListActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        RecyclerView rows = ((PolicyListFragment) policies.getSupportFragmentManager().getFragments().get(0)).binding.recyclerView;
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("fs-rs", server.calls.get(server.calls.size() - 1).get("flagshipId"));

        // 我要建议 opens the suggestion notice by its route
        store.binding.rvInteService.measure(0, 0);
        store.binding.rvInteService.layout(0, 0, 1080, 200);
        store.binding.rvInteService.getChildAt(1).performClick();
        assertEquals(SuggestionNoticeActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
