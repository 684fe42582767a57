// Stand-in for the Weex SDK (not served): the image adapter an app passes to InitConfig. The engine
// here renders no pages, so it never asks the adapter for anything.
package com.taobao.weex.adapter;

public interface IWXImgLoaderAdapter {
}
