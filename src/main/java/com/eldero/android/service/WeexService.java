package com.eldero.android.service;

import android.app.Application;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Set-up of the Weex engine and its modules.
 */
public interface WeexService extends IProvider {
    void initWeex(Application application);
}
