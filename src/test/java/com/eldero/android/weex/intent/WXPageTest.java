package com.eldero.android.weex.intent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eldero.android.product.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.TestServer;
import standin.WeexPages;

@RunWith(RobolectricTestRunner.class)
public class WXPageTest {

    @After
    public void tearDown() {
        TestServer.resetRouter();
    }

    @Test
    public void aRoutedPageHandsItsUrlToTheRendererAndTheFailureViewShowsIt() throws Exception {
        String url = TestServer.get().base() + "weex/views/service/index.js?id=7";
        WXPageActivity page = WeexPages.open(url, "办事指南");

        assertEquals("办事指南", ((TextView) page.findViewById(R.id.jm_top_bar_title)).getText().toString());
        assertEquals(url, WeexPages.instance(page).getBundleUrl());
        TextView failure = page.findViewById(R.id.weex_render_error);
        assertEquals(View.VISIBLE, failure.getVisibility());
        assertTrue(failure.getText().toString(), failure.getText().toString().startsWith("页面加载失败：" + url));
    }

    @Test
    public void aTabPageFromTheRouteRendersItsUrlAndAHiddenBarStaysHidden() throws Exception {
        String url = TestServer.get().base() + "weex/views/home/layout.js?channelid=1";
        WXPageFragment tab = (WXPageFragment) ARouter.getInstance().build("/weex/WXPageFragment").withString("url", url).navigation();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(url, tab.mInstance.getBundleUrl());
        TextView failure = tab.requireView().findViewById(R.id.weex_render_error);
        assertTrue(failure.getText().toString().contains(url));

        ARouter.getInstance().build("/weex/WXPageActivity").withString("url", url).withBoolean("hidebar", true).navigation();
        WXPageActivity bare = Robolectric.buildActivity(WXPageActivity.class,
                shadowOf(host.getApplication()).getNextStartedActivity()).setup().get();
        assertEquals(View.GONE, bare.findViewById(R.id.weex_top_bar).getVisibility());
    }
}
