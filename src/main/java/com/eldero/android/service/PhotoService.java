package com.eldero.android.service;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.eldero.android.callback.RequestCallBack;

import java.io.File;

/**
 * Pictures for sharing.
 */
public interface PhotoService extends IProvider {

    /** Saves the picture at url as the share picture name; callBack may be null. */
    void savaSharePic(String name, String url, RequestCallBack<File> callBack);
}
