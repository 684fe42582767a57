package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.norrovio.user.provider.DefaultMatterImpl;

import java.util.Map;

/**
 * Route table of the "subscribe" group. */
public class ARouter$$Group$$subscribe implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/subscribe/saveDefault", RouteMeta.build(RouteType.PROVIDER, DefaultMatterImpl.class, "/subscribe/savedefault", "subscribe", null, -1, Integer.MIN_VALUE));
  }
}
