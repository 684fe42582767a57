package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.norrovio.user.provider.BridgeFromMainToLoginImpl;

import java.util.Map;

/**
 * Route table of the "bridge" group. */
public class ARouter$$Group$$bridge implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/bridge/main2login", RouteMeta.build(RouteType.PROVIDER, BridgeFromMainToLoginImpl.class, "/bridge/main2login", "bridge", null, -1, Integer.MIN_VALUE));
  }
}
