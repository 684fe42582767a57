package com.eldero.android.product.appproject.innovation.opinion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.eldero.android.product.appproject.navigation.NavigatorModule;
import com.eldero.android.product.config.AppConfig;
import com.eldero.android.product.databinding.ActivityOpinionBinding;
import com.eldero.android.widget.choose_image.MultiImageSelectorActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import standin.TestServer;

@RunWith(RobolectricTestRunner.class)
public class OpinionTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        TestServer.resetRouter();
    }

    /** Opens the feedback page as the Weex navigator does for nativeModule "feedBack". */
    private OpinionActivity open() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorModule navigator = (NavigatorModule) ARouter.getInstance().build("/navigation/NavigatorModule").navigation();
        navigator.openActivity(page, JSON.parseObject("{\"params\":{\"nativeModule\":\"feedBack\"}}"));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(OpinionActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(OpinionActivity.class, intent).setup().get();
    }

    /** Picks a photo: the tap opens the image picker, which answers with the picture's path. */
    private File pick(OpinionActivity opinion, View slot, String name) throws Exception {
        slot.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult picker = shadowOf(opinion).getNextStartedActivityForResult();
        assertEquals(MultiImageSelectorActivity.class.getName(), picker.intent.getComponent().getClassName());
        assertEquals(AppConfig.IMAGE_CODE, picker.requestCode);
        File photo = new File(app.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> chosen = new ArrayList<>();
        chosen.add(photo.getPath());
        shadowOf(opinion).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", chosen));
        return photo;
    }

    @Test
    public void feedbackFromTheNavigatorTakesTextAndPhotosAndEndsOnTheSuccessPage() throws Exception {
        OpinionActivity opinion = open();
        ActivityOpinionBinding b = opinion.binding;
        b.llFeedbackType2.performClick();
        assertEquals(com.eldero.android.product.R.drawable.feedback_type_selected, shadowOf(b.ivFeedbackType2.getDrawable()).getCreatedFromResId());
        assertEquals(com.eldero.android.product.R.drawable.feedback_type_unselected, shadowOf(b.ivFeedbackType1.getDrawable()).getCreatedFromResId());
        b.etOpinion.setText("办事大厅的叫号屏经常不亮");
        assertEquals("还可以输入128字", b.tvOpinionsize.getText().toString());
        File photo = pick(opinion, b.ivAddPhoto1, "photo1.png");
        assertEquals("1/4", b.tvLoadedImageNum.getText().toString());
        assertEquals("the picked original stays a PNG", 'P', Files.readAllBytes(photo.toPath())[1]);
        assertEquals(View.VISIBLE, b.ivAddPhoto2.getVisibility());
        assertEquals(View.VISIBLE, b.ivDeletePhoto1.getVisibility());

        b.feedbackSubmitBtn.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(FeedbackSubSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", b.etOpinion.getText().toString());
        assertEquals("0/4", b.tvLoadedImageNum.getText().toString());
        assertEquals(View.GONE, b.ivAddPhoto2.getVisibility());

        FeedbackSubSuccessActivity success = Robolectric.buildActivity(FeedbackSubSuccessActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertTrue(success.binding.feedbackSuccessIntentBtn.getText().toString().startsWith("确定（"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue("the success page closes itself", success.isFinishing());
    }

    @Test
    public void emptyTextAndEmojiAreRefusedAndDeletingAPhotoMovesTheOthersUp() throws Exception {
        OpinionActivity opinion = open();
        ActivityOpinionBinding b = opinion.binding;
        b.etOpinion.setText("   ");
        b.feedbackSubmitBtn.performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());

        b.etOpinion.setText("很好");
        b.etOpinion.append("\uD83D\uDE00");
        assertEquals("暂不支持输入表情符号", ShadowToast.getTextOfLatestToast());
        assertEquals("很好", b.etOpinion.getText().toString());

        pick(opinion, b.ivAddPhoto1, "a.png");
        pick(opinion, b.ivAddPhoto2, "b.png");
        assertEquals("2/4", b.tvLoadedImageNum.getText().toString());
        assertEquals(View.VISIBLE, b.ivAddPhoto3.getVisibility());
        b.ivAddPhoto1.performClick();
        assertEquals("tapping a filled slot deletes its photo", "1/4", b.tvLoadedImageNum.getText().toString());
        assertEquals(View.GONE, b.ivAddPhoto3.getVisibility());
        assertEquals(View.GONE, b.ivDeletePhoto2.getVisibility());
        assertEquals(View.VISIBLE, b.ivDeletePhoto1.getVisibility());
    }
}
