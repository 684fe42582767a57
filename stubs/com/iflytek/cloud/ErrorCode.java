// Stand-in for the iFlytek MSC SDK (not served): error codes the stand-ins answer with.
package com.iflytek.cloud;

public class ErrorCode {
    public static final int SUCCESS = 0;
    /** The speech component is not installed; used for "not available here". */
    public static final int ERROR_COMPONENT_NOT_INSTALLED = 21001;
}
