package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.eldero.android.collect.CollectModel;

import java.util.Map;

/**
 * Route table of the "collect" group. */
public class ARouter$$Group$$collect implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/collect/CollectModel", RouteMeta.build(RouteType.PROVIDER, CollectModel.class, "/collect/collectmodel", "collect", null, -1, Integer.MIN_VALUE));
  }
}
