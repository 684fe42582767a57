package com.norrovio.serving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bribetor.baselib.activity.WebActivity;
import com.bribetor.baselib.model.UserInfoModel;
import com.bribetor.baselib.util.LoginCacheUtils;
import com.bribetor.baselib.widget.RatingBar;
import com.google.gson.Gson;
import com.norrovio.serving.activity.ServiceCommentActivity;
import com.norrovio.serving.activity.ServiceDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;
import standin.TestServer;

@RunWith(RobolectricTestRunner.class)
public class ServingTest {
    /** The store's parts these tests change, put back after each. */
    private static final String[] CHANGED = {"applications", "serviceSubscriptions", "servingComments"};

    private Application app;
    private StandInServer server;
    private final JSONObject saved = new JSONObject();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = TestServer.get();
        for (String key : CHANGED) {
            saved.put(key, server.store.getJSONArray(key).toJSONString());
        }
    }

    @After
    public void tearDown() {
        for (String key : CHANGED) {
            server.store.put(key, JSONArray.parseArray(saved.getString(key)));
        }
        LoginCacheUtils.clear();
        TestServer.resetRouter();
    }

    private static void signIn(String loginName, String userName) {
        LoginCacheUtils.setLogin(true);
        LoginCacheUtils.setUserInfo(new Gson().fromJson("{\"loginName\":\"" + loginName + "\",\"userName\":\"" + userName + "\"}", UserInfoModel.class));
    }

    /** Opens the application's detail the way the home page, search and subscriptions do. */
    private ServiceDetailActivity openDetail(String appId, String title) {
        ARouter.getInstance().build("/serving/detail")
                .withString("url", server.base() + "apps/" + appId)
                .withString("title", title)
                .withString("appId", appId)
                .navigation();
        return Robolectric.buildActivity(ServiceDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    private JSONObject storedApp(String appId) {
        for (Object o : server.store.getJSONArray("applications")) {
            if (appId.equals(((JSONObject) o).getString("appId"))) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    @Test
    public void theDetailShowsTheServersInfoAndItsCommentsAndOpeningTheAppCountsAUse() throws Exception {
        int uses = storedApp("la002").getIntValue("useCount");
        ServiceDetailActivity detail = openDetail("la002", "公积金查询");
        TestServer.waitFor(() -> detail.binding.tvUserCount.getText().toString().equals("共有" + uses + "人在用"));
        assertEquals("版本号：V2.1.0", detail.binding.textView.getText().toString());
        assertEquals("服务主题：市公积金中心", detail.binding.tvFwzt.getText().toString());
        assertEquals("适用地域：全市", detail.binding.tvRegion.getText().toString());
        assertEquals("服务类型：查询类", detail.binding.tvServiceType.getText().toString());
        assertEquals(4.0f, detail.binding.ratingBar.getStarStep(), 0f);
        // Only the published comments are listed.
        TestServer.waitFor(() -> detail.binding.recyclerView.getAdapter().getItemCount() == 2);
        assertEquals("2个评论", detail.binding.tvCommentCount.getText().toString());

        detail.binding.tvEnterApp.performClick();
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(server.base() + "apps/la002", web.getStringExtra("url"));
        assertEquals("公积金查询", web.getStringExtra("title"));
        TestServer.waitFor(() -> storedApp("la002").getIntValue("useCount") == uses + 1);
    }

    @Test
    public void aSignedInUserSubscribesToTheApplicationOnce() throws Exception {
        signIn("zhangsan", "张三");
        ServiceDetailActivity detail = openDetail("la002", "公积金查询");
        TestServer.waitFor(() -> detail.binding.subscribeBtn.getVisibility() == View.VISIBLE);
        assertEquals("订阅", detail.binding.subscribeBtn.getText().toString());
        detail.binding.subscribeBtn.performClick();
        TestServer.waitFor(() -> detail.binding.subscribeBtn.getText().toString().equals("已订阅"));
        assertFalse(detail.binding.subscribeBtn.isEnabled());
        int subscriptions = 0;
        for (Object o : server.store.getJSONArray("serviceSubscriptions")) {
            JSONObject s = (JSONObject) o;
            if (s.getString("subscriber").equals("zhangsan") && s.getString("applicationId").equals("app02")) {
                subscriptions++;
            }
        }
        assertEquals(1, subscriptions);
    }

    @Test
    public void aCommentWithStarsWaitsForReview() throws Exception {
        signIn("zhangsan", "张三");
        ServiceDetailActivity detail = openDetail("la001", "社保查询");
        detail.binding.tvEvaluate.performClick();
        ServiceCommentActivity comment = Robolectric.buildActivity(ServiceCommentActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        JSONArray comments = server.store.getJSONArray("servingComments");
        int before = comments.size();

        comment.binding.commentContentEdt.setText("缴费记录很清楚");
        touch(comment.binding.commentRatingBar, 0.7f);
        comment.binding.commentSubmitAtv.performClick();
        TestServer.waitFor(comment::isFinishing);
        JSONObject stored = comments.getJSONObject(before);
        assertEquals("la001", stored.getString("appId"));
        assertEquals("zhangsan", stored.getString("userAccount"));
        assertEquals(4, stored.getIntValue("score"));
        assertEquals("缴费记录很清楚", stored.getString("commentContent"));
        assertFalse(stored.getBooleanValue("published"));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("提交成功"));
    }

    /** Taps the rating bar at the given fraction of its width. */
    private static void touch(RatingBar bar, float at) {
        bar.layout(0, 0, 500, 100);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, 500 * at, 50, 0);
            bar.dispatchTouchEvent(event);
            event.recycle();
        }
    }
}
