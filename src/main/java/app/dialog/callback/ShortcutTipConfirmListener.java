/*
 * Handles the confirm button of the shortcut tip dialog by opening an in-app web view page,
 * through ARouter, that explains how to add the app to the desktop.
 */
package app.dialog.callback;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eldero.android.product.widget.ShortcutTipDialog;

public final class ShortcutTipConfirmListener implements ShortcutTipDialog.OnPositiveListener {

    public static final ShortcutTipConfirmListener instance = new ShortcutTipConfirmListener();

    @Override
    public void onClick(int which, String checkBoxStatus) {
        // The which and checkBoxStatus arguments are ignored, so every click opens the same page.
        ARouter.getInstance().build("/jssdk/WebviewActivity")
                .withString("url", "https://portal.example/jmopen_files/webapp/html5/szymzyrjn/index.html")
                .withString("title", "如何添加到桌面")
                .navigation();
    }
}
