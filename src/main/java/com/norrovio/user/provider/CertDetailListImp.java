/*
 * An ARouter provider registered at "/user/certDetailList" with an empty init. getCertDetailList
 * passes userId, certId and the callback unchanged to HttpRequest.certDetailList, which delivers
 * the list of CertDetailListModel.
 */
package com.norrovio.user.provider;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bribetor.baselib.model.CertDetailListModel;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.baselib.provider.ICertDetailList;
import com.norrovio.user.http.HttpRequest;

import java.util.ArrayList;

@Route(path = "/user/certDetailList")
public class CertDetailListImp implements ICertDetailList {

    @Override
    public void init(Context context) {

    }

    @Override
    public void getCertDetailList(String userId, String certId, CallBackLis<ArrayList<CertDetailListModel>> certDetailList) {
        HttpRequest.certDetailList(userId, certId, certDetailList);
    }
}
