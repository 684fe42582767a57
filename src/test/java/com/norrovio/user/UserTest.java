package com.norrovio.user;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.bribetor.baselib.model.CertDetailListModel;
import com.bribetor.baselib.model.UserInfoModel;
import com.bribetor.baselib.util.LoginCacheUtils;
import com.google.gson.Gson;
import com.norrovio.index.activity.MatterPublicityDetailActivity;
import com.norrovio.user.activity.AddCertificateActivity;
import com.norrovio.user.activity.ElectronicMaterialActivity;
import com.norrovio.user.activity.CertificateCameraActivity;
import com.norrovio.user.activity.CertificateViewActivity;
import com.norrovio.user.activity.EvaluationActivity;
import com.norrovio.user.activity.EvaluationDetailActivity;
import com.norrovio.user.activity.FavoriteActivity;
import com.norrovio.user.activity.PhotoTipActivity;
import com.norrovio.user.activity.SettingActivity;
import com.norrovio.user.activity.SubscribeMoreActivity;
import com.norrovio.user.activity.WdbjActivity;
import com.norrovio.user.databinding.UserItemAddCertificateBinding;
import com.norrovio.user.databinding.UserItemElectronicMaterialBinding;
import com.norrovio.user.databinding.UserItemEvaluationBinding;
import com.norrovio.user.databinding.UserItemFavoriteBinding;
import com.norrovio.user.databinding.UserItemHomeRecoBinding;
import com.norrovio.user.fragment.MineFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
        assertTrue(ShadowToast.showedToast("评价成功！"));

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
    public void aCaseFromMyCasesOpensItsDetail() throws Exception {
        signIn("zhangsan");
        mine(mineTab()).binding.tvMyTodo.performClick();
        WdbjActivity cases = started(WdbjActivity.class);
        RecyclerView rows = cases.binding.recyclerView;
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 2);
        row(rows, 1).getRoot().performClick();
        MatterPublicityDetailActivity detail = started(MatterPublicityDetailActivity.class);
        TestServer.waitFor(() -> detail.binding.kvSbh.getTvValue().length() > 0);
        assertEquals("GS2025001006", detail.binding.kvSbh.getTvValue().getText().toString());
        assertEquals("居民身份证换领（张三）", detail.binding.kvSxmc.getTvValue().getText().toString());
    }

    @Test
    public void aMaterialsPreviewOpensTheTappedRowsFile() throws Exception {
        signIn("zhangsan");
        mine(mineTab()).binding.tvMyMaterials.performClick();
        ElectronicMaterialActivity materials = started(ElectronicMaterialActivity.class);
        RecyclerView rows = materials.binding.viewPager.getChildAt(0).findViewById(R.id.recycler_view);
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 2);
        UserItemElectronicMaterialBinding second = row(rows, 1);
        assertEquals("租赁合同", second.tvTitle.getText().toString());
        second.ivPreview.performClick();
        Intent[] opened = new Intent[1];
        TestServer.waitFor(() -> (opened[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(server.base() + "files/preview-5c1d9a77.doc", opened[0].getStringExtra("url"));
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
        assertTrue(ShadowToast.showedToast("There's no route matched!\n Path = [/login/login]\n Group = [login]"));
    }
    @Test
    public void aFavouriteDeletedIsGoneFromTheList() throws Exception {
        signIn("zhangsan");
        int count = 0;
        for (Object o : server.store.getJSONArray("favorites")) {
            count += "zhangsan".equals(((JSONObject) o).getString("collector")) ? 1 : 0;
        }
        int before = count;
        mine(mineTab()).binding.tvMyFavorite.performClick();
        FavoriteActivity favorites = started(FavoriteActivity.class);
        RecyclerView rows = favorites.binding.recyclerView;
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == before && before > 0);

        favorites.binding.tvEdit.performClick();
        UserItemFavoriteBinding first = row(rows, 0);
        String deleted = first.tvTitle.getText().toString();
        first.checkBox.performClick();
        favorites.binding.tvDelete.performClick();
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == before - 1);
        for (int i = 0; i < before - 1; i++) {
            assertNotEquals(deleted, ((UserItemFavoriteBinding) row(rows, i)).tvTitle.getText().toString());
        }
        assertEquals("共计" + (before - 1) + "条数据", favorites.binding.tvCount.getText().toString());
    }

    /** Drags the row at from to the front of a grid's first line, as a finger does after a long press. */
    private static void dragToFront(RecyclerView rv, int from) {
        View item = row(rv, from).getRoot();
        float x = item.getLeft() + item.getWidth() / 2f;
        float y = item.getTop() + item.getHeight() / 2f;
        int startLeft = item.getLeft();
        touch(rv, MotionEvent.ACTION_DOWN, x, y);
        item.performLongClick();
        for (int p = from - 1; p >= 0; p--) {
            int targetLeft = row(rv, p).getRoot().getLeft();
            float to = x + targetLeft - 10 - startLeft;
            touch(rv, MotionEvent.ACTION_MOVE, to, y);
            touch(rv, MotionEvent.ACTION_MOVE, to, y);
        }
        touch(rv, MotionEvent.ACTION_UP, x, y);
    }

    private static void touch(View view, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private List<String> titles(RecyclerView rv) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            titles.add(((UserItemHomeRecoBinding) row(rv, i)).textView.getText().toString());
        }
        return titles;
    }

    private SubscribeMoreActivity subscriptions() {
        ARouter.getInstance().build("/user/subscribeMore").withString("title", "订阅服务").withString("flag", "dyfw").navigation();
        return started(SubscribeMoreActivity.class);
    }

    @Test
    public void servicesSubscribedThenSortedKeepTheirOrderOnTheNextRead() throws Exception {
        signIn("qianqi");
        SubscribeMoreActivity more = subscriptions();
        RecyclerView subscribed = more.binding.recyclerViewSubscribe;
        RecyclerView all = more.binding.recyclerViewAll;
        TestServer.waitFor(() -> all.getAdapter().getItemCount() >= 2);
        assertEquals(0, subscribed.getAdapter().getItemCount());

        more.binding.naviBar.getTvRight().performClick();
        assertEquals("完成", more.binding.naviBar.getTvRight().getText().toString());
        for (int added = 1; added <= 2; added++) {
            ((UserItemHomeRecoBinding) row(all, 0)).ivOption.performClick();
            int expected = added;
            TestServer.waitFor(() -> subscribed.getAdapter().getItemCount() == expected);
        }
        List<String> subscribedOrder = titles(subscribed);
        dragToFront(subscribed, 1);
        List<String> sorted = titles(subscribed);
        assertEquals(Arrays.asList(subscribedOrder.get(1), subscribedOrder.get(0)), sorted);
        more.binding.naviBar.getTvRight().performClick();
        TestServer.waitFor(() -> ShadowToast.showedToast("排序成功"));

        SubscribeMoreActivity again = subscriptions();
        TestServer.waitFor(() -> again.binding.recyclerViewSubscribe.getAdapter().getItemCount() == 2);
        assertEquals(sorted, titles(again.binding.recyclerViewSubscribe));
    }
    /**
     * The camera device: it offers picture sizes of its preview surface's shape (the size set
     * here) and hands over a JPEG of the size it is set to.
     */
    @Implements(Camera.class)
    public static class PictureCamera extends ShadowCamera {
        static String surfaceSize;

        @Implementation
        @Override
        protected Camera.Parameters getParameters() {
            Camera.Parameters parameters = super.getParameters();
            parameters.set("picture-size-values", surfaceSize + "," + parameters.get("picture-size-values"));
            parameters.set("preview-size-values", surfaceSize + "," + parameters.get("preview-size-values"));
            return parameters;
        }

        @Implementation
        @Override
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            Camera.Size size = super.getParameters().getPictureSize();
            Bitmap picture = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888);
            picture.eraseColor(Color.rgb(30, 120, 200));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
            jpeg.onPictureTaken(out.toByteArray(), null);
        }
    }

    private static byte[] download(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    @Config(shadows = PictureCamera.class)
    public void aCertificatePhotoUploadsAndTheCertificateShowsIt() throws Exception {
        signIn("zhangsan");
        ARouter.getInstance().build("/user/myCert").navigation();
        AddCertificateActivity wallet = started(AddCertificateActivity.class);
        RecyclerView kinds = wallet.binding.viewPager.getChildAt(0).findViewById(R.id.recycler_view);
        TestServer.waitFor(() -> kinds.getAdapter() != null && kinds.getAdapter().getItemCount() == 6);
        UserItemAddCertificateBinding card = row(kinds, 1);
        assertEquals("社会保障卡", card.textView.getText().toString());
        card.getRoot().performClick();
        TestServer.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        PhotoTipActivity tip = started(PhotoTipActivity.class);

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        tip.binding.ivFront.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult shot = shadowOf(tip).getNextStartedActivityForResult();
        shadowOf(app).clearNextStartedActivities();
        CertificateCameraActivity camera = Robolectric.buildActivity(CertificateCameraActivity.class, shot.intent).setup().get();
        SurfaceView preview = camera.binding.previewView;
        PictureCamera.surfaceSize = preview.getWidth() + "x" + preview.getHeight();
        ShadowCamera.addCameraInfo(Camera.CameraInfo.CAMERA_FACING_BACK, new Camera.CameraInfo());
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(preview.getHolder());
        }
        camera.binding.takePhotoView.performClick();
        TestServer.waitFor(camera::isFinishing);
        Intent photo = shadowOf(camera).getResultIntent();
        File picture = new File(photo.getStringExtra("photoPath"));
        assertEquals(camera.binding.cropView.getWidth(), BitmapFactory.decodeFile(picture.getPath()).getWidth());

        shadowOf(tip).receiveResult(shot.intent, Activity.RESULT_OK, photo);
        TestServer.waitFor(tip::isFinishing);
        assertTrue(ShadowToast.showedToast("保存成功"));

        card.getRoot().performClick();
        TestServer.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        CertificateViewActivity view = started(CertificateViewActivity.class);
        List<CertDetailListModel> pictures = (List<CertDetailListModel>) view.getIntent().getSerializableExtra("detailList");
        assertEquals(1, pictures.size());
        assertArrayEquals(Files.readAllBytes(picture.toPath()), download(pictures.get(0).getFileUrl()));
        assertEquals(View.GONE, view.binding.ivBack.getVisibility());
        TestServer.waitFor(() -> view.binding.ivFront.getDrawable() != null);
    }
}
