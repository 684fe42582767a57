package com.eldero.android.service;

import android.view.View;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * What the side button of the main screen does when it is clicked.
 */
public interface AttachSideService extends IProvider {
    void onClick(View view);
}
