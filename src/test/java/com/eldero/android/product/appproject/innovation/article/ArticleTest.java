package com.eldero.android.product.appproject.innovation.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.eldero.android.article.ArticleActivity;
import com.eldero.android.bean.InfoBean;
import com.eldero.android.complat.DoubleClickUtils;
import com.eldero.android.photobrowse.PhotoBrowseActivity;
import com.eldero.android.product.R;
import com.eldero.android.product.appproject.bean.UserInfoNewBean;
import com.eldero.android.product.appproject.innovation.user.UserService;
import com.eldero.android.product.appproject.login.LoginActivity;
import com.eldero.android.utils.ListIntentMethod;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.StandInServer;
import standin.TestServer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ArticleTest.PageCalls.class)
public class ArticleTest {
    private Application app;
    private StandInServer server;

    /** Keeps every address and script the app hands to a web view, in order. */
    @Implements(WebView.class)
    public static class PageCalls extends ShadowWebView {
        static final List<String> loaded = new CopyOnWriteArrayList<>();

        @Implementation
        @Override
        protected void loadUrl(String url) {
            loaded.add(url);
            super.loadUrl(url);
        }
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = TestServer.get();
        PageCalls.loaded.clear();
        forgetClicks();
    }

    /** The app's click guard is static: forget the clicks of the tests before this one in this JVM. */
    public static void forgetClicks() throws Exception {
        Field last = DoubleClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -1L);
    }

    @After
    public void tearDown() {
        TestServer.resetRouter();
    }

    private static InfoBean info(String titleId, String infoType) {
        InfoBean info = new InfoBean();
        info.setInfoId(titleId);
        info.setResourceId("301");
        info.setInfoType(infoType);
        info.setImageurl("");
        return info;
    }

    /** Opens the article as a list does, lets its page finish loading and waits for the server's content. */
    private ArticleActivity open(String titleId) throws Exception {
        ListIntentMethod.intentActivity(info(titleId, "1"), "620100");
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ArticleActivity.class.getName(), started.getComponent().getClassName());
        ArticleActivity article = Robolectric.buildActivity(ArticleActivity.class, started).setup().get();
        WebView page = page(article);
        TestServer.waitFor(() -> PageCalls.loaded.contains("file:///android_asset/article/classicsArticle.html"));
        shadowOf(page).getWebViewClient().onPageFinished(page, "file:///android_asset/article/classicsArticle.html");
        return article;
    }

    private static WebView page(ArticleActivity article) {
        return (WebView) ((ViewGroup) article.findViewById(R.id.webview_linearlayout)).getChildAt(0);
    }

    private static boolean told(String script) {
        for (String url : PageCalls.loaded) {
            if (url.startsWith("javascript:") && url.contains(script)) {
                return true;
            }
        }
        return false;
    }

    private Map<String, String> lastCall(String name) {
        Map<String, String> found = null;
        for (Map<String, String> call : server.calls) {
            if (name.equals(call.get("interface_id"))) {
                found = call;
            }
        }
        return found;
    }

    private static UserService users() {
        return (UserService) ARouter.getInstance().build("/project/innovation/user/UserModel").navigation();
    }

    private static void signIn() {
        UserInfoNewBean user = new UserInfoNewBean();
        user.setId("u-7");
        user.setLoginName("zhangsan");
        user.setUserName("张三");
        user.setUserMobile("13800000000");
        users().saveUserInfo(user);
    }

    private static String text(ArticleActivity article, int id) {
        return ((TextView) article.findViewById(id)).getText().toString();
    }

    @Test
    public void anArticleFromAListShowsItsTextCommentsAndLikesOnTheTemplate() throws Exception {
        JSONObject stored = server.store.getJSONArray("articles").getJSONObject(0);
        ArticleActivity article = open(stored.getString("titleid"));
        TestServer.waitFor(() -> told("showArticle('" + stored.getString("titletext") + "'"));
        assertEquals("620100", lastCall("infocontent").get("siteid"));
        assertTrue(told(stored.getString("source")));
        TestServer.waitFor(() -> told("showCommentList(") && told("周末能办太方便了"));
        TestServer.waitFor(() -> "3".equals(text(article, R.id.txt_comment_num)));
        TestServer.waitFor(() -> "2".equals(text(article, R.id.txt_like_num)));
        assertEquals(View.GONE, article.findViewById(R.id.status_view).getVisibility());
        assertEquals(View.VISIBLE, article.findViewById(R.id.btn_to_comment).getVisibility());
        assertTrue((article.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
    }

    @Test
    public void anArticleTheServerDoesNotHaveShowsTheEmptyView() throws Exception {
        ArticleActivity article = open("404");
        TestServer.waitFor(() -> article.findViewById(R.id.jm_status_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, article.findViewById(R.id.status_view).getVisibility());
        assertEquals(View.GONE, article.findViewById(R.id.webview_linearlayout).getVisibility());
    }

    @Test
    public void anArticleClosedToCommentsHidesTheCommentButtons() throws Exception {
        ArticleActivity article = open("9002");
        TestServer.waitFor(() -> told("showArticle('社保卡线上补办指南'"));
        assertEquals(View.INVISIBLE, article.findViewById(R.id.btn_to_comment).getVisibility());
        assertEquals(View.GONE, article.findViewById(R.id.btn_comment_list).getVisibility());
        assertEquals(View.VISIBLE, article.findViewById(R.id.btn_like).getVisibility());
    }

    @Test
    public void aCommentIsCheckedSentAndShownInTheRefreshedList() throws Exception {
        ArticleActivity article = open("9001");
        TestServer.waitFor(() -> told("showArticle("));
        article.findViewById(R.id.btn_to_comment).performClick();
        Dialog write = ShadowDialog.getLatestDialog();
        EditText input = write.findViewById(R.id.comment_input);
        write.findViewById(R.id.comment_send).performClick();
        assertEquals(app.getString(R.string.comment_toast_one), ShadowToast.getTextOfLatestToast());
        input.setText("   ");
        write.findViewById(R.id.comment_send).performClick();
        assertEquals(app.getString(R.string.comment_toast_two), ShadowToast.getTextOfLatestToast());

        input.setText(" 周日下午也开放吗 ");
        write.findViewById(R.id.comment_send).performClick();
        TestServer.waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("周日下午也开放吗", lastCall("infocommentadd").get("content"));
        TestServer.waitFor(() -> told("周日下午也开放吗"));
        TestServer.waitFor(() -> "4".equals(text(article, R.id.txt_comment_num)));
        server.store.getJSONObject("comments").getJSONArray("9001").remove(0);
    }

    @Test
    public void likingAndCollectingAskASignedOutUserToSignIn() throws Exception {
        ArticleActivity article = open("9001");
        TestServer.waitFor(() -> told("showArticleLike(") && article.findViewById(R.id.btn_like).isClickable());
        article.findViewById(R.id.btn_like).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue("the like button can be tapped again", article.findViewById(R.id.btn_like).isClickable());
        article.findViewById(R.id.btn_collect).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSignedInUserLikesAndCollectsTheArticleAndUndoesBoth() throws Exception {
        signIn();
        ArticleActivity article = open("9001");
        TestServer.waitFor(() -> "2".equals(text(article, R.id.txt_like_num)) && article.findViewById(R.id.btn_like).isClickable());
        article.findViewById(R.id.btn_like).performClick();
        TestServer.waitFor(() -> "3".equals(text(article, R.id.txt_like_num)));
        assertEquals("u-7", lastCall("addUserLike").get("loginId"));
        assertTrue(told("showArticleLike('3', 'true')"));
        article.findViewById(R.id.btn_like).performClick();
        TestServer.waitFor(() -> "2".equals(text(article, R.id.txt_like_num)));

        article.findViewById(R.id.btn_collect).performClick();
        TestServer.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        JSONArray collects = server.store.getJSONArray("collects");
        assertEquals("u-7", collects.getJSONObject(collects.size() - 1).getString("userid"));
        TestServer.waitFor(() -> article.findViewById(R.id.btn_collect).isClickable());
        article.findViewById(R.id.btn_collect).performClick();
        TestServer.waitFor(() -> "已取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(collects.stream().noneMatch(c -> "u-7".equals(((com.alibaba.fastjson.JSONObject) c).getString("userid"))));
    }

    @Test
    public void thePagesLinksLoadMoreCommentsPraiseACommentAndOpenThePictures() throws Exception {
        ArticleActivity article = open("9001");
        WebView page = page(article);
        TestServer.waitFor(() -> told("showCommentList("));
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "js://requestComment?commentid=9001-2");
        TestServer.waitFor(() -> told("'false')") && told("点赞"));
        assertEquals("9001-2", lastCall("infocommentlist").get("lastid"));

        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "js://commentLike?commentid=9001-1&isgood=true");
        assertEquals(app.getString(R.string.parise_already), ShadowToast.getTextOfLatestToast());
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "js://commentLike?commentid=9001-1&isgood=false");
        TestServer.waitFor(() -> told("showCommentLikeStyle('9001-1')"));
        assertEquals("3", lastCall("infopraise").get("type"));

        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "js://images?images=a.jpg%3Bb.jpg&index=1");
        Intent pictures = shadowOf(app).getNextStartedActivity();
        assertNotNull("the pictures open", pictures);
        android.os.Bundle bundle = pictures.getBundleExtra("picBundle");
        assertEquals(List.of("a.jpg", "b.jpg"), bundle.getStringArrayList("PIC_IMGS"));
        PhotoBrowseActivity browse = Robolectric.buildActivity(PhotoBrowseActivity.class, pictures).setup().get();
        assertEquals("2/2", ((TextView) browse.findViewById(R.id.photo_index)).getText().toString());
        assertEquals("市民服务中心延长周末办理时间", ((TextView) browse.findViewById(R.id.photo_title)).getText().toString());
    }

    @Test
    public void theToolsCopyTheArticlesLink() throws Exception {
        ArticleActivity article = open("9001");
        TestServer.waitFor(() -> told("showArticle("));
        article.findViewById(R.id.btn_share).performClick();
        Dialog tools = ShadowDialog.getLatestDialog();
        tools.findViewById(R.id.tools_copy_link).performClick();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        assertEquals(server.base() + "files/article-9001.html", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aLinkItemOpensInTheArticleWebPageWhichOffersToShareIt() throws Exception {
        InfoBean link = info("9003", "5");
        link.setInfotitle("办事大厅搬迁公告");
        link.setUrl(server.base() + "apps/notice/9003.html");
        ListIntentMethod.intentActivity(link, "620100");
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ArticleWebviewActivity.class.getName(), started.getComponent().getClassName());
        ArticleWebviewActivity web = Robolectric.buildActivity(ArticleWebviewActivity.class, started).setup().get();
        assertEquals("办事大厅搬迁公告", ((TextView) web.findViewById(R.id.webview_title)).getText().toString());
        TestServer.waitFor(() -> PageCalls.loaded.contains(link.getUrl()));
        assertTrue((web.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        assertEquals(View.GONE, web.findViewById(R.id.top_collect_iv).getVisibility());

        web.findViewById(R.id.top_share_iv).performClick();
        AlertDialog share = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("微信好友", share.getListView().getAdapter().getItem(0));
    }
}
