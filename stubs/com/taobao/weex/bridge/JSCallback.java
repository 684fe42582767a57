// Stand-in for the Weex SDK (not served): a callback into the calling Weex page.
package com.taobao.weex.bridge;

public interface JSCallback {
    /** Answers once; the page's callback is released afterwards. */
    void invoke(Object data);

    /** Answers and keeps the page's callback for later answers. */
    void invokeAndKeepAlive(Object data);
}
