package com.bribetor.baselib.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Gives the matter themes a new user is subscribed to by default ("/subscribe/saveDefault"):
 * type 0 personal, 1 legal entity; the result is a JSON array of {topicCode, topicName}, or null.
 */
public interface IDefaultMatter extends IProvider {
    void getDefaultMatter(String userId, int type, Callback callback);

    interface Callback {
        void onResult(String matters);
    }
}
