/*
 * Router-registered text-to-speech service built on the iFlytek synthesizer. init creates the
 * engine and must run first; play, pause, resume and isSpeaking do nothing or return false while
 * the engine is null, which is also the state after TTSDestroy. TTSplay reapplies fixed voice,
 * speed, volume and output settings before each utterance. The listener shows toasts when playback
 * starts and completes, and logs synthesized audio buffers. isStartSpeaking reports this class's
 * own flag, while isSpeaking asks the engine.
 */
package com.eldero.android.product.arouter;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eldero.android.complat.JLog;
import com.eldero.android.complat.ToastUtils;
import com.eldero.android.product.R;
import com.eldero.android.service.TtsService;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.SynthesizerListener;
import com.iflytek.sunflower.FlowerCollector;

import java.util.Arrays;

@Route(path = "/product/TtsImp")
public class TtsImp implements TtsService {

    private SpeechSynthesizer mTts;
    private Context context;
    /**
     * Set true by TTSplay and TTSResume and false by TTSPause and by a completion without error.
     * TTSonPause, a completion with an error and TTSDestroy leave it unchanged.
     */
    private boolean isStartSpeaking = false;

    private final SynthesizerListener mTtsListener = new SynthesizerListener() {
        @Override
        public void onSpeakBegin() {
            ToastUtils.showShort("开始播放");
        }

        @Override
        public void onSpeakPaused() {
        }

        @Override
        public void onSpeakResumed() {
        }

        @Override
        public void onBufferProgress(int percent, int beginPos, int endPos, String info) {
        }

        @Override
        public void onSpeakProgress(int percent, int beginPos, int endPos) {
        }

        @Override
        public void onCompleted(SpeechError error) {
            if (error == null) {
                isStartSpeaking = false;
                ToastUtils.showShort("播放完成");
            } else {
                ToastUtils.showShort(error.getPlainDescription(true));
            }
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
            // 21001: synthesized audio buffer event
            if (21001 == eventType) {
                // Writes the raw bytes of each buffer event to the log, one line per chunk.
                byte[] buf = obj.getByteArray("buffer");
                JLog.e("MscSpeechLog", "buf is =" + Arrays.toString(buf));
            }
        }
    };

    @Override
    public void init(Context context) {
        this.context = context;
        SpeechUtility.createUtility(context.getApplicationContext(), "appid=" + context.getString(R.string.app_id));
        // The init result code is ignored.
        mTts = SpeechSynthesizer.createSynthesizer(context, code -> {
        });
    }
    private void setParam() {
        mTts.setParameter("params", null);
        mTts.setParameter("engine_type", "cloud");
        mTts.setParameter("tts_data_notify", "1");
        mTts.setParameter("voice_name", "xiaoyan");
        mTts.setParameter("speed", "50");
        mTts.setParameter("pitch", "50");
        mTts.setParameter("volume", "50");
        mTts.setParameter("stream_type", "3");
        mTts.setParameter("request_audio_focus", "true");
        mTts.setParameter("audio_format", "pcm");
        // Also saves the synthesized audio as PCM in the msc folder under the external storage
        // root.
        mTts.setParameter("tts_audio_path", Environment.getExternalStorageDirectory() + "/msc/tts.pcm");
    }

    @Override
    public void TTSplay(String str) {
        if (mTts == null) {
            return;
        }
        isStartSpeaking = true;
        FlowerCollector.onEvent(context, "tts_play");
        setParam();
        // A nonzero return means synthesis did not start, and the code is shown to the user in a
        // toast.
        int code = mTts.startSpeaking(str, mTtsListener);
        if (code != 0) {
            ToastUtils.showShort("语音合成失败,错误码:" + code);
        }
    }

    @Override
    public boolean isSpeaking() {
        if (mTts != null) {
            return mTts.isSpeaking();
        }
        return false;
    }

    @Override
    public void TTSResume() {
        if (mTts != null){
            mTts.resumeSpeaking();
            isStartSpeaking = true;
        }
    }

    @Override
    public void TTSPause() {
        if (mTts != null){
            mTts.pauseSpeaking();
            isStartSpeaking = false;
        }
    }

    @Override
    public void TTSonPause() {
        // Unlike TTSPause, this leaves isStartSpeaking unchanged, so playback that was started
        // still counts as started after this pause.
        if (mTts != null){
            mTts.pauseSpeaking();
        }
    }

    @Override
    public boolean isStartSpeaking() {
        return isStartSpeaking;
    }
    @Override
    public void TTSDestroy() {
        if (mTts != null) {
            // Speaking is stopped before the engine is destroyed, and the field is nulled so later
            // calls do nothing until init runs again.
            mTts.stopSpeaking();
            mTts.destroy();
            mTts = null;
        }
    }
}
