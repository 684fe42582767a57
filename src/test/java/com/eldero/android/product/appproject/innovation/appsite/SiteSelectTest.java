package com.eldero.android.product.appproject.innovation.appsite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.eldero.android.base.BaseConfig;
import com.eldero.android.complat.SPUtils;
import com.eldero.android.product.R;
import com.eldero.android.product.appproject.main.MainActivity;
import com.eldero.android.product.appproject.navigation.NavigatorModule;
import com.eldero.android.product.databinding.ActivitySiteSelectRefactorBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import standin.StandInServer;
import standin.TestServer;

@RunWith(RobolectricTestRunner.class)
public class SiteSelectTest {
    private Application app;
    private StandInServer server;
    private ActivityController<SiteSelectActivity> screen;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = TestServer.get();
    }

    @After
    public void tearDown() {
        BaseConfig.SITEID = "";
        BaseConfig.SITENAME = "";
        TestServer.resetRouter();
    }

    /** Opens the site choice as the Weex navigator does for nativeModule "site", once the sites are in. */
    private SiteSelectActivity open() throws Exception {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorModule navigator = (NavigatorModule) ARouter.getInstance().build("/navigation/NavigatorModule").navigation();
        navigator.openActivity(page, JSON.parseObject("{\"params\":{\"nativeModule\":\"site\"}}"));
        ShadowActivity.IntentForResult started = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(7, started.requestCode);
        shadowOf(app).clearNextStartedActivities();
        screen = Robolectric.buildActivity(SiteSelectActivity.class, started.intent).setup();
        SiteSelectActivity site = screen.get();
        TestServer.waitFor(() -> site.binding.statusView.getVisibility() == View.GONE && site.binding.rvCity.getAdapter() != null
                && site.binding.rvCity.getAdapter().getItemCount() > 0);
        return site;
    }

    private static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String nameAt(RecyclerView rv, int position) {
        return ((TextView) row(rv, position).findViewById(R.id.tv_city_name)).getText().toString();
    }

    @Test
    public void choosingACityOfAProvinceSavesTheSiteAndLoadsItsWeexPackage() throws Exception {
        int before = server.calls.size();
        SiteSelectActivity site = open();
        ActivitySiteSelectRefactorBinding b = site.binding;
        assertEquals("findAllSiteByMobileId", server.calls.get(before).get("interface_id"));
        assertEquals(2, b.rvCity.getAdapter().getItemCount());
        assertEquals("省本级", nameAt(b.rvCity, 0));
        assertEquals("兰州市", nameAt(b.rvCity, 1));

        row(b.rvCity, 1).performClick();
        assertEquals("兰州市", b.tvCity.getText().toString());
        assertEquals("城关区", nameAt(b.rvCity, 1));
        row(b.rvCity, 1).performClick();

        assertEquals("620102", SPUtils.init().getString("SITEID"));
        assertEquals("城关区", SPUtils.init().getString("SITENAME"));
        assertEquals("620102", BaseConfig.SITEID);
        assertEquals("{\"siteId\":\"620102\",\"siteName\":\"城关区\"}", SPUtils.init("jssdk_sp").getString("KEY_Site_LIST_DATA"));
        assertTrue(site.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(site).getResultCode());
        // The closed screen is destroyed before the version answer comes; the download goes on.
        screen.pause().stop().destroy();

        Intent[] main = new Intent[1];
        TestServer.waitFor(() -> (main[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), main[0].getComponent().getClassName());
        assertEquals("home/dist/", SPUtils.init().getString("weexDir"));
        Map<String, String> flag = null;
        for (int i = before; i < server.calls.size(); i++) {
            if ("weexVersionFlag".equals(server.calls.get(i).get("interface_id"))) {
                flag = server.calls.get(i);
            }
        }
        assertEquals("620102", flag.get("siteid"));
        assertTrue(app.getSharedPreferences("SP_Site_List", Context.MODE_PRIVATE).getString("KEY_Site_LIST_DATA", "").contains("城关区"));
    }

    @Test
    public void theProvinceLevelIsChosenAtOnceAndTheCurrentSiteAndHistoryShowOnReturn() throws Exception {
        SiteSelectActivity first = open();
        ActivitySiteSelectRefactorBinding b = first.binding;
        assertEquals(View.GONE, b.rlSiteLocationHistory.getVisibility());
        assertTrue(b.tvSiteTips.isShown());
        assertEquals("您已关闭定位功能，是否开启？", b.tvSiteTips.getText().toString());
        assertEquals("开启", b.tvSiteOpen.getText().toString());
        assertTrue(b.tvSiteOpen.isShown());
        b.tvSiteOpen.performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(first).getNextStartedActivity().getAction());

        row(b.rvCity, 1).performClick();
        row(b.rvCity, 1).performClick();
        assertEquals("城关区", SPUtils.init().getString("SITENAME"));

        SiteSelectActivity again = open();
        b = again.binding;
        assertEquals("the current site's city list", "兰州市", b.tvCity.getText().toString());
        assertEquals(View.VISIBLE, b.rlSiteLocationHistory.getVisibility());
        assertEquals("城关区", ((TextView) row(b.rvCityHistory, 0).findViewById(R.id.tv_name)).getText().toString());

        b.rlProvince.performClick();
        assertEquals("省本级", nameAt(b.rvCity, 0));
        row(b.rvCity, 0).performClick();
        assertEquals("620000", SPUtils.init().getString("SITEID"));
        assertEquals("省本级", SPUtils.init().getString("SITENAME"));
        assertTrue(again.isFinishing());

        SiteSelectActivity third = open();
        third.binding.ivCityClear.performClick();
        assertEquals(View.GONE, third.binding.rlSiteLocationHistory.getVisibility());
        assertEquals("", app.getSharedPreferences("SP_Site_List", Context.MODE_PRIVATE).getString("KEY_Site_LIST_DATA", ""));
    }

    @Test
    public void theLocationPromptAsksOnceAndRecordsTheAnswer() {
        TransparentActivity prompt = Robolectric.buildActivity(TransparentActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(SPUtils.init().getBoolean("isNeedOpen", true));
        dialog.findViewById(R.id.tv_sure).performClick();
        ShadowActivity.IntentForResult ask = shadowOf(prompt).getNextStartedActivityForResult();
        assertEquals(888, ask.requestCode);
        assertEquals("LOCATION", ask.intent.getStringExtra("next"));
        assertFalse(dialog.isShowing());
        shadowOf(prompt).receiveResult(ask.intent, Activity.RESULT_OK, new Intent().putExtra("next", "LOCATION"));
        assertTrue(SPUtils.init().getBoolean("startLocation", false));
        assertTrue(prompt.isFinishing());

        SPUtils.init().putBoolean("isNeedOpen", true);
        SPUtils.init().putBoolean("startLocation", false);
        TransparentActivity refused = Robolectric.buildActivity(TransparentActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        ask = shadowOf(refused).getNextStartedActivityForResult();
        shadowOf(refused).receiveResult(ask.intent, Activity.RESULT_CANCELED, null);
        assertEquals("您已拒绝权限，无法使用定位功能", ShadowToast.getTextOfLatestToast());
        assertFalse(SPUtils.init().getBoolean("startLocation", false));
        assertTrue(refused.isFinishing());

        SPUtils.init().putBoolean("isNeedOpen", true);
        TransparentActivity cancelled = Robolectric.buildActivity(TransparentActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertTrue(cancelled.isFinishing());
        assertNull(shadowOf(cancelled).getNextStartedActivityForResult());
    }
}
