package com.bribetor.policy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bribetor.baselib.activity.WebActivity;
import com.bribetor.policy.fragment.PolicyListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import standin.TestServer;

@RunWith(RobolectricTestRunner.class)
public class PolicyTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        TestServer.get();
    }

    @After
    public void tearDown() {
        TestServer.resetRouter();
    }

    @Test
    public void thePolicyListPagesToTheSecondPageAndOpensAPolicy() throws Exception {
        PolicyListFragment list = (PolicyListFragment) ARouter.getInstance().build("/policy/fragment").withString("type", "1").navigation();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        RecyclerView rows = list.binding.recyclerView;
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 10);
        Map<String, String> sent = TestServer.lastCall("policy/getPolicyList");
        assertEquals("1", sent.get("pageNum"));
        assertEquals("10", sent.get("pageSize"));
        assertEquals("1", sent.get("type"));
        assertFalse(sent.containsKey("flagshipId"));

        list.binding.refreshLayout.autoLoadMore();
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 15);
        assertEquals("2", TestServer.lastCall("policy/getPolicyList").get("pageNum"));
        list.binding.refreshLayout.autoLoadMore();
        TestServer.waitFor(() -> "没有更多数据了...".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("3", TestServer.lastCall("policy/getPolicyList").get("pageNum"));
        list.binding.refreshLayout.autoLoadMore();
        TestServer.waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("3", TestServer.lastCall("policy/getPolicyList").get("pageNum"));
        assertEquals(15, rows.getAdapter().getItemCount());

        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://203.0.113.10:8005/frontPage/#/listDetails?id=p15", web.getStringExtra("url"));
    }
}
