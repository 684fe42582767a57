package com.norrovio.transaction;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrovio.transaction.activity.WorkDetailActivity;
import com.norrovio.transaction.activity.WorkListActivity;
import com.norrovio.transaction.activity.WorkSubmitMaterialActivity;
import com.norrovio.transaction.activity.WorkSubmitMaterialInfoActivity;
import com.norrovio.transaction.activity.WorkThemeActivity;
import com.norrovio.transaction.fragment.WorkFragment;
import com.norrovio.transaction.model.WorkDetailModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.StandInServer;
import standin.TestServer;

@RunWith(RobolectricTestRunner.class)
public class TransactionTest {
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

    /** The row at the position, after laying the list out. */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String rowTitle(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(com.bribetor.baselib.R.id.tv_title)).getText().toString();
    }

    @Test
    public void theMatterListListsTheThemesMattersForPersonsAndOpensOne() throws Exception {
        // As the subscriptions open a subscribed theme.
        ARouter.getInstance().build("/transaction/matterList")
                .withString("deptCode", "")
                .withString("themeId", "t-birth")
                .withString("title", "生育收养")
                .withInt("userType", 0)
                .navigation();
        WorkListActivity matters = Robolectric.buildActivity(WorkListActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView list = matters.binding.recyclerView;
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 2);
        Map<String, String> asked = null;
        for (Map<String, String> call : server.calls) {
            if ("transaction/getWorkListByTheme".equals(call.get("path"))) {
                asked = call;
            }
        }
        assertEquals("gr", asked.get("type"));
        assertEquals("t-birth", asked.get("id"));
        assertEquals("生育登记", rowTitle(list, 0));
        assertEquals("出生医学证明办理", rowTitle(list, 1));

        row(list, 1).performClick();
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(WorkDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("出生医学证明办理", detail.getStringExtra("taskName"));
        assertEquals("m-102", detail.getStringExtra("rowGuid"));
        assertEquals("0", detail.getStringExtra("deal"));
    }

    @Test
    public void theWorkTabListsTheMattersAndOpensTheThemesOfTheChosenTab() throws Exception {
        WorkFragment work = (WorkFragment) ARouter.getInstance().build("/transaction/fragment").navigation();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, work).commitNow();
        RecyclerView rows = work.binding.recyclerView;
        TestServer.waitFor(() -> ((RecyclerView) row(rows, 1).findViewById(R.id.recycler_view)).getAdapter().getItemCount() == 6);

        work.binding.tabLayout.getTabAt(1).select();
        row(rows, 0).findViewById(R.id.iv_theme).performClick();
        Intent themes = shadowOf(app).getNextStartedActivity();
        assertEquals(WorkThemeActivity.class.getName(), themes.getComponent().getClassName());
        assertEquals(1, themes.getIntExtra("userType", 0));
    }

    @Test
    public void theMaterialsAreListedAndTheNextStepHandsOnTheMatterCode() {
        List<WorkDetailModel.MaterialBean> materials = new ArrayList<>();
        for (String name : new String[]{"身份证", "户口簿"}) {
            WorkDetailModel.MaterialBean material = new WorkDetailModel.MaterialBean();
            material.setMaterialName(name);
            materials.add(material);
        }
        AppCompatActivity detail = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WorkSubmitMaterialActivity.actionStart(detail, "生育登记", "m-101", materials, "qlsx-101", WorkSubmitMaterialActivity.NORMAL);
        WorkSubmitMaterialActivity screen = Robolectric.buildActivity(WorkSubmitMaterialActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        assertEquals("生育登记", screen.binding.tvTaskName.getText().toString());
        assertEquals(2, screen.binding.recyclerView.getAdapter().getItemCount());

        screen.binding.tvNextStep.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(WorkSubmitMaterialInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("qlsx-101", next.getStringExtra("qlsxCode"));
    }
}
