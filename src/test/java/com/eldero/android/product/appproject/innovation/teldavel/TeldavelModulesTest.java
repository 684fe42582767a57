package com.eldero.android.product.appproject.innovation.teldavel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.eldero.android.http.utils.AMapLocationUtils;
import com.eldero.android.product.R;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import standin.TestServer;
import standin.WeexPages;
import standin.WeexPages.Answers;

@RunWith(RobolectricTestRunner.class)
public class TeldavelModulesTest {

    @After
    public void tearDown() {
        TestServer.resetRouter();
    }

    @Test
    public void anAlipaySignInThatAlipayRefusesIsToldToThePageAndTheUser() throws Exception {
        JisLoginModule jis = WeexPages.module("jislogin");
        Answers empty = new Answers();
        jis.alipayAuth("", empty);
        assertEquals("授权参数错误", empty.msg());

        Answers answers = new Answers();
        jis.alipayAuth("apiname=com.alipay.account.auth&app_id=2021&sign=abc", answers);
        TestServer.waitFor(answers::answered);
        assertEquals("error", answers.result());
        assertEquals("授权失败", answers.msg());
        Dialog told = ShadowDialog.getLatestDialog();
        assertEquals("支付宝授权失败，请稍后重试", ((TextView) told.findViewById(R.id.jm_dialog_message)).getText().toString());
    }

    @Test
    public void aScanNeedsTheLocationAndHandsTheCodeToThePage() throws Exception {
        QRCodeModule scan = WeexPages.module("DHQRScan");
        Activity page = WeexPages.screen(scan);
        Answers answers = new Answers();
        scan.scanQRCode(answers);
        WeexPages.answerPermission(page, Manifest.permission.ACCESS_FINE_LOCATION, false);
        Dialog told = ShadowDialog.getLatestDialog();
        assertEquals("您当前暂未开启定位权限，请开启后使用该功能", ((TextView) told.findViewById(R.id.jm_dialog_message)).getText().toString());
        assertFalse(answers.answered());

        AMapLocationUtils.province = "甘肃省";
        AMapLocationUtils.locationCity = "兰州市";
        scan.onActivityResult(QRCodeModule.REQUEST_SCAN, Activity.RESULT_OK,
                new Intent().putExtra(ScanUtil.RESULT, new HmsScan("https://service.example/check-in?id=9")));
        assertEquals("success", answers.result());
        @SuppressWarnings("unchecked")
        Map<String, Object> code = (Map<String, Object>) answers.data();
        assertEquals("https://service.example/check-in?id=9", code.get("result"));
        assertEquals("兰州市", code.get("city"));
        scan.onActivityResult(QRCodeModule.REQUEST_SCAN, Activity.RESULT_CANCELED, null);
        assertEquals("已取消", answers.msg());
        assertTrue(answers.all.size() == 2);
        AMapLocationUtils.province = null;
        AMapLocationUtils.locationCity = null;
    }
}
