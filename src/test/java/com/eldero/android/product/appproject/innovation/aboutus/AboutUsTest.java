package com.eldero.android.product.appproject.innovation.aboutus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eldero.android.product.appproject.innovation.jssdk.WebviewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.TestServer;

@RunWith(RobolectricTestRunner.class)
public class AboutUsTest {

    @After
    public void tearDown() {
        TestServer.resetRouter();
    }

    @Test
    public void aboutShowsTheVersionAndOpensBothAgreementPages() {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/aboutus/AboutUsActivity").navigation();
        Intent intent = shadowOf(app).getNextStartedActivity();
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, intent).setup().get();
        assertEquals("城市服务 V1.0", about.binding.aboutvison.getText().toString());

        about.binding.userAgreementTv.performClick();
        Intent user = shadowOf(app).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), user.getComponent().getClassName());
        assertEquals("用户协议", user.getStringExtra("title"));
        assertEquals(AboutUsActivity.USER_AGREEMENT_URL, user.getStringExtra("url"));

        about.binding.secretAgreementTv.performClick();
        Intent secret = shadowOf(app).getNextStartedActivity();
        assertEquals("隐私政策", secret.getStringExtra("title"));
        assertEquals(AboutUsActivity.SECRET_AGREEMENT_URL, secret.getStringExtra("url"));
    }
}
