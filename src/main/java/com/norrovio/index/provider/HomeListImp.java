/*
 * Registers under the route path /index/homeList an IHomeList implementation that forwards each
 * home-list request, with its type and flagshipId, straight to HttpRequest.getHomeList. init is
 * empty, so no setup has to come before getHomeList.
 */
package com.norrovio.index.provider;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bribetor.baselib.model.HomeListModel;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.baselib.provider.IHomeList;
import com.norrovio.index.http.HttpRequest;

/**
 * 主页接口
 */
@Route(path = "/index/homeList")
public class HomeListImp implements IHomeList {
    @Override
    public void init(Context context) {

    }

    /**
     * Returns nothing itself; the result reaches the caller only through callback.
     */
    @Override
    public void getHomeList(String type, String flagshipId, CallBackLis<HomeListModel> callback) {
        HttpRequest.getHomeList(type,flagshipId,callback);

    }
}
