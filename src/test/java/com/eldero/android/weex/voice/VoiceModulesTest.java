package com.eldero.android.weex.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Environment;
import android.os.Looper;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.TestServer;
import standin.WeexPages;
import standin.WeexPages.Answers;

@RunWith(RobolectricTestRunner.class)
public class VoiceModulesTest {

    @Before
    public void setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void tearDown() {
        TestServer.resetRouter();
    }

    @Test
    public void aRecordingIsStartedOnceAndStoppingItSendsItToTheServer() throws Exception {
        VoiceModule voice = WeexPages.module("DHVoice");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        Answers none = new Answers();
        voice.startRecord(none);
        assertEquals("SD卡不存在，请插入SD卡！", ShadowToast.getTextOfLatestToast());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Answers started = new Answers();
        voice.startRecord(started);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("success", started.result());
        assertEquals("正在录音...", started.msg());
        voice.startRecord(new Answers());
        assertEquals("正在录音！", ShadowToast.getTextOfLatestToast());

        Answers stopped = new Answers();
        voice.stopRecord(stopped);
        TestServer.waitFor(stopped::answered);
        assertEquals("音频保存到云端成功！", stopped.msg());
        assertTrue(String.valueOf(stopped.data()), String.valueOf(((java.util.Map<?, ?>) stopped.data()).get("audioPath"))
                .startsWith(TestServer.get().base() + "files/uploads/"));

        voice.stopRecord(new Answers());
        assertEquals("未录音", ShadowToast.getTextOfLatestToast());
        Answers play = new Answers();
        voice.startPlay("", play);
        assertEquals("没有音频", play.msg());
    }

    @Test
    public void speechRecognitionTellsThePageItIsNotAvailable() throws Exception {
        SpeechModule speech = WeexPages.module("DHSpeech");
        Answers answers = new Answers();
        speech.getSpeechString(answers);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("error", answers.result());
        assertEquals("拼写失败,error code:21001", answers.msg());
    }

    @Test
    public void readingAloudTellsTheUserTheSynthesisFailed() throws Exception {
        TtsModule tts = WeexPages.module("DHAccessibility");
        tts.speakText("办事指南");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("语音合成失败,错误码:21001", ShadowToast.getTextOfLatestToast());
        tts.stopSpeak();
        tts.onActivityDestroy();
    }
}
