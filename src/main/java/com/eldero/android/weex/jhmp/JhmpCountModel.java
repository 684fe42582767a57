package com.eldero.android.weex.jhmp;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eldero.android.jssdk.intent.CountModel;

/**
 * JhmpCountService over the light-app statistics of the web views (CountModel).
 */
@Route(path = "/weex/JhmpCountModel")
public class JhmpCountModel implements JhmpCountService {

    private final CountModel countModel = new CountModel();

    @Override
    public void init(Context context) {
    }

    @Override
    public void countUseInfo(String key, String secret, String uuid, String province, String region, String networkType,
                             String networkOperators, String servingCityId, long time) {
        countModel.countUseInfo(key, secret, uuid, province, region, networkType, networkOperators, servingCityId, time);
    }

    @Override
    public void countExitInfo(String key, String secret, String uuid, String servingCityId, int appPid, long startTime,
                              long endTime) {
        countModel.countExitInfo(key, secret, uuid, servingCityId, appPid, startTime, endTime);
    }
}
