package com.norrovio.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrovio.search.activity.SearchActivity;
import com.norrovio.search.view.SearchAllView;
import com.norrovio.search.view.SearchAppView;
import com.norrovio.search.view.SearchFlagshipStoreView;
import com.norrovio.search.view.SearchMessageView;
import com.norrovio.search.view.SearchWorkView;
import com.norrovio.transaction.activity.WorkDetailActivity;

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
public class SearchTest {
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

    /** Opens the search the way the home page's search entry does. */
    private SearchActivity open() {
        ARouter.getInstance().build("/search/activity").navigation();
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
    }

    private static void search(SearchActivity search, String term) {
        search.binding.etSearchContent.setText(term);
        search.binding.tvSearch.performClick();
    }

    /** The list of the result page of the given type. */
    private static RecyclerView page(SearchActivity search, Class<? extends ViewGroup> type) {
        ViewPager pager = search.binding.vpSearchResult;
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (type.isInstance(pager.getChildAt(i))) {
                return (RecyclerView) ((ViewGroup) pager.getChildAt(i)).getChildAt(0);
            }
        }
        throw new AssertionError(type.getSimpleName() + " is not in the pager");
    }

    /** The newest search request the server got. */
    private Map<String, String> lastSearch() {
        for (int i = server.calls.size() - 1; i >= 0; i--) {
            if ("search/getSearchContent".equals(server.calls.get(i).get("path"))) {
                return server.calls.get(i);
            }
        }
        throw new AssertionError("no search request");
    }

    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    private static String history(SearchActivity search) {
        StringBuilder terms = new StringBuilder();
        ViewGroup chips = search.binding.flowLayoutHistory;
        for (int i = 0; i < chips.getChildCount(); i++) {
            terms.append(i == 0 ? "" : ",").append(((TextView) chips.getChildAt(i).findViewById(R.id.tv_flow_layout_item)).getText());
        }
        return terms.toString();
    }

    @Test
    public void searchKeepsTheTermInItsHistoryAndShowsTheServersResultsPerTab() throws Exception {
        SearchActivity search = open();
        assertEquals(View.GONE, search.binding.rlHistory.getVisibility());
        assertEquals(7, search.binding.flowLayoutHot.getChildCount());

        search(search, "不动产");
        TestServer.waitFor(() -> search.binding.vpSearchResult.getChildCount() > 5
                && count(page(search, SearchWorkView.class)) == 2 && page(search, SearchAppView.class).getChildCount() == 1);
        Map<String, String> sent = lastSearch();
        assertEquals("不动产", sent.get("searchTitle"));
        assertEquals("0", sent.get("searchType"));
        assertEquals(View.GONE, search.binding.svSearchOriginal.getVisibility());
        assertEquals("应用", search.binding.tabLayout.getTabAt(1).getText());

        RecyclerView apps = page(search, SearchAppView.class);
        assertEquals("不动产登记", text(apps, 0, R.id.tv_title));
        assertEquals("432人在用", text(apps, 0, R.id.tv_people_count));
        RecyclerView messages = page(search, SearchMessageView.class);
        TestServer.waitFor(() -> messages.getChildCount() == 1);
        assertEquals("不动产登记便民利民措施", text(messages, 0, R.id.title_view));
        assertEquals(4, count(page(search, SearchAllView.class)));
        assertEquals(0, count(page(search, SearchFlagshipStoreView.class)));

        SearchActivity again = open();
        assertEquals(View.VISIBLE, again.binding.rlHistory.getVisibility());
        assertEquals("不动产", history(again));
    }

    @Test
    public void aSecondSearchOnTheSameScreenKeepsTheFirstInTheHistory() throws Exception {
        SearchActivity search = open();
        String[] terms = {"不动产", "居住证", "不动产"};
        int[] matters = {2, 1, 2};
        for (int i = 0; i < terms.length; i++) {
            int found = matters[i];
            search(search, terms[i]);
            TestServer.waitFor(() -> search.binding.vpSearchResult.getChildCount() > 5
                    && count(page(search, SearchWorkView.class)) == found);
        }

        assertEquals("不动产,居住证", history(open()));
    }

    @Test
    public void aMatterFoundOpensItsDetails() throws Exception {
        SearchActivity search = open();
        search(search, "不动产");
        TestServer.waitFor(() -> search.binding.vpSearchResult.getChildCount() > 5 && count(page(search, SearchWorkView.class)) == 2);
        page(search, SearchWorkView.class).getChildAt(0).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals("不动产转移登记", opened.getStringExtra("taskName"));
        WorkDetailActivity detail = Robolectric.buildActivity(WorkDetailActivity.class, opened).setup().get();
        TestServer.waitFor(() -> detail.binding.textView.getText().toString().contains("办理地点：不动产登记中心"));
        assertTrue(detail.binding.textView.getText().toString().contains("实施部门：市自然资源局"));
    }
}
