package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.eldero.android.jmuba.AnalyticsModel;

import java.util.Map;

/**
 * Route table of the "jmuba" group. */
public class ARouter$$Group$$jmuba implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/jmuba/AnalyticsModel", RouteMeta.build(RouteType.PROVIDER, AnalyticsModel.class, "/jmuba/analyticsmodel", "jmuba", null, -1, Integer.MIN_VALUE));
  }
}
