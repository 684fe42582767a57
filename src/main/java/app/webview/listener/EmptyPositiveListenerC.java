/*
 * Stateless JmDialog positive-button handler whose onClick ignores which, id and url, so pressing
 * the button triggers no action.
 */
package app.webview.listener;

import com.eldero.android.widget.dialog.JmDialog;

/**
 * 空监听器
 */

public final class EmptyPositiveListenerC implements JmDialog.Builder.OnPositiveListener {
    public static final EmptyPositiveListenerC INSTANCE = new EmptyPositiveListenerC();

    @Override
    public final void onClick(int which, String id, String url) {
    }
}
