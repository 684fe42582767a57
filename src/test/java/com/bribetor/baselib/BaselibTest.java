package com.bribetor.baselib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bribetor.baselib.activity.WebActivity;
import com.bribetor.baselib.model.CityModel;
import com.bribetor.baselib.util.CityCacheUtils;
import com.eldero.android.base.BaseConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.TestServer;

@RunWith(RobolectricTestRunner.class)
public class BaselibTest {

    @After
    public void tearDown() {
        TestServer.resetRouter();
    }

    private static boolean showsText(View view, String text) {
        if (view instanceof TextView) {
            return text.contentEquals(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void theWebPageShowsItsTitleAndLoadsItsAddressFromTheConfiguredServer() {
        AppCompatActivity caller = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WebActivity.actionStart(caller, "http://203.0.113.10:8005/frontPage/#/listDetails?id=p07", "政策详情");
        Intent intent = shadowOf(caller).getNextStartedActivity();
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();

        assertTrue(showsText(web.binding.naviBar, "政策详情"));
        WebView page = (WebView) web.binding.llContainer.getChildAt(0);
        assertEquals(BaseConfig.SERVER_URL + "portal/frontPage/#/listDetails?id=p07", shadowOf(page).getLastLoadedUrl());

        web.binding.naviBar.getChildAt(0).performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void theAreaCacheGivesTheChosenCitysCodeAndNameAndTheProvinceBefore() {
        assertEquals("甘肃省", CityCacheUtils.getAreaName());
        assertEquals("620000000000", CityCacheUtils.getAreaCode());
        assertEquals("1", CityCacheUtils.getWebid());

        CityModel.DataBean lanzhou = null;
        for (CityModel.DataBean area : CityCacheUtils.getCityModel().getData()) {
            if (area.getAREA_NAME().equals("兰州市")) {
                lanzhou = area;
            }
        }
        CityCacheUtils.setAreaCode(lanzhou.getAREA_CODE());
        CityCacheUtils.setAreaName(lanzhou.getAREA_NAME());
        CityCacheUtils.setWebid(lanzhou.getWEBID());
        assertEquals("兰州市", CityCacheUtils.getAreaName());
        assertEquals("620100000000", CityCacheUtils.getAreaCode());
        assertEquals("4", CityCacheUtils.getWebid());
    }
}
