package com.eldero.android.service;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * App and Weex package updates, run by a screen-less fragment added to fragmentManager.
 */
public interface VersionUpdateService extends IProvider {

    void request(FragmentManager fragmentManager);

    /** from names the screen that asks, e.g. "about". */
    void request(FragmentManager fragmentManager, String from);

    void requestWeex(FragmentManager fragmentManager);
}
