package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.eldero.android.share.ShareUtils;

import java.util.Map;

/**
 * Route table of the "share" group. */
public class ARouter$$Group$$share implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/share/ShareUtils", RouteMeta.build(RouteType.PROVIDER, ShareUtils.class, "/share/shareutils", "share", null, -1, Integer.MIN_VALUE));
  }
}
