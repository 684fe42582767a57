package com.eldero.android.weex.jhmp;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Usage statistics of a light app: entering (with where and on which network) and leaving. key and
 * secret are the light app's statistics credentials; nothing is sent without them.
 */
public interface JhmpCountService extends IProvider {

    void countUseInfo(String key, String secret, String uuid, String province, String region, String networkType,
                      String networkOperators, String servingCityId, long time);

    void countExitInfo(String key, String secret, String uuid, String servingCityId, int appPid, long startTime,
                       long endTime);
}
