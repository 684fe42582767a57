// Stand-in for the iFlytek MSC SDK (not served): the speech recognition dialog. Recognition is not
// available here: the dialog shows its hint line (the TextView tagged "textlink", as in the SDK's
// layout), then reports ERROR_COMPONENT_NOT_INSTALLED to its listener and closes.
package com.iflytek.cloud.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;

import java.util.HashMap;
import java.util.Map;

public class RecognizerDialog extends Dialog {
    private final Map<String, String> parameters = new HashMap<>();
    private RecognizerDialogListener listener;

    public RecognizerDialog(Context context, InitListener initListener) {
        super(context);
        TextView hint = new TextView(context);
        hint.setTag("textlink");
        hint.setGravity(Gravity.CENTER);
        int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
        hint.setPadding(pad, pad, pad, pad);
        hint.setText("语音识别不可用");
        setContentView(hint);
        if (initListener != null) {
            new Handler(Looper.getMainLooper()).post(() -> initListener.onInit(ErrorCode.ERROR_COMPONENT_NOT_INSTALLED));
        }
    }

    public void setParameter(String key, String value) {
        parameters.put(key, value);
    }

    public void setListener(RecognizerDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        super.show();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onError(new SpeechError(ErrorCode.ERROR_COMPONENT_NOT_INSTALLED,
                        "iFlytek speech recognition is not available here"));
            }
            dismiss();
        });
    }
}
