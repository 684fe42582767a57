package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.eldero.android.jssdk.JssdkConfig;
import com.eldero.android.jssdk.intent.WebviewActivity;

import java.util.Map;

/**
 * Route table of the "jssdk" group. */
public class ARouter$$Group$$jssdk implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/jssdk/JssdkConfig", RouteMeta.build(RouteType.PROVIDER, JssdkConfig.class, "/jssdk/jssdkconfig", "jssdk", null, -1, Integer.MIN_VALUE));
    atlas.put("/jssdk/WebviewActivity", RouteMeta.build(RouteType.ACTIVITY, WebviewActivity.class, "/jssdk/webviewactivity", "jssdk", new java.util.HashMap<String, Integer>(){{put("url", 8); put("title", 8); put("isgoback", 8); put("topType", 8); put("hasShare", 0); put("shareTitle", 8); put("shareText", 8); put("shareUrl", 8); put("imagePath", 8); put("imageUrl", 8); }}, -1, Integer.MIN_VALUE));
  }
}
