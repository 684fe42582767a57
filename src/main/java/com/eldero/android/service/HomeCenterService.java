package com.eldero.android.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The home screen with its bottom tabs.
 */
public interface HomeCenterService extends IProvider {

    /** Selects the tab at index; an index without a tab is ignored. */
    void changeTabByIndex(int index);

    void requestVersionUpdate();
}
