package com.bribetor.baselib.provider;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.bribetor.baselib.model.CertDetailListModel;
import com.bribetor.baselib.net.netlistener.CallBackLis;

import java.util.ArrayList;

/**
 * Gives the pictures of one of a user's certificates ("/user/certDetailList").
 */
public interface ICertDetailList extends IProvider {
    void getCertDetailList(String userId, String certId, CallBackLis<ArrayList<CertDetailListModel>> lis);
}
