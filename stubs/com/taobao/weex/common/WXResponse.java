// Stand-in for the Weex SDK (not served): the answer to a WXRequest.
package com.taobao.weex.common;

import java.util.Map;

public class WXResponse {
    /** The HTTP status as text, or "-1" when there is none. */
    public String statusCode;
    public byte[] originalData;
    public String errorCode;
    public String errorMsg;
    public Map<String, Object> extendParams;
}
