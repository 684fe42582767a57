/*
 * Speech init listener that shows a toast with the code for any nonzero result, the same as
 * SpeechInitListener, and stays silent on zero.
 */
package app.speech;

import com.eldero.android.complat.ToastUtils;
import com.iflytek.cloud.InitListener;

public final class SpeechInitLogListener implements InitListener {
    public static final SpeechInitLogListener INSTANCE = new SpeechInitLogListener();

    @Override
    public final void onInit(int code) {
        if (code != 0) {
            ToastUtils.showShort("初始化失败,错误码：" + code);
        }
    }
}
