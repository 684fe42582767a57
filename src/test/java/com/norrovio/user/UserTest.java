package com.norrovio.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bribetor.baselib.model.UserInfoModel;
import com.bribetor.baselib.util.LoginCacheUtils;
import com.google.gson.Gson;
import com.norrovio.user.activity.EvaluationActivity;
import com.norrovio.user.activity.EvaluationDetailActivity;
import com.norrovio.user.activity.SettingActivity;
import com.norrovio.user.databinding.UserItemEvaluationBinding;
import com.norrovio.user.fragment.MineFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;
import standin.TestServer;

@RunWith(RobolectricTestRunner.class)
public class UserTest {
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

    /** Signs in as the login service would leave it: the flag and the user in the login cache. */
    private static void signIn(String loginName) {
        LoginCacheUtils.setUserInfo(new Gson().fromJson("{\"loginName\":\"" + loginName + "\",\"userName\":\"张三\",\"userType\":\"10\","
                + "\"userCertNum\":\"620102199001011234\",\"realLvl\":\"RC03\",\"realLvlName\":\"三级实名\"}", UserInfoModel.class));
        LoginCacheUtils.setLogin(true);
    }

    /** The mine tab, from its route, in a host screen as the main screen would hold it. */
    private ActivityController<AppCompatActivity> mineTab() {
        MineFragment mine = (MineFragment) ARouter.getInstance().build("/user/fragment").navigation();
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        return host;
    }

    private static MineFragment mine(ActivityController<AppCompatActivity> host) {
        return (MineFragment) host.get().getSupportFragmentManager().getFragments().get(0);
    }

    /** Builds the screen the app asked for last, after checking it is the expected one. */
    private <T extends Activity> ActivityController<T> screen(Class<T> type) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    private <T extends Activity> T started(Class<T> type) {
        return screen(type).get();
    }

    private static <B extends ViewDataBinding> B row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return DataBindingUtil.getBinding(rv.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void anEvaluationCommittedShowsAsEvaluated() throws Exception {
        signIn("zhangsan");
        mine(mineTab()).binding.tvMyEvaluate.performClick();
        ActivityController<EvaluationActivity> list = screen(EvaluationActivity.class);
        EvaluationActivity evaluations = list.get();
        RecyclerView rows = evaluations.binding.recyclerView;
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 2);
        UserItemEvaluationBinding first = row(rows, 0);
        assertEquals("张三个体工商户设立登记", first.tvWorkName.getText().toString());
        assertEquals(View.VISIBLE, first.tvEvaluate.getVisibility());

        first.getRoot().performClick();
        EvaluationDetailActivity detail = started(EvaluationDetailActivity.class);
        assertEquals(View.VISIBLE, detail.binding.llEdit.getVisibility());
        detail.binding.ratingBarEdit.setStar(4);
        detail.binding.etDesc.setText("材料一次讲清楚了");
        detail.binding.tvCommit.performClick();
        TestServer.waitFor(detail::isFinishing);
        assertEquals("评价成功！", ShadowToast.getTextOfLatestToast());

        list.pause().resume();
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 2);
        UserItemEvaluationBinding evaluated = row(rows, 0);
        assertEquals(View.GONE, evaluated.tvEvaluate.getVisibility());
        assertEquals(View.VISIBLE, evaluated.ivArrow.getVisibility());
        evaluated.getRoot().performClick();
        EvaluationDetailActivity view = started(EvaluationDetailActivity.class);
        assertEquals(View.VISIBLE, view.binding.llView.getVisibility());
        TestServer.waitFor(() -> view.binding.tvDesc.getText().length() > 0);
        assertEquals("材料一次讲清楚了", view.binding.tvDesc.getText().toString());
        assertEquals(4f, view.binding.ratingBar.getStarStep(), 0f);
    }

    @Test
    public void loggingOutClearsTheLoginCacheAndTheMineTabAsksForSignIn() throws Exception {
        ARouter.openDebug();
        signIn("zhangsan");
        ActivityController<AppCompatActivity> host = mineTab();
        MineFragment mine = mine(host);
        assertEquals("zhangsan", mine.binding.tvUserName.getText().toString());
        assertEquals(View.VISIBLE, mine.binding.ivAuthLevel.getVisibility());

        mine.binding.tvSetting.performClick();
        SettingActivity setting = started(SettingActivity.class);
        assertEquals(View.VISIBLE, setting.binding.tvLogout.getVisibility());
        setting.binding.tvLogout.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(setting.isFinishing());
        assertFalse(LoginCacheUtils.isLogin());
        assertNull(LoginCacheUtils.getUserInfo());

        host.pause().resume();
        assertEquals("未登录", mine.binding.tvUserName.getText().toString());
        assertEquals(View.GONE, mine.binding.ivAuthLevel.getVisibility());
        mine.binding.tvMyFavorite.performClick();
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), String.valueOf(ShadowToast.getTextOfLatestToast()).contains("/login/login"));
    }
}
