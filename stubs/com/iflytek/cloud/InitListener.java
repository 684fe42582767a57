// Stand-in for the iFlytek MSC SDK (not served): told how creating an engine went (0 = success).
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
