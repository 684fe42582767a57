package com.norrovio.transaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bribetor.baselib.model.UserInfoModel;
import com.bribetor.baselib.util.LoginCacheUtils;
import com.google.gson.Gson;
import com.norrovio.transaction.activity.WorkDeptActivity;
import com.norrovio.transaction.activity.WorkDetailActivity;
import com.norrovio.transaction.activity.WorkListActivity;
import com.norrovio.transaction.activity.WorkSubmitMaterialActivity;
import com.norrovio.transaction.activity.WorkSubmitMaterialInfoActivity;
import com.norrovio.transaction.activity.WorkThemeActivity;
import com.norrovio.transaction.fragment.WorkFragment;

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
public class TransactionTest {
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

    /** The row at the position, after laying the list out. */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String rowTitle(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(com.bribetor.baselib.R.id.tv_title)).getText().toString();
    }

    /** The matter detail that the intent starts, once it shows what the server holds. */
    private static WorkDetailActivity detail(Intent intent) throws Exception {
        assertEquals(WorkDetailActivity.class.getName(), intent.getComponent().getClassName());
        WorkDetailActivity detail = Robolectric.buildActivity(WorkDetailActivity.class, intent).setup().get();
        TestServer.waitFor(() -> detail.binding.tvMaterials.getVisibility() == View.VISIBLE);
        return detail;
    }

    /** The materials screen that the detail's button starts. */
    private static WorkSubmitMaterialActivity materials(WorkDetailActivity detail, View button) {
        button.performClick();
        return Robolectric.buildActivity(WorkSubmitMaterialActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
    }

    /** The matter list that a row of the screen's list starts, once loaded. */
    private static WorkListActivity matterList(AppCompatActivity screen, RecyclerView rows, int position, int count) throws Exception {
        row(rows, position).performClick();
        WorkListActivity matters = Robolectric.buildActivity(WorkListActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        TestServer.waitFor(() -> matters.binding.recyclerView.getAdapter().getItemCount() == count);
        return matters;
    }

    @Test
    public void theMatterListListsTheThemesMattersForPersonsAndOpensOne() throws Exception {
        // As the subscriptions open a subscribed theme.
        ARouter.getInstance().build("/transaction/matterList")
                .withString("deptCode", "")
                .withString("themeId", "gr01")
                .withString("title", "生育收养")
                .withInt("userType", 0)
                .navigation();
        WorkListActivity matters = Robolectric.buildActivity(WorkListActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView list = matters.binding.recyclerView;
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 2);
        Map<String, String> asked = TestServer.lastCall("transaction/getWorkListByTheme");
        assertEquals("gr", asked.get("type"));
        assertEquals("gr01", asked.get("id"));
        assertEquals("生育登记", rowTitle(list, 0));
        assertEquals("出生医学证明办理", rowTitle(list, 1));

        // 出生医学证明办理 can't be handled here (deal flag "0"): its materials can only be seen
        row(list, 1).performClick();
        WorkDetailActivity detail = detail(shadowOf(app).getNextStartedActivity());
        assertEquals("m-102", TestServer.lastCall("transaction/getWorkDetails").get("rowGuid"));
        assertTrue(detail.binding.textView.getText().toString().contains("实施部门：市卫生健康委员会"));
        assertTrue(detail.binding.textView.getText().toString().contains("补发工本费：10元"));
        assertEquals(View.GONE, detail.binding.tvHandle.getVisibility());
        WorkSubmitMaterialActivity materials = materials(detail, detail.binding.tvMaterials);
        assertEquals("QT-102", materials.binding.tvItemId.getText().toString());
        assertEquals(1, materials.binding.recyclerView.getAdapter().getItemCount());
        assertEquals(View.GONE, materials.binding.tvNextStep.getVisibility());
    }

    @Test
    public void aMatterOpenedByItsRouteGoesOnToHandlingAndAnUnknownOneShowsTheServersMessage() throws Exception {
        // As the search results and the favourites open a matter
        ARouter.getInstance().build("/transaction/detail")
                .withString("qlsxCode", "m-101")
                .withString("deal", "1")
                .withString("taskName", "生育登记")
                .navigation();
        WorkDetailActivity detail = detail(shadowOf(app).getNextStartedActivity());
        assertTrue(detail.binding.textView.getText().toString().contains("问：可以网上办理吗？"));
        WorkSubmitMaterialActivity materials = materials(detail, detail.binding.tvHandle);
        assertEquals(2, materials.binding.recyclerView.getAdapter().getItemCount());
        materials.binding.tvNextStep.performClick();
        assertEquals("m-101", shadowOf(materials).getNextStartedActivity().getStringExtra("qlsxCode"));

        WorkDetailActivity.actionStart(materials, "已撤销的事项", "m-999", "1");
        WorkDetailActivity unknown = Robolectric.buildActivity(WorkDetailActivity.class, shadowOf(materials).getNextStartedActivity()).setup().get();
        TestServer.waitFor(() -> "事项不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, unknown.binding.tvMaterials.getVisibility());
    }

    @Test
    public void aMatterHandledByMailReachesTheServerWithTheApplicantAndTheAddress() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WorkSubmitMaterialInfoActivity.actionStart(host, "m-101");
        Intent open = shadowOf(host).getNextStartedActivity();
        // signed out, the form goes to sign-in
        assertTrue(Robolectric.buildActivity(WorkSubmitMaterialInfoActivity.class, open).setup().get().isFinishing());

        LoginCacheUtils.setUserInfo(new Gson().fromJson("{\"loginName\":\"zhangsan\",\"userName\":\"张三\","
                + "\"userCertNum\":\"620102199001011234\",\"userMobile\":\"13800000001\"}", UserInfoModel.class));
        LoginCacheUtils.setLogin(true);
        WorkSubmitMaterialInfoActivity form = Robolectric.buildActivity(WorkSubmitMaterialInfoActivity.class, open).setup().get();
        TestServer.waitFor(() -> form.binding.tvServName.length() > 0);
        assertEquals("生育登记", form.binding.tvServName.getText().toString());
        assertEquals("张三", form.binding.kvSqr.getTvValue().getText().toString());
        form.binding.rbMailing.performClick();
        assertEquals(View.VISIBLE, form.binding.llYj.getVisibility());
        assertEquals(View.GONE, form.binding.llZq.getVisibility());
        form.binding.kvPostAddress.getEtValue().setText("城关区民主西路1号");
        form.binding.kvPostNo.getEtValue().setText("730030");
        form.binding.tvSubmit.performClick();
        TestServer.waitFor(form::isFinishing);
        Map<String, String> sent = TestServer.lastCall("transaction/submit");
        assertEquals("m-101", sent.get("qlsxCode"));
        assertEquals("620102199001011234", sent.get("applicantCertNum"));
        assertEquals("2", sent.get("forensicsType"));
        assertEquals("城关区民主西路1号", sent.get("postAddress"));
        assertEquals("730030", sent.get("postNo"));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("提交成功，办件编号：m-101-"));
    }

    @Test
    public void aThemeOpensTheMatterListTheServerHoldsForIt() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WorkThemeActivity.actionStart(host, 0);
        WorkThemeActivity themes = Robolectric.buildActivity(WorkThemeActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        TestServer.waitFor(() -> themes.binding.recyclerView.getAdapter().getItemCount() == 6);
        // 住房保障
        WorkListActivity matters = matterList(themes, themes.binding.recyclerView, 4, 3);
        assertEquals("gr05", TestServer.lastCall("transaction/getWorkListByTheme").get("id"));
        assertEquals("公积金提取", rowTitle(matters.binding.recyclerView, 0));
    }

    @Test
    public void aDepartmentOpensTheMatterListTheServerHoldsForIt() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WorkDeptActivity.actionStart(host, 1);
        WorkDeptActivity depts = Robolectric.buildActivity(WorkDeptActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        TestServer.waitFor(() -> depts.binding.recyclerView.getAdapter().getItemCount() == 4);
        assertEquals("fr", TestServer.lastCall("transaction/getDeptList").get("type"));
        WorkListActivity matters = matterList(depts, depts.binding.recyclerView, 2, 3);
        assertEquals("d-market", TestServer.lastCall("transaction/getWorkListByDept").get("deptCode"));
        assertEquals("企业设立登记", rowTitle(matters.binding.recyclerView, 0));
    }

    @Test
    public void theWorkTabListsTheMattersAndOpensTheThemesOfTheChosenTab() throws Exception {
        WorkFragment work = (WorkFragment) ARouter.getInstance().build("/transaction/fragment").navigation();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, work).commitNow();
        RecyclerView rows = work.binding.recyclerView;
        TestServer.waitFor(() -> ((RecyclerView) row(rows, 1).findViewById(R.id.recycler_view)).getAdapter().getItemCount() == 16);

        work.binding.tabLayout.getTabAt(1).select();
        row(rows, 0).findViewById(R.id.iv_theme).performClick();
        Intent themes = shadowOf(app).getNextStartedActivity();
        assertEquals(WorkThemeActivity.class.getName(), themes.getComponent().getClassName());
        assertEquals(1, themes.getIntExtra("userType", 0));
    }
}
