package com.eldero.android.product.appproject.innovation.agreement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.eldero.android.agreement.AgreementActivity;
import com.eldero.android.bean.Agreement;
import com.eldero.android.bean.AgreementBean;
import com.eldero.android.callback.RequestCallBack;
import com.eldero.android.complat.SPUtils;
import com.eldero.android.product.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.StandInServer;
import standin.TestServer;

@RunWith(RobolectricTestRunner.class)
public class AgreementTipTest {
    private Application app;
    private StandInServer server;
    private String agreement;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = TestServer.get();
        agreement = server.store.getJSONObject("agreement").toJSONString();
    }

    @After
    public void tearDown() {
        server.store.put("agreement", JSONObject.parseObject(agreement));
        TestServer.resetRouter();
    }

    static class Answer extends RequestCallBack<AgreementBean> {
        AgreementBean bean;
        String failure;

        @Override
        public void onSuccess(AgreementBean result) {
            bean = result;
        }

        @Override
        public void onFail(int code, String msg) {
            failure = msg;
        }
    }

    private static AgreementBean fetch(AgreementService service) throws Exception {
        Answer answer = new Answer();
        service.requestAgreement(answer);
        TestServer.waitFor(() -> answer.bean != null || answer.failure != null);
        return answer.bean;
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void theTipShowsTheServersAgreementAndAgreeingNeedsTheCheckbox() throws Exception {
        JSONObject stored = server.store.getJSONObject("agreement");
        stored.put("secretflag", "agreement-tip");
        stored.put("appAgreementTips", "请阅读《用户协议》和《隐私政策》后授权登录");
        AgreementService service = (AgreementService) ARouter.getInstance().build("/project/innovation/agreement/AgreementModel").navigation();
        assertEquals("《用户协议》", fetch(service).getUserAgreementName());

        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        List<Object> heard = new ArrayList<>();
        service.showAgreementTip(page, (which, text) -> heard.add("negative " + which + " " + text),
                (which, text) -> heard.add("positive " + which + " " + text));
        Dialog tip = ShadowDialog.getLatestDialog();
        assertEquals("提示", text(tip, R.id.dialog_tilte_tv));
        assertEquals(stored.getString("appAgreementContent"), text(tip, R.id.dialog_subtilte_tv));
        assertEquals("请阅读《用户协议》和《隐私政策》后授权登录", text(tip, R.id.dialog_msg_tv));
        assertEquals("同意授权", text(tip, R.id.dialog_positive_btn));

        tip.findViewById(R.id.dialog_positive_btn).performClick();
        assertEquals("请先阅读并同意授权协议", ShadowToast.getTextOfLatestToast());
        assertTrue(heard.isEmpty());
        assertTrue(tip.isShowing());

        Spanned links = (Spanned) ((TextView) tip.findViewById(R.id.dialog_msg_tv)).getText();
        ClickableSpan[] spans = links.getSpans(0, links.length(), ClickableSpan.class);
        assertEquals(2, spans.length);
        spans[0].onClick(tip.findViewById(R.id.dialog_msg_tv));
        Intent page1 = shadowOf(app).getNextStartedActivity();
        assertEquals(AgreementActivity.class.getName(), page1.getComponent().getClassName());
        Agreement user = page1.getParcelableExtra("agreement");
        assertEquals("《用户协议》", user.getAgreementName());
        assertEquals(stored.getString("userAgreementContent"), user.getAgreementContent());

        ((CheckBox) tip.findViewById(R.id.dialog_agree_check)).setChecked(true);
        assertTrue(tip.findViewById(R.id.dialog_positive_btn).isSelected());
        tip.findViewById(R.id.dialog_positive_btn).performClick();
        assertEquals("positive 1 同意授权", heard.get(0));
        assertFalse(tip.isShowing());

        service.showAgreementTip(page, (which, text) -> heard.add("negative " + which + " " + text), null);
        Dialog second = ShadowDialog.getLatestDialog();
        second.findViewById(R.id.dialog_negative_btn).performClick();
        assertEquals("negative 0 拒绝授权", heard.get(1));
        assertFalse(second.isShowing());
    }

    @Test
    public void theAgreementIsAskedWithTheLastFlagAndAnUnchangedOneIsReadFromTheDeviceCopy() throws Exception {
        int before = server.calls.size();
        AgreementService service = (AgreementService) ARouter.getInstance().build("/project/innovation/agreement/AgreementModel").navigation();
        AgreementBean first = fetch(service);
        String flag = server.store.getJSONObject("agreement").getString("secretflag");
        assertEquals(flag, SPUtils.init().getString("agreementFalg"));
        assertEquals("", server.calls.get(before).get("flag"));
        Thread.sleep(300);

        AgreementBean copy = fetch(new AgreementModel());
        Map<String, String> again = server.calls.get(server.calls.size() - 1);
        assertEquals("findSecretParameter", again.get("interface_id"));
        assertEquals(flag, again.get("flag"));
        assertEquals(first.getAppAgreementContent(), copy.getAppAgreementContent());
        assertEquals(first.getUserAgreementName(), copy.getUserAgreementName());
    }
}
