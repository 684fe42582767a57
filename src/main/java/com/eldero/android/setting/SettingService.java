package com.eldero.android.setting;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.eldero.android.callback.RequestCallBack;

/**
 * Cache handling and credit exchange of the settings screen.
 */
public interface SettingService extends IProvider {

    void clearCache(SettingContract.Callback callback);

    void computeCacheSize(SettingContract.Callback callback);

    /** On success the callback gets the server's message. */
    void creditsexchange(String loginname, String mobile, String username, RequestCallBack<String> callBack);
}
