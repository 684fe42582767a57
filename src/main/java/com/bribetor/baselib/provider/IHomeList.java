package com.bribetor.baselib.provider;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.bribetor.baselib.model.HomeListModel;
import com.bribetor.baselib.net.netlistener.CallBackLis;

/**
 * Gives the content of a home or flagship page ("/index/homeList").
 */
public interface IHomeList extends IProvider {
    void getHomeList(String type, String flagshipId, CallBackLis<HomeListModel> lis);
}
