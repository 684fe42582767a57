package com.norrovio.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bribetor.baselib.activity.WebActivity;
import com.bribetor.baselib.model.UserInfoModel;
import com.bribetor.baselib.util.CityCacheUtils;
import com.bribetor.baselib.util.LoginCacheUtils;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.norrovio.index.activity.MatterPublicityActivity;
import com.norrovio.index.activity.ScanQRCodeActivity;
import com.norrovio.index.activity.SuggestionActivity;
import com.norrovio.index.activity.SuggestionNoticeActivity;
import com.norrovio.index.fragment.HomePageFragment;
import com.norrovio.serving.activity.ServiceDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import me.dm7.barcodescanner.zxing.ZXingScannerView;
import standin.StandInServer;
import standin.TestServer;

@RunWith(RobolectricTestRunner.class)
public class IndexTest {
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

    /** The home tab as its host shows it: the fragment of route /index/fragment in an activity. */
    private HomePageFragment home() throws Exception {
        HomePageFragment home = (HomePageFragment) ARouter.getInstance().build("/index/fragment").navigation();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        TestServer.waitFor(() -> home.binding.recyclerView.getAdapter() != null);
        return home;
    }

    /** Lays a list out tall enough for all its rows. */
    private static void layOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    @Test
    public void theHomePageListsTheSectionsOfTheServersTemplate() throws Exception {
        HomePageFragment home = home();
        assertEquals("mobile", TestServer.lastCall("index/getTemplateList").get("templateId"));
        RecyclerView sections = home.binding.recyclerView;
        layOut(sections);
        assertEquals(6, sections.getChildCount());
        List<String> shown = texts(sections);
        // recommends, policies (the marquee), hot services for a guest, integrated services
        for (String s : new String[]{"社保", "公积金", "户籍", "关于优化营商环境的若干措施", "已订阅3项", "不动产登记",
                "我要建议", "办件进度查询", "我的卡包"}) {
            assertTrue(s + " in " + shown, shown.contains(s));
        }
    }

    @Test
    public void aHotAppOfTheHomePageOpensItsDetail() throws Exception {
        HomePageFragment home = home();
        layOut(home.binding.recyclerView);
        View row = find(home.binding.recyclerView, "不动产登记");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals("la004", opened.getStringExtra("appId"));
        ServiceDetailActivity detail = Robolectric.buildActivity(ServiceDetailActivity.class, opened).setup().get();
        TestServer.waitFor(() -> detail.binding.tvFwzt.getText().toString().equals("服务主题：市自然资源局"));
        assertEquals("共有432人在用", detail.binding.tvUserCount.getText().toString());
    }

    /** The text view below view that shows text. */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void pickingAnAreaStoresItsCodeNameAndSite() throws Exception {
        HomePageFragment home = home();
        assertEquals("甘肃省", home.binding.tvArea.getText().toString());
        home.binding.tvArea.performClick();
        PopupWindow pop = shadowOf(app).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        RecyclerView areas = pop.getContentView().findViewById(R.id.rv_area);
        layOut(areas);
        View lanzhou = null;
        for (int i = 0; i < areas.getChildCount(); i++) {
            if (texts(areas.getChildAt(i)).contains("兰州市")) {
                lanzhou = areas.getChildAt(i);
            }
        }
        assertNotNull(lanzhou);
        lanzhou.performClick();
        assertEquals("620100000000", CityCacheUtils.getAreaCode());
        assertEquals("兰州市", CityCacheUtils.getAreaName());
        assertEquals("4", CityCacheUtils.getWebid());
        assertEquals("兰州市", home.binding.tvArea.getText().toString());
        assertFalse(pop.isShowing());
    }

