package com.eldero.android.product.utils;

import com.eldero.android.widget.dialog.JmDialog;

/**
 * "Alipay not installed" notice: the confirm button only closes the dialog.
 */
public final class AlipayNotInstalledListener implements JmDialog.Builder.OnPositiveListener {

    public static final AlipayNotInstalledListener instance = new AlipayNotInstalledListener();

    @Override
    public void onClick(int which, String click, String input) {}
}
