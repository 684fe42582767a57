package com.eldero.android.product.appproject.innovation.collect;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.HeaderViewListAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eldero.android.article.ArticleActivity;
import com.eldero.android.bean.InfoBean;
import com.eldero.android.complat.ElderoUtils;
import com.eldero.android.infolist.InfoListAdapter;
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

import java.util.Map;

import standin.StandInServer;
import standin.TestServer;

@RunWith(RobolectricTestRunner.class)
public class CollectTest {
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

    private static void signIn(String loginName, String id) {
        UserInfoNewBean user = new UserInfoNewBean();
        user.setLoginName(loginName);
        user.setId(id);
        user.setTokenNo("token-" + loginName);
        ((UserService) ARouter.getInstance().build("/project/innovation/user/UserModel").navigation()).saveUserInfo(user);
        ElderoUtils.TransmittingUserInfo(user.getTokenNo(), 10);
    }

    /** Opens the collected articles the way the navigator's "collect" does. */
    private CollectActivity open() {
        ARouter.getInstance().build("/collect/CollectActivity").navigation();
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(CollectActivity.class, intent).setup().get();
    }

    private static View emptyView(CollectActivity collect) {
        return collect.binding.statusView.findViewById(com.eldero.android.widget.R.id.jm_status_empty);
    }

    @Test
    public void theSignedInUsersCollectedArticlesAreListedAndOpen() throws Exception {
        signIn("zhangsan", "user-zhangsan");
        CollectActivity collect = open();
        InfoListAdapter adapter = (InfoListAdapter) ((HeaderViewListAdapter) collect.binding.infolist.getAdapter()).getWrappedAdapter();
        TestServer.waitFor(() -> adapter.getCount() == 2);
        Map<String, String> sent = server.calls.get(server.calls.size() - 1);
        assertEquals("userCollectList", sent.get("interface_id"));
        assertEquals("user-zhangsan", sent.get("userid"));
        assertEquals("2", sent.get("type"));
        assertEquals("公积金提取须知", ((InfoBean) adapter.getItem(0)).getInfotitle());
        assertEquals(View.GONE, collect.binding.statusView.getVisibility());

        collect.binding.infolist.performItemClick(null, 2, 2);
        Intent article = shadowOf(app).getNextStartedActivity();
        assertEquals(ArticleActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("a101", ((InfoBean) article.getParcelableExtra("infoEntity")).getInfoId());
        assertEquals("1", article.getStringExtra("infotype"));
    }

    @Test
    public void withoutASignedInUserTheListAsksForSignInAndAnEmptyCollectionShowsEmpty() throws Exception {
        CollectActivity nobody = open();
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(View.VISIBLE, emptyView(nobody).getVisibility());

        signIn("wangwu", "user-wangwu");
        CollectActivity none = open();
        TestServer.waitFor(() -> emptyView(none).getVisibility() == View.VISIBLE && none.binding.statusView.getVisibility() == View.VISIBLE);
        assertEquals("user-wangwu", server.calls.get(server.calls.size() - 1).get("userid"));
    }
}