    @Test
    public void aSuggestionWithoutASubjectIsRefusedAndAFilledOneReachesTheServer() throws Exception {
        LoginCacheUtils.setLogin(true);
        LoginCacheUtils.setUserInfo(new Gson().fromJson(
                "{\"loginName\":\"zhangsan\",\"userCertNum\":\"620102199001011234\",\"userType\":\"10\"}", UserInfoModel.class));
        ARouter.getInstance().build("/index/suggestNotice").navigation();
        SuggestionNoticeActivity notice = Robolectric.buildActivity(SuggestionNoticeActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        notice.binding.tvStartSuggest.performClick();
        ShadowActivity.IntentForResult form = shadowOf(notice).getNextStartedActivityForResult();
        SuggestionActivity suggest = Robolectric.buildActivity(SuggestionActivity.class, form.intent).setup().get();

        suggest.binding.etName.setText("张三");
        suggest.binding.tvType.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("网上办事建议", suggest.binding.tvType.getText().toString());
        suggest.binding.etContent.setText("希望增加夜间办理窗口");
        suggest.binding.etPhone.setText("13812345678");
        suggest.binding.etEmail.setText("zhangsan@example.com");
        int before = server.store.getJSONArray("indexSuggestions").size();
        suggest.binding.tvSend.performClick();
        assertEquals("请输入建议标题", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.store.getJSONArray("indexSuggestions").size());

        suggest.binding.etTitle.setText("夜间窗口");
        suggest.binding.tvSend.performClick();
        TestServer.waitFor(suggest::isFinishing);
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(suggest).getResultCode());
        Map<String, String> sent = TestServer.lastCall("index/suggest");
        assertEquals("夜间窗口", sent.get("title"));
        assertEquals("2", sent.get("sysid"));
        assertEquals("2", sent.get("suggesttype"));
        assertEquals("1", sent.get("usertype"));
        assertEquals("zhangsan", sent.get("loginname"));
        assertEquals(before + 1, server.store.getJSONArray("indexSuggestions").size());
        shadowOf(notice).receiveResult(form.intent, Activity.RESULT_OK, null);
        assertTrue(notice.isFinishing());
    }

    @Test
    public void casePublicityPagesToTheSecondPage() throws Exception {
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MatterPublicityActivity.actionStart(host);
        MatterPublicityActivity publicity = Robolectric.buildActivity(MatterPublicityActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView cases = publicity.binding.recyclerView;
        TestServer.waitFor(() -> cases.getAdapter().getItemCount() == 20 && publicity.binding.tvEndRate.length() > 0);
        assertEquals("2025", publicity.binding.tvYear.getText().toString());
        assertEquals("1", TestServer.lastCall("index/bjgsList").get("pageno"));

        publicity.binding.refreshLayout.autoLoadMore();
        TestServer.waitFor(() -> cases.getAdapter().getItemCount() == 25);
        Map<String, String> second = TestServer.lastCall("index/bjgsList");
        assertEquals("2", second.get("pageno"));
        assertFalse(second.get("access_token").isEmpty());
    }

    @Test
    public void aScannedWebAddressOpensTheWebPage() throws Exception {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        ARouter.getInstance().build("/index/qr").navigation();
        Intent qr = shadowOf(app).getNextStartedActivity();
        ScanQRCodeActivity scan = Robolectric.buildActivity(ScanQRCodeActivity.class, qr).setup().get();
        String page = server.base() + "files/guide.html";
        frame(scan, page);
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(page, web.getStringExtra("url"));
        assertTrue(scan.isFinishing());

        ScanQRCodeActivity text = Robolectric.buildActivity(ScanQRCodeActivity.class, qr).setup().get();
        frame(text, "GS2025001000");
        assertEquals("不支持此类二维码", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        assertTrue(text.isFinishing());
    }

    /**
     * Hands the camera view one preview frame (NV21's grey plane) showing a QR code of the text,
     * once the view has opened the camera.
     */
    private static void frame(ScanQRCodeActivity scan, String text) throws Exception {
        ZXingScannerView view = scan.findViewById(R.id.scan_view);
        TestServer.waitFor(() -> view.getChildCount() > 0 && view.getWidth() > 0);
        int size = 480;
        Rect finder = view.getFramingRectInPreview(size, size);
        int side = Math.min(finder.width(), finder.height()) * 4 / 5;
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        byte[] frame = new byte[size * size * 3 / 2];
        Arrays.fill(frame, (byte) 255);
        int left = finder.centerX() - code.getWidth() / 2;
        int top = finder.centerY() - code.getHeight() / 2;
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                frame[(top + y) * size + left + x] = (byte) (code.get(x, y) ? 0 : 255);
            }
        }
        Camera camera = Camera.open();
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(size, size);
        camera.setParameters(parameters);
        view.onPreviewFrame(frame, camera);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
