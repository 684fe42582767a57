// Stand-in for the BindingX Weex plugin (com.alibaba.android:bindingx_weex_plugin, not served): the
// module class registered for Weex pages; without a Weex JS engine no page calls it.
package com.alibaba.android.bindingx.plugin.weex;

import com.taobao.weex.common.WXModule;

public class WXExpressionBindingModule extends WXModule {
}
