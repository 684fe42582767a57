/*
 * Stateless JmDialog positive-button handler that does nothing with the click or its which, id and
 * url arguments.
 */
package app.webview.listener;

import com.eldero.android.widget.dialog.JmDialog;

/**
 * 空白监听器
 */

public final class EmptyPositiveListener implements JmDialog.Builder.OnPositiveListener {
    public static final EmptyPositiveListener INSTANCE = new EmptyPositiveListener();

    @Override
    public final void onClick(int which, String id, String url) {
    }
}
