/*
 * Router-registered speech service that shows a recognition dialog set to Mandarin Chinese and
 * forwards each result chunk and each error to the given listener. Because init does nothing,
 * start sets up the speech SDK with the app id on every call before it builds the dialog.
 */
package com.eldero.android.product.arouter;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eldero.android.listener.OnRecognizerListener;
import com.eldero.android.product.R;
import com.eldero.android.service.SpeechService;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;

@Route(path = "/product/SpeechImp")
public class SpeechImp implements SpeechService {
    private final InitListener mTtsInitListener = code -> {
    };

    @Override
    public void init(Context context) {
    }

    @Override
    public void start(Activity activity, OnRecognizerListener listener) {
        SpeechUtility.createUtility(activity.getApplicationContext(), "appid=" + activity.getString(R.string.app_id));
        SpeechSynthesizer.createSynthesizer(activity, mTtsInitListener);
        // The second argument is the init listener, and null attaches none.
        RecognizerDialog dialog = new RecognizerDialog(activity, null);
        dialog.setParameter("language", "zh_cn");
        dialog.setParameter("accent", "mandarin");

        dialog.setListener(new RecognizerDialogListener() {
            @Override
            public void onResult(RecognizerResult recognizerResult, boolean isLast) {
                // A null listener is allowed; results and errors are then dropped. isLast is
                // passed through unchanged, so the listener can tell which chunk is the final one.
                if (listener != null){
                    listener.onResult(recognizerResult.getResultString(),isLast);
                }
            }

            @Override
            public void onError(SpeechError speechError) {
                if (listener != null){
                    listener.onError(speechError.getErrorCode(),speechError.getErrorDescription());
                }
            }
        });
        dialog.show();
        // Sets a listening label on the dialog's view tagged textlink and disables it so it no
        // longer takes clicks.
        if (dialog.getWindow() != null) {
            TextView txt = (TextView) dialog.getWindow().getDecorView().findViewWithTag("textlink");
            txt.setText("正在听...");
            txt.setEnabled(false);
        }

    }

}
