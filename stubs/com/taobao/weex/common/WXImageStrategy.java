// Stand-in for the Weex SDK (not served): how an image adapter should load one image. The engine
// here renders no pages, so nothing fills it in.
package com.taobao.weex.common;

public class WXImageStrategy {
}
