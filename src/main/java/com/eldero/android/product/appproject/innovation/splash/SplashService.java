/*
 * ARouter provider contract for splash data: fetching splash info, copying the cached image out,
 * and reading the cached file or folder path.
 */
package com.eldero.android.product.appproject.innovation.splash;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.eldero.android.callback.RequestCallBack;
import com.eldero.android.splash.bean.SplashEntity;

/**
 * 启动页交互接口
 */
public interface SplashService extends IProvider {
    //网络请求获取启动页图片及跳转信息
    void requestSplash(RequestCallBack<SplashEntity> callBack);

    //复制图片到本地
    boolean copySplashImg();

    //获取本地图片地址，不存在时返回空字符串
    String getLocalPic();

    /**
     * Folder holding the cached splash image.
     */
    String getLocalpic();
}
