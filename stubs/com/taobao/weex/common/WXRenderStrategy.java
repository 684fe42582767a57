// Stand-in for the Weex SDK (not served): how a page is to be rendered.
package com.taobao.weex.common;

public enum WXRenderStrategy {
    APPEND_ASYNC,
    APPEND_ONCE
}
