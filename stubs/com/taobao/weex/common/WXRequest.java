// Stand-in for the Weex SDK (not served): one HTTP request of a page (the fields the SDK fills in).
package com.taobao.weex.common;

import java.util.Map;

public class WXRequest {
    /** Request headers. */
    public Map<String, String> paramMap;
    public String url;
    /** "GET", "POST", ...; null means GET. */
    public String method;
    public String body;
    public int timeoutMs = 3000;
}
