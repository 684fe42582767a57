package com.eldero.android.product.utils;

import com.eldero.android.widget.dialog.JmDialog;

/**
 * "WeChat not installed" notice: the confirm button only closes the dialog.
 */
public final class WeChatNotInstalledListener implements JmDialog.Builder.OnPositiveListener {

    public static final WeChatNotInstalledListener instance = new WeChatNotInstalledListener();

    @Override
    public void onClick(int which, String click, String input) {}
}
