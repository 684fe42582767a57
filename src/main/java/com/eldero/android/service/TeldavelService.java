package com.eldero.android.service;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.eldero.android.callback.RequestCallBack;

/**
 * Sign-in token of the unified identity service.
 */
public interface TeldavelService extends IProvider {

    /** Renews the signed-in user's token; a failure carries the server's error code. */
    void refreshToken(RequestCallBack<String> callBack);
}
