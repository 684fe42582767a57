package com.eldero.android.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Text to speech.
 */
public interface TtsService extends IProvider {

    void TTSplay(String str);

    boolean isSpeaking();

    void TTSResume();

    /** Pauses at the user's request; isStartSpeaking() is then false. */
    void TTSPause();

    /** Pauses because the screen left the foreground; isStartSpeaking() keeps its value. */
    void TTSonPause();

    /** True from play or resume until the user pauses. */
    boolean isStartSpeaking();

    void TTSDestroy();
}
