package com.eldero.android.service;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.eldero.android.listener.OnRecognizerListener;

/**
 * Speech recognition.
 */
public interface SpeechService extends IProvider {

    /** Starts listening in activity; the text arrives through listener. */
    void start(Activity activity, OnRecognizerListener listener);
}
