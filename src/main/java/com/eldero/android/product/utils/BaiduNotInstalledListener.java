package com.eldero.android.product.utils;

import com.eldero.android.widget.dialog.JmDialog;

/**
 * "Baidu not installed" notice: the confirm button only closes the dialog.
 */
public final class BaiduNotInstalledListener implements JmDialog.Builder.OnPositiveListener {

    public static final BaiduNotInstalledListener instance = new BaiduNotInstalledListener();

    @Override
    public void onClick(int which, String click, String input) {}
}
