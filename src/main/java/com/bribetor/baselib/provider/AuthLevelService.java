package com.bribetor.baselib.provider;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Raises the signed-in user's authentication level ("/login/service"): level three, or level four
 * with a result for requestCode.
 */
public interface AuthLevelService extends IProvider {
    void threeAuthLevel(Activity activity);

    void fourAuthLevel(Activity activity, int requestCode);
}
