package com.bribetor.baselib;

import static org.junit.Assert.assertEquals;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.TestServer;

@RunWith(RobolectricTestRunner.class)
public class OlderAppRoutesTest {

    /** A route of each of the older app's groups and the class it reaches: one row per group. */
    private static final String[][] ROUTES = {
            {"/app/launcher", "com.bribetor.login.SplashActivity"},
            {"/policy/fragment", "com.bribetor.policy.fragment.PolicyListFragment"},
            {"/search/activity", "com.norrovio.search.activity.SearchActivity"},
            {"/index/bjgsDetail", "com.norrovio.index.activity.MatterPublicityDetailActivity"},
            {"/update/activity", "com.norrovio.update.AppUpdateActivity"},
            {"/serving/detail", "com.norrovio.serving.activity.ServiceDetailActivity"},
            {"/transaction/fragment", "com.norrovio.transaction.fragment.WorkFragment"},
            {"/user/myMatters", "com.norrovio.user.activity.WdbjActivity"},
            {"/subscribe/saveDefault", "com.norrovio.user.provider.DefaultMatterImpl"},
            {"/bridge/main2login", "com.norrovio.user.provider.BridgeFromMainToLoginImpl"},
    };

    @After
    public void tearDown() {
        TestServer.resetRouter();
    }

    @Test
    public void aRouteOfEachGroupReachesItsClass() {
        for (String[] route : ROUTES) {
            Postcard postcard = ARouter.getInstance().build(route[0]);
            LogisticsCenter.completion(postcard);
            assertEquals(route[0], route[1], postcard.getDestination().getName());
        }
    }
}
