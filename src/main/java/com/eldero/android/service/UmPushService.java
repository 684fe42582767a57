package com.eldero.android.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Push messages. The alias is the user's login name.
 */
public interface UmPushService extends IProvider {

    /** Registers the app with the push service. */
    void relInit(Context context);

    /** Reports that a screen was opened. */
    void onAppStart(Context context);

    void setAlias(Context context, String alias);

    void deleteAlias(Context context, String alias);
}
