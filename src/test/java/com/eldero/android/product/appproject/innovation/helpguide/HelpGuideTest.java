package com.eldero.android.product.appproject.innovation.helpguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eldero.android.product.appproject.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import standin.TestServer;

@RunWith(RobolectricTestRunner.class)
public class HelpGuideTest {

    @After
    public void tearDown() {
        TestServer.resetRouter();
    }

    /** A finger swipe to the left across half the page, then the frames of its settling. */
    private static void swipe(ViewPager pager) {
        pager.beginFakeDrag();
        for (int i = 0; i < 10; i++) {
            pager.fakeDragBy(-pager.getWidth() / 20f);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        pager.endFakeDrag();
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            pager.computeScroll();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theGuideShowsFourPagesAndASwipePastTheLastOpensTheMainScreen() {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/helpguide/HelpGuideActivity").navigation();
        Intent intent = shadowOf(app).getNextStartedActivity();
        HelpGuideActivity guide = Robolectric.buildActivity(HelpGuideActivity.class, intent).setup().get();
        ViewPager pager = guide.binding.guidePages;
        assertEquals(4, pager.getAdapter().getCount());
        assertTrue(pager.getWidth() > 0);

        for (int page = 1; page <= 3; page++) {
            swipe(pager);
            assertEquals(page, pager.getCurrentItem());
            assertNull("only the last page leads on", shadowOf(app).getNextStartedActivity());
            assertFalse(guide.isFinishing());
        }
        swipe(pager);
        assertEquals(3, pager.getCurrentItem());
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }
}
