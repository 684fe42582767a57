package com.eldero.android.service;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.eldero.android.bean.UserInfoBean;

/**
 * The signed-in user of the older screens.
 */
public interface UserService extends IProvider {

    /** The signed-in user, or null when nobody is signed in. */
    UserInfoBean getUserInfo();
}
