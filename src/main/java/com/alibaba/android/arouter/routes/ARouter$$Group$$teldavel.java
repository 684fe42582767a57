package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.eldero.android.teldavel.TeldavelModel;

import java.util.Map;

/**
 * Route table of the "teldavel" group. */
public class ARouter$$Group$$teldavel implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/teldavel/TeldavelModel", RouteMeta.build(RouteType.PROVIDER, TeldavelModel.class, "/teldavel/teldavelmodel", "teldavel", null, -1, Integer.MIN_VALUE));
  }
}
