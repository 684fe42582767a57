// Stand-in for the Weex SDK (not served): the quality a page asks an image to be shown in.
package com.taobao.weex.dom;

public enum WXImageQuality {
    LOW, NORMAL, HIGH, ORIGINAL, AUTO
}
