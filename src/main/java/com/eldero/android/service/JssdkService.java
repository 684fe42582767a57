package com.eldero.android.service;

import android.app.Application;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Set-up of the JS bridge used by the web pages.
 */
public interface JssdkService extends IProvider {
    void initJssdk(Application context);
}
