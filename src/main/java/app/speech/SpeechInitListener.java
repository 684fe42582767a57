/*
 * iFlytek speech init listener that shows a short toast carrying the error code whenever
 * initialization reports failure.
 */
package app.speech;

import com.eldero.android.complat.ToastUtils;
import com.iflytek.cloud.InitListener;

public final class SpeechInitListener implements InitListener {
    public static final SpeechInitListener INSTANCE = new SpeechInitListener();

    @Override
    public final void onInit(int code) {
        // Zero counts as success and shows nothing; any other code, such as 21001, is appended to
        // the toast text.
        if (code != 0) {
            ToastUtils.showShort("初始化失败,错误码：" + code);
        }
    }
}
