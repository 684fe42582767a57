package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.eldero.android.umpush.UmPushConfig;

import java.util.Map;

/**
 * Route table of the "umpush" group. */
public class ARouter$$Group$$umpush implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/umpush/UmPushConfig", RouteMeta.build(RouteType.PROVIDER, UmPushConfig.class, "/umpush/umpushconfig", "umpush", null, -1, Integer.MIN_VALUE));
  }
}
