package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.eldero.android.jssdk.JssdkConfig;

import java.util.Map;

/**
 * Route table of the "jssdk" group. */
public class ARouter$$Group$$jssdk implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/jssdk/JssdkConfig", RouteMeta.build(RouteType.PROVIDER, JssdkConfig.class, "/jssdk/jssdkconfig", "jssdk", null, -1, Integer.MIN_VALUE));
  }
}
